/*
 * Holds the PIN being typed; each append, backspace or clear vibrates the view and then pushes the
 * new PIN text to it.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import com.fenralor.andrey.owlsight.views.base.BasePresenter;

public class PinCodePresenter extends BasePresenter<PinCodeView> {

    private StringBuilder mPin = new StringBuilder(4);

    public String getPin() {
        return mPin.toString();
    }

    void appendPin(String text) {
        mPin.append(text);
        getViewState().vibrate(true);
        getViewState().updatePin(mPin.toString());
    }

    void removeOne() {
        // Backspace on an empty PIN returns early, with no vibration and no view update.
        if (mPin.length() == 0) return;

        mPin.deleteCharAt(mPin.length() - 1);
        getViewState().vibrate(true);
        getViewState().updatePin(mPin.toString());
    }

    public void removeAll() {
        mPin.delete(0, mPin.length());
        getViewState().vibrate(true);
        getViewState().updatePin(mPin.toString());
    }

    public void onInputError() {
        removeAll();
        // removeAll has already vibrated with true, so an error gives two vibrations, the second
        // with false.
        getViewState().vibrate(false);
    }
}
