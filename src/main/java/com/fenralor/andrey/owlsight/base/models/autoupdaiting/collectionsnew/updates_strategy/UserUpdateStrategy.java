/*
 * Fetches the user's profile data via userGetData and hands the result or failure to an
 * UpdateListener. Update may be called repeatedly. While an earlier request's Disposable is still
 * live, the new call is dropped and that caller's listener is never notified.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.listeners.UpdateListener;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserProfileData;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import io.reactivex.disposables.Disposable;

import toothpick.Toothpick;

public class UserUpdateStrategy implements UpdateStrategy<UserProfileData> {

    private Disposable mDisposable;
    private OwlsightRepository mRepository;

    @Override
    public void update(UpdateListener<UserProfileData> listener) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        // Looking up the repository here rather than in a constructor means building the strategy
        // does no injection work; the first update does it once.
        if (mRepository == null) {
            mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        }
        mDisposable = mRepository.userGetData(null, listener::onSuccess, listener::onError, e -> listener.onError(e.getMessage()), () -> {
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = null;
            }
        });
    }

}
