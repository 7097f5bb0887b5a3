/*
 * Drives the user profile screen: it sets a fixed version string when created, sends every new
 * profile value to the view while attached, and opens the policy web screen.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserProfileData;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

public class UserInformationPresenter extends BasePresenter<UserInformationView> {

    private final UpdatableProvider mDataManager = UpdatableProvider.getInstance();

    UserInformationPresenter() {
        // Runs before any view attaches; the command stays queued and is replayed once a view
        // attaches.
        getViewState().setVersion("26.04.2024.1.0.update0");
    }

    @Override
    public void attachView(UserInformationView view) {
        super.attachView(view);
        // Subscribes again on each attach and hands the subscription to addDisposable.
        addDisposable(mDataManager.getUserInfo()
                .getDataObservableWithUpdate()
                .subscribe(this::onNewUserData));
    }

    public void onPolicyClicked() {
        // Goes out with null data under a skip strategy, so only a view attached at click time
        // opens it.
        getViewState().openScreen(R.id.webViewFragment, null);
    }

    private void onNewUserData(UserProfileData userProfileData) {
        getViewState().setUserData(userProfileData);
    }
}
