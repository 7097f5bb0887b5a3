/*
 * Loads billing info through the repository's getServices call and forwards its callbacks to an
 * UpdateListener. One mDisposable tracks the request in flight, so calls to update while it is
 * live are ignored instead of starting a second request. The final callback releases it.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.listeners.UpdateListener;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.BillingsInfo;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import io.reactivex.disposables.Disposable;

import toothpick.Toothpick;

public class BillingsUpdateStrategy implements UpdateStrategy<BillingsInfo> {

    private Disposable mDisposable;
    private OwlsightRepository mRepository;

    @Override
    public void update(UpdateListener<BillingsInfo> listener) {
        // Skip while a request is still running; the second caller returns at once and its
        // listener is never notified.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        if (mRepository == null) {
            mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        }
        mDisposable = mRepository.getServices(null, listener::onSuccess, listener::onError, e -> listener.onError(e.getMessage()), () -> {
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = null;
            }
        });
    }
}
