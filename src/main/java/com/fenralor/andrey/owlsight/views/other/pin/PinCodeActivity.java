/*
 * PIN entry screen that runs in one of two modes, read from the launch extras. In CREATE mode the
 * PIN is typed twice and checked by the creator presenter. In LOGIN mode it is checked by the
 * login presenter, and a fingerprint can stand in for it. Digit, delete and long-delete taps go to
 * mPinPresenter. When the passcode view is full, onTextComplete sends the typed PIN to the
 * presenter for the current mode and then clears the input or reports an error. The activity
 * implements three view interfaces so the presenters can call back updatePin, vibrate, the step
 * titles and openScreen.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.ActivityPincodeBinding;
import com.fenralor.andrey.owlsight.views.base.BaseActivity;
import com.fenralor.andrey.owlsight.views.postlogin.MainActivity;
import com.fenralor.andrey.owlsight.views.prelogin.LoginActivity;
import com.github.ajalt.reprint.core.Reprint;
import com.github.ajalt.reprint.rxjava2.RxReprint;

import java.util.Objects;

import moxy.presenter.InjectPresenter;

@SuppressWarnings("unused")
public class PinCodeActivity extends BaseActivity implements PinCodeView, PinCodeLoginView, PinCodeCreatorView {
    /**
     * Vibration lengths in milliseconds, chosen by the isShort flag in vibrate.
     */
    public final static int DURATION_SHORT = 50;
    public final static int DURATION_LONG = 500;
    /**
     * onCreate always overwrites this from the launch arguments before any other method reads it.
     */
    private Modes mMode = Modes.CREATE;

    public enum Modes{CREATE, LOGIN}

    private ActivityPincodeBinding mBinding;

    @InjectPresenter
    PinCodePresenter mPinPresenter;

    @InjectPresenter
    PinCodeLoginPresenter mLoginPresenter;

    @InjectPresenter
    PinCodeCreatorPresenter mCreatorPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPincodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // requireNonNull throws if the activity was started with no extras at all. Extras without
        // a "Mode" key give LOGIN, not this field's CREATE default.
        mMode = PinCodeActivityArgs.fromBundle(Objects.requireNonNull(getIntent().getExtras())).getMode();

        // In CREATE mode the link that calls exit is hidden and the first-step title is shown.
        // LOGIN mode shows the login title instead.
        if(mMode == Modes.CREATE) {
            mBinding.pinAuthorizationLink.setVisibility(View.GONE);
            setFirstStep();
        } else {
            mBinding.PinTitleView.setText(R.string.pin_login_title);
        }

        // Runs once every field of the passcode view holds a character.
        mBinding.pinPasscodeView.setOnTextCompleteListener((s) -> onTextComplete());

        // Every digit button shares one handler, which appends the button's own text, so a button
        // labelled "7" appends "7".
        mBinding.pinButton1.setOnClickListener(this::onPinButtonClicked);
        mBinding.pinButton2.setOnClickListener(this::onPinButtonClicked);
        mBinding.pinButton3.setOnClickListener(this::onPinButtonClicked);
        mBinding.pinButton4.setOnClickListener(this::onPinButtonClicked);
        mBinding.pinButton5.setOnClickListener(this::onPinButtonClicked);
        mBinding.pinButton6.setOnClickListener(this::onPinButtonClicked);
        mBinding.pinButton7.setOnClickListener(this::onPinButtonClicked);
        mBinding.pinButton8.setOnClickListener(this::onPinButtonClicked);
        mBinding.pinButton9.setOnClickListener(this::onPinButtonClicked);
        mBinding.pinButton0.setOnClickListener(this::onPinButtonClicked);
        mBinding.pinAuthorizationLink.setOnClickListener(this::onExitClicked);

        mBinding.pinRemoveButton.setOnClickListener(this::onDeleteClick);
        // The long-press handler returns true, so the long press is consumed and no ordinary click
        // follows.
        mBinding.pinRemoveButton.setOnLongClickListener(this::onLongDeleteClick);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Fingerprint login starts only when the setting is on and the mode is LOGIN. The
        // subscription goes into mPinPresenter's disposables. In every other case the finger
        // button is made invisible but keeps its space.
        if (mLoginPresenter.isFingerPrintOn() && mMode == Modes.LOGIN) {
            mPinPresenter.addDisposable(RxReprint.authenticate().subscribe(result -> {
                switch (result.status) {
                    // Only SUCCESS logs the user in. Both failure kinds are just logged, so typing
                    // the PIN still works.
                    case SUCCESS:
                        loginByFinger();
                        break;
                    case NONFATAL_FAILURE:
                    case FATAL_FAILURE:
                        Log.d("woipot",
                                "finger fatalError: " + result.errorMessage + " " + result.errorCode + " " + result.failureReason);
                        break;
                }
            }));
        } else {
            mBinding.pinFingerButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Any pending fingerprint request is cancelled whenever the setting is on, whatever the
        // mode.
        if(mLoginPresenter.isFingerPrintOn())
            Reprint.cancelAuthentication();
    }

    @Override
    public void onBackPressed() {
        // On the creator's second step, back returns to the first step and clears the stored first
        // PIN instead of closing the screen.
        if(mMode == Modes.CREATE && !mCreatorPresenter.isFirstStep()) {
            mCreatorPresenter.handleBack();
        } else {
            super.onBackPressed();
        }
    }

    public void onPinButtonClicked(View view) {
        // Only text views supply a digit; a click from any other view type is ignored.
        if(view instanceof AppCompatTextView) {
            mPinPresenter.appendPin(((AppCompatTextView) view).getText().toString());
        }
    }

    public void onExitClicked(View view) {
        mLoginPresenter.exit();
    }

    public void onDeleteClick(View view) {
        mPinPresenter.removeOne();
    }

    boolean onLongDeleteClick(View view) {
        mPinPresenter.removeAll();
        return true;
    }

    @Override
    public void updatePin(String pin) {
        // A pin longer than the number of fields is not shown, so the display keeps its previous
        // value.
        if(pin.length() <= mBinding.pinPasscodeView.getNumberOfFields())
            mBinding.pinPasscodeView.setText(pin);
    }

    @Override
    public void vibrate(boolean isShort) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // With no vibrator service, nothing happens.
        if(vibrator == null)
            return;

        // API 26 and newer use a one-shot VibrationEffect at default amplitude. Older versions use
        // the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(isShort ? DURATION_SHORT : DURATION_LONG,
                    VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(isShort ? DURATION_SHORT : DURATION_LONG);
        }
    }

    private boolean onTextComplete() {
        // In both modes, a true result clears the typed digits and a false result calls
        // onInputError. The method always returns false to the listener.
        if (mMode == Modes.CREATE) {
            if(mCreatorPresenter.completePin(mPinPresenter.getPin()))
                mPinPresenter.removeAll();
            else
                mPinPresenter.onInputError();
        } else {
            if(mLoginPresenter.completePin(mPinPresenter.getPin())) {
                mPinPresenter.removeAll();
            } else {
                mPinPresenter.onInputError();
            }
        }

        return false;
    }

    private void loginByFinger() {
        // The no-argument completePin is the fingerprint path, and it only runs in LOGIN mode.
        if(mMode == Modes.LOGIN)
            mLoginPresenter.completePin();
    }

    @Override
    public void setFirstStep() {
        mBinding.PinTitleView.setText(getString(R.string.pin_setup_first_title));
    }

    @Override
    public void setSecondStep() {
        mBinding.PinTitleView.setText(getString(R.string.pin_setup_second_title));
    }

    @Override
    public void openScreen(int screenId, Parcelable params) {
        // The mainActivity id opens MainActivity and any other id opens LoginActivity. The params
        // argument is not forwarded; null is passed instead.
        if (screenId == R.id.mainActivity) {
            MainActivity.start(this, null);
        } else {
            LoginActivity.start(this, null);
        }
    }
}
