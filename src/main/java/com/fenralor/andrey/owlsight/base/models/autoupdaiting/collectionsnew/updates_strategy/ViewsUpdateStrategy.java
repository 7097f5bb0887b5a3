/*
 * Loads monitor info entries through getMonitors and reports them to an UpdateListener, letting
 * only one request per instance run at a time.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.listeners.UpdateListener;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor.MonitorInfo;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import io.reactivex.disposables.Disposable;

import java.util.List;

import toothpick.Toothpick;

public class ViewsUpdateStrategy implements UpdateStrategy<List<MonitorInfo>> {

    private Disposable mDisposable;
    private OwlsightRepository mRepository;

    @Override
    public void update(UpdateListener<List<MonitorInfo>> listener) {
        // A live request makes this call a no-op.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        if (mRepository == null) {
            mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        }
        // Unlike the other strategies, the second callback reports onSuccess(null) rather than an
        // error, so listeners here must accept a null list. Throwable failures still arrive
        // through onError as a message.
        mDisposable = mRepository.getMonitors(null, listener::onSuccess, s -> listener.onSuccess(null), e -> listener.onError(e.getMessage()), () -> {
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = null;
            }
        });
    }

}
