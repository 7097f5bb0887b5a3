/*
 * Presenter for two-step PIN setup. The first completed entry is held in mTmpPin and the view
 * moves to its second step. A matching second entry is saved to Preferences, turns fingerprint
 * login on and closes the screen. handleBack throws the first entry away.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import toothpick.Toothpick;

public class PinCodeCreatorPresenter extends BasePresenter<PinCodeCreatorView> {
    private Preferences mPreferences = null;
    /**
     * Null until the first view attach sets it to "". isFirstStep accepts both values.
     */
    private String mTmpPin = null;

    PinCodeCreatorPresenter() {
        mPreferences = Toothpick.openScope(Scopes.App.scope()).getInstance(Preferences.class);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        mTmpPin = "";
    }

    // проверяем пин и возвращаем результат
    public boolean completePin(String pin) {
        // An empty stored PIN means this is the first entry.
        if(mTmpPin.isEmpty()) {
            mTmpPin = pin;
            getViewState().setSecondStep();
            return true;
        } else {
            if(mTmpPin.equals(pin)) {
                // Example: "1234" followed by "1234" saves the PIN, turns fingerprint login on and
                // closes the screen.
                mPreferences.savePinData(pin);
                mPreferences.setFingerAuth(true);

                getViewState().closeScreen(null);
                return true;
            } else {
                // On a mismatch mTmpPin is kept, so the next attempt is compared against the first
                // entry again. The false result makes the activity call onInputError.
                getViewState().showToast(R.string.registration_pass_not_equal, ToastType.ERROR);
            }
        }
        return false;
    }

    public boolean isFirstStep() {
        return mTmpPin == null || mTmpPin.equals("");
    }

    public void handleBack() {
        // Clearing the stored PIN makes the next completed entry count as the first one.
        mTmpPin = "";
        getViewState().setFirstStep();
    }
}
