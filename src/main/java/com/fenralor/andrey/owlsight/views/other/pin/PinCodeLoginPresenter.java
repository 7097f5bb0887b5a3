/*
 * Compares an entered PIN with the one kept in a Preferences instance taken from the app Toothpick
 * scope. On a match it sends the view to the main activity; exit wipes those preferences and sends
 * it to the login activity instead.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import toothpick.Toothpick;

public class PinCodeLoginPresenter extends BasePresenter<PinCodeLoginView> {

    private final Preferences mPreferences;

    PinCodeLoginPresenter() {
        mPreferences = Toothpick.openScope(Scopes.App.scope()).getInstance(Preferences.class);

    }

    boolean completePin(String pin) {
        // A null pin throws here, while a null stored PIN just fails the match; "1234" against a
        // stored "1234" returns true.
        if (!pin.equals(mPreferences.getPinData())) {
            return false;
        } else {
            proceedLoginSuccess();
            return true;
        }
    }

    void completePin() {
        proceedLoginSuccess();
    }

    void exit() {
        mPreferences.cleanPreferences();
        getViewState().openScreen(R.id.loginActivity, null);
    }

    boolean isFingerPrintOn() {
        return mPreferences.isFingerAuth();
    }

    private void proceedLoginSuccess() {
        getViewState().openScreen(R.id.mainActivity, null);
    }

}
