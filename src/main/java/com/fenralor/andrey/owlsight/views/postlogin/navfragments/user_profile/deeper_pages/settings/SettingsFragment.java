/*
 * Settings screen that shows theme and security options and passes every click to one of two
 * presenters, which answer through the SecurityView and ThemeChangerView methods below. Security
 * state lives in preferences read by SecurityPresenter, so the switches only show what it sends;
 * theme selection is likewise set by ThemePresenter through setSelectedSchema.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentSettingsBinding;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.fenralor.andrey.owlsight.views.other.dialogs.password_change.ChangePasswordFragmentDialog;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings.theme.ThemeChangerView;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings.theme.ThemePresenter;

import moxy.presenter.InjectPresenter;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> implements SecurityView, ThemeChangerView {
    
    /**
     * Filled by the presenter binder through direct field writes, so these fields must not be
     * private.
     */
    @InjectPresenter SecurityPresenter  mSecurityPresenter;
    @InjectPresenter ThemePresenter     mThemePresenter;
    
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each click handler forwards to a presenter; the fragment keeps no settings state of its
        // own.
        super.onViewCreated(view, savedInstanceState);
        // Colors
            mBinding.settingsColorsLightThemeImage.setOnClickListener(this::onColorsLightThemeClicked);
            mBinding.settingsColorsDarkThemeImage.setOnClickListener(this::onColorsDarkThemeClicked);
        // Security
            mBinding.settingsSecurityChangePasswordButton.setOnClickListener(this::onChangePasswordClicked);
            // Listeners go on the row buttons; no listener is set on the switches here, so each
            // switch shows only what the presenter sends back.
            mBinding.settingsSecurityWithPinButton.setOnClickListener(this::onSecurityWithPinClicked);
            mBinding.settingsSecurityChangePinButton.setOnClickListener(this::onSecurityChangePinClicked);
            mBinding.settingsSecurityUseFingerButton.setOnClickListener(this::onSecurityUseFingerClicked);
    }
    
    @Override
    protected Class<FragmentSettingsBinding> getBindingClass() {
        return FragmentSettingsBinding.class;
    }
    
    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Only the pin code destination is handled; any other id is ignored and data is unused.
        if(nextPage == R.id.pinCodeActivity) mNavController.navigate(SettingsFragmentDirections.actionSettingsFragmentToPinCodeActivity());
    }
    
    // Listeners
        // Theme
            void onColorsLightThemeClicked(View v){
                // Passes the inverse of the container's current selection: with light already
                // selected, getSelected is true and the presenter receives false.
                mThemePresenter.handleLightThemeClicked(!mBinding.settingsColorsLightThemeContainer.getSelected());
            }
    
            void onColorsDarkThemeClicked(View v){
                // Same inversion for the dark theme container.
                mThemePresenter.handleNightThemeClicked(!mBinding.settingsColorsDarkThemeContainer.getSelected());
            }
        // Security
            void onChangePasswordClicked(View v){
                mSecurityPresenter.handleChangePassword();
            }
    
            void onSecurityWithPinClicked(View v){
                // The presenter decides from stored preferences whether this turns the pin off or
                // opens the pin screen.
                mSecurityPresenter.handleSetupPin();
            }
    
            void onSecurityChangePinClicked(View v){
                mSecurityPresenter.handleChangePin();
            }
    
            void onSecurityUseFingerClicked(View v){
                mSecurityPresenter.handleFingerSwitch();
            }
    
    
    // SecurityView
        @Override
        public void changePinSwitchState(boolean isChecked, boolean withAnimation) {
            // withAnimation is false only from attachView, where state is restored through the
            // immediate setter; the pin handler passes true and so uses setChecked.
            if(withAnimation)
                mBinding.settingsSecurityWithPinSwitch.setChecked(isChecked);
            else
                mBinding.settingsSecurityWithPinSwitch.setCheckedImmediatelyNoEvent(isChecked);
        }
    
        @Override
        public void setVisibleOfPinSettings(boolean isVisible) {
            // GONE rather than INVISIBLE, so the hidden pin options take no space.
            mBinding.settingsSecurityAdditionalPinContainer.setVisibility(isVisible? View.VISIBLE : View.GONE);
        }
    
        @Override
        public void changeFingerSwitchState(boolean isFingerAuth, boolean withAnimation) {
            // Same split as the pin switch: false on attach, true after a user toggle in
            // handleFingerSwitch.
            if(withAnimation)
                mBinding.settingsSecurityUseFingerSwitch.setChecked(isFingerAuth);
            else
                mBinding.settingsSecurityUseFingerSwitch.setCheckedImmediatelyNoEvent(isFingerAuth);
        }
    
        @Override
        public void showChangePassDialog(ChangePasswordFragmentDialog dialog) {
            // The isAdded check stops a show call from a detached fragment, where
            // getParentFragmentManager would throw; the dialog is then simply not shown.
            if(isAdded()) dialog.show(getParentFragmentManager(),"CHANGE_PASSWORD");
        }
    
    
    // ThemeChangerView
        @Override
        public void setSelectedSchema(int mode) {
            // Any other mode selects neither theme.
            switch (mode){
                // Exactly one container is checked for light or dark, both without animation, so
                // restoring the theme does not animate.
                case AppCompatDelegate.MODE_NIGHT_NO:
                    mBinding.settingsColorsDarkThemeContainer.setCheckedWithoutAnimation(false);
                    mBinding.settingsColorsLightThemeContainer.setCheckedWithoutAnimation(true);
                    break;
                case AppCompatDelegate.MODE_NIGHT_YES:
                    mBinding.settingsColorsDarkThemeContainer.setCheckedWithoutAnimation(true);
                    mBinding.settingsColorsLightThemeContainer.setCheckedWithoutAnimation(false);
                    break;
    
                // For example MODE_NIGHT_FOLLOW_SYSTEM lands here and both containers are cleared.
                default:
                    mBinding.settingsColorsDarkThemeContainer.setCheckedWithoutAnimation(false);
                    mBinding.settingsColorsLightThemeContainer.setCheckedWithoutAnimation(false);
                    break;
            }
        }
}
