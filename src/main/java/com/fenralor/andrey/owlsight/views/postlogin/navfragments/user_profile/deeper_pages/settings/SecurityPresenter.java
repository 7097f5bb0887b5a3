/*
 * Keeps the security settings screen in line with stored preferences. On each attach it pushes the
 * pin switch, pin-settings visibility and fingerprint switch without animation, and the handle
 * methods, called from the fragment's click listeners, update preferences and push animated
 * changes or open the pin screen or password dialog.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.dialogs.password_change.ChangePasswordFragmentDialog;

import toothpick.Toothpick;

public class SecurityPresenter extends BasePresenter<SecurityView> {
    
    /**
     * Taken from the app scope when the presenter is built; every read and write below goes
     * through it.
     */
    private final Preferences    mPref       = Toothpick.openScope(Scopes.App.scope())
                                                       .getInstance(Preferences.class);
    
    @Override
    public void attachView(SecurityView view) {
        super.attachView(view);
        
        // Runs after super.attachView because these skip-strategy commands are not kept, so only
        // views already in the view state receive them.
        getViewState().changePinSwitchState(mPref.hasPin(),false);
        getViewState().setVisibleOfPinSettings(mPref.hasPin());
        getViewState().changeFingerSwitchState(mPref.isFingerAuth(),false);
    }
    
    void handleSetupPin(){
        if(mPref.hasPin()) {
            // Turning the pin off saves empty pin data and then sets the switch off directly
            // rather than re-reading hasPin.
            mPref.savePinData("");
            getViewState().changePinSwitchState(false,true);
            getViewState().setVisibleOfPinSettings(false);
        } else
            handleChangePin();
    }
    
    void handleFingerSwitch() {
        // The new state is the inverse of the stored flag, not of the switch, and the switch shows
        // what was stored (off when the device has no usable fingerprint).
        boolean result = !mPref.isFingerAuth();
        mPref.setFingerAuth(result);
        getViewState().changeFingerSwitchState(mPref.isFingerAuth(),true);
    }
    
    // Opens the pin code screen
    void handleChangePin() {
        getViewState().openScreen(R.id.pinCodeActivity,null);
    }
    
    // pass dialog
    void handleChangePassword(){
        ChangePasswordFragmentDialog dialog = new ChangePasswordFragmentDialog();
        getViewState().showChangePassDialog(dialog);
    }
}
