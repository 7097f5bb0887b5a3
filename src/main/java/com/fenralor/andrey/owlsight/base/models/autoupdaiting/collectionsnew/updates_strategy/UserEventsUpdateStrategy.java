/*
 * Requests the user's event list via getUserEvents and forwards the results to the listener given
 * to update. The state is two lazily set fields. The repository is resolved from the app Toothpick
 * scope on first use. The current request's Disposable blocks overlapping requests until the last
 * callback disposes and clears it.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.listeners.UpdateListener;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserEvent;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import io.reactivex.disposables.Disposable;

import java.util.List;

import toothpick.Toothpick;

public class UserEventsUpdateStrategy implements UpdateStrategy<List<UserEvent>> {

    private Disposable mDisposable;
    private OwlsightRepository mRepository;

    @Override
    public void update(UpdateListener<List<UserEvent>> listener) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        if (mRepository == null) {
            mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        }
        // Disposing and dropping the reference in this trailing callback is what re-opens the
        // guard for the next update.
        mDisposable = mRepository.getUserEvents(null, listener::onSuccess, listener::onError, e -> listener.onError(e.getMessage()), () -> {
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = null;
            }
        });
    }

}
