/*
 * Fetches one camera's info by the id given at construction and forwards success and both failure
 * callbacks to the listener. Only one request per instance runs at a time, tracked by mDisposable.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.listeners.UpdateListener;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import io.reactivex.disposables.Disposable;

import toothpick.Toothpick;

public class CameraUpdateStrategy implements UpdateStrategy<Camera> {
    /**
     * Fixed per instance, so every update asks for this same camera.
     */
    private final int mCameraId;

    private Disposable mDisposable;
    private OwlsightRepository mRepository;

    public CameraUpdateStrategy(int mCameraId) {
        this.mCameraId = mCameraId;
    }

    @Override
    public void update(UpdateListener<Camera> listener) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        if (mRepository == null) {
            // Resolved lazily from the app scope on the first update, then reused.
            mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        }
        mDisposable = mRepository.getCameraInfo(mCameraId, null, listener::onSuccess, listener::onError, e -> listener.onError(e.getMessage()), () -> {
            // Disposing and clearing the reference here lets the guard above admit the next
            // update.
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = null;
            }
        });
    }
}
