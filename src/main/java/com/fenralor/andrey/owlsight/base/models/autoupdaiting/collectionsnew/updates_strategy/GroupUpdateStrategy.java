/*
 * Loads the list of camera groups through getGroupsCameras and relays the outcome to an
 * UpdateListener. The Disposable returned for the request doubles as an in-flight flag. While it
 * is set and not disposed, further update calls do nothing.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.listeners.UpdateListener;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import io.reactivex.disposables.Disposable;

import java.util.List;

import toothpick.Toothpick;

public class GroupUpdateStrategy implements UpdateStrategy<List<Group>> {

    private Disposable mDisposable;
    private OwlsightRepository mRepository;

    @Override
    public void update(UpdateListener<List<Group>> listener) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        if (mRepository == null) {
            mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        }
        // A Throwable failure reaches the listener only as its message, which Throwable.getMessage
        // can return as null, so listeners should not rely on a non-null error text.
        mDisposable = mRepository.getGroupsCameras(null, listener::onSuccess, listener::onError, e -> listener.onError(e.getMessage()), () -> {
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = null;
            }
        });
    }

}
