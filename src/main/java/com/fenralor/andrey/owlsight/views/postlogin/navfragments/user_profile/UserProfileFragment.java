/*
 * Shows the signed-in user's profile and sends each tap to one of two presenters that Moxy
 * injects. Taps on subscription, balance, settings, QR, help and log-out go to the navigation
 * presenter, and taps on the policy text go to the information presenter. The presenters answer
 * through the view interface. openScreen turns a destination id into an action from
 * UserProfileFragmentDirections, and setUserData and setVersion fill the views held in mBinding.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserProfileData;
import com.fenralor.andrey.owlsight.databinding.FragmentUserProfileBinding;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

import moxy.presenter.InjectPresenter;

public class UserProfileFragment extends BaseFragment<FragmentUserProfileBinding> implements UserInformationView {

    /**
     * Both presenter fields stay package-private so that the Moxy binder in this package can
     * assign them directly.
     */
    @InjectPresenter
    UserNavigationPresenter mNavigationPresenter;

    @InjectPresenter
    UserInformationPresenter mInformationPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each listener is a method reference to a handler that ignores the View and only forwards
        // the tap to a presenter.
        mBinding.userProfileRegistrationAgreeText.setOnClickListener(this::onPolicyClicked);
        mBinding.userProfileSubscriptionButton.setOnClickListener(this::onSubscriptionClicked);
        mBinding.userProfileSubscriptionSettingsButton.setOnClickListener(this::onSubscriptionSettingsClicked);
        mBinding.userProfileAppSettingsButton.setOnClickListener(this::onAppSettingsClicked);
        mBinding.userProfileQrCodeButton.setOnClickListener(this::onQrCodeClicked);
        mBinding.userProfileSupportButton.setOnClickListener(this::onSupportClicked);
        mBinding.userProfileLogOutButton.setOnClickListener(this::onLogOutClicked);
    }

    @Override
    protected Class<FragmentUserProfileBinding> getBindingClass() {
        // Returns the binding class that BaseFragment uses for this screen's layout, through its
        // generic type.
        return FragmentUserProfileBinding.class;
    }

    void onSubscriptionClicked(View v) {
        mNavigationPresenter.onOpenSubscription();
    }

    void onSubscriptionSettingsClicked(View v) {
        // The subscription settings button calls onOpenBalance. The screen that opens depends on
        // the id the presenter later passes to openScreen.
        mNavigationPresenter.onOpenBalance();
    }

    void onAppSettingsClicked(View v) {
        mNavigationPresenter.onOpenSettings();
    }

    private void onQrCodeClicked(View v) {
        mNavigationPresenter.onOpenQRView();
    }

    void onSupportClicked(View v) {
        mNavigationPresenter.onOpenHelp();
    }

    void onLogOutClicked(View v) {
        mNavigationPresenter.onLogOut();
    }

    private void onPolicyClicked(View v) {
        mInformationPresenter.onPolicyClicked();
    }

    @Override
    public void openScreen(int screenId, Parcelable extras) {
        // Each recognised screen id picks one action from UserProfileFragmentDirections, and ids
        // not listed here cause no navigation.
        if (screenId == R.id.subscriptionsFragment) {
            mNavController.navigate(UserProfileFragmentDirections.actionNavigationUserProfileToSubscriptionsFragment());
        } else if (screenId == R.id.loginActivity) {
            // The hosting activity is finished before navigating to the login activity, so
            // finish() is requested first and navigation is started after it.
            requireActivity().finish();
            mNavController.navigate(UserProfileFragmentDirections.actionNavigationUserProfileToLoginActivity());
        } else if (screenId == R.id.settingsFragment) {
            mNavController.navigate(UserProfileFragmentDirections.actionNavigationUserProfileToSettingsFragment());
        } else if (screenId == R.id.qrViewFragment) {
            mNavController.navigate(UserProfileFragmentDirections.actionNavigationUserProfileToQrViewFragment());
        } else if (screenId == R.id.archiveSettingsFragment) {
            mNavController.navigate(UserProfileFragmentDirections.actionNavigationUserProfileToArchiveSettingsFragment());
        } else if (screenId == R.id.helpFragment) {
            // When extras is present it is cast to UserProfileData and its mail becomes the FAQ
            // email argument. A null extras gives a null email.
            String email = extras != null ? ((UserProfileData) extras).getMail() : null;
            mNavController.navigate(UserProfileFragmentDirections.actionNavigationUserProfileToFAQFragment(email));
        }
        if (screenId == R.id.webViewFragment) {
            mNavController.navigate(UserProfileFragmentDirections.actionNavigationUserProfileToWebViewFragment2());
        }
    }

    @Override
    public void setUserData(UserProfileData userData) {
        // Hides both progress indicators, then shows the email, the token in the id view and the
        // subscription name. userData and its subscription are dereferenced without checks, so
        // neither may be null.
        mBinding.userProfileInfoProgress.setVisibility(View.GONE);
        mBinding.userProfileEmailTv.setText(userData.getMail());
        mBinding.userProfileIdView.setText(userData.getToken());
        mBinding.userProfileSubscriptionProgress.setVisibility(View.GONE);
        mBinding.userProfileSubscriptionContent.setText(userData.getSubscription().getName());
    }

    @Override
    public void setVersion(String version) {
        mBinding.userProfileAppVersionContent.setText(version);
    }

}
