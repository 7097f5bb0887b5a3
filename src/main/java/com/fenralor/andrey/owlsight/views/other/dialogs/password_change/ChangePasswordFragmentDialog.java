/*
 * Password-change dialog view. It hands its binding class to the base dialog, forwards Cancel and
 * Save taps to the presenter, and checks three inputs: current, new and repeat. The presenter
 * first calls setupValidators to attach live per-field checks. On Save it calls validate with
 * VALIDATE_ALL and needToStart true, and only when every check passes are the three texts handed
 * back through startChangePass. Each failed check shows its error on the matching input layout and
 * clears it once valid.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.password_change;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.DialogChangePasswordBinding;
import com.fenralor.andrey.owlsight.utils.interfaces.DefaultTextWatcher;
import com.fenralor.andrey.owlsight.utils.validators.MainValidator;
import com.fenralor.andrey.owlsight.views.base.BaseDialogFragment;

import moxy.presenter.InjectPresenter;

public class ChangePasswordFragmentDialog extends BaseDialogFragment<DialogChangePasswordBinding> implements ChangePasswordView {

    /**
     * ChangePasswordFragmentDialog$$PresentersBinder assigns this field directly, so it must not
     * become private.
     */
    @InjectPresenter
    ChangePasswordPresenter mPresenter;

    @Override
    protected Class<DialogChangePasswordBinding> getBindingClass() {
        return DialogChangePasswordBinding.class;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The buttons only forward to the presenter; dismissal and validation come back to this
        // view through the view state.
        mBinding.changePasswordCancel.setOnClickListener(this::onCancelClicked);
        mBinding.changePasswordSave.setOnClickListener(this::onSaveClicked);
    }



    // CLICK LISTENERS
    public void onCancelClicked(View view) {
        mPresenter.handleButtonCloseClicked();
    }

    public void onSaveClicked(View view) {
        mPresenter.handleButtonSaveClicked();
    }


    // INTERFACE METHODS
    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void validate(MainValidator validator, int validateId, boolean needToStart) {
        // Starts false, so a call for only the new or the repeat field always ends false. Only the
        // VALIDATE_ALL path, seeded by the current-password check, can reach true. Example: Save
        // with a non-empty current password and a valid, matching new pair gives true, then true
        // &= true, then true &= true, so the request starts.
        boolean validate = false;

        // VALIDATE_ALL is tested beside each field id, so one Save call runs all three checks in
        // order.
        if (validateId == R.id.changePasswordOldInput || validateId == ChangePasswordPresenter.VALIDATE_ALL) {
            validate = validateCurrentPassword();
        }

        // Non-short-circuit so every field shows its error state
        if (validateId == R.id.changePasswordNewInput || validateId == ChangePasswordPresenter.VALIDATE_ALL) {
            validate &= validateNewPassword(validator);
        }

        if (validateId == R.id.changePasswordNewRepeatInput || validateId == ChangePasswordPresenter.VALIDATE_ALL) {
            validate &= validateReNewPassword(validator);
        }

        // Watcher calls pass needToStart false, so typing alone never sends the request, even when
        // every field is valid.
        if (validate && needToStart) {
            // The repeat text is sent as well as the new password.
            mPresenter.startChangePass(mBinding.changePasswordOldInput.getText().toString(), mBinding.changePasswordNewInput.getText().toString(), mBinding.changePasswordNewRepeatInput.getText().toString());
        }
    }

    @Override
    public void setupValidators(MainValidator validator) {
        // Each watcher revalidates only its own field, with needToStart false. A Save call made
        // while an error is showing still reruns every check.
        mBinding.changePasswordOldInput.addTextChangedListener((DefaultTextWatcher) (seq, start, before, count) -> validate(validator, R.id.changePasswordOldInput, false));
        mBinding.changePasswordNewInput.addTextChangedListener((DefaultTextWatcher) (seq, start, before, count) -> validate(validator, R.id.changePasswordNewInput, false));
        mBinding.changePasswordNewRepeatInput.addTextChangedListener((DefaultTextWatcher) (seq, start, before, count) -> validate(validator, R.id.changePasswordNewRepeatInput, false));
    }

    private boolean validateCurrentPassword() {
        // Only emptiness is checked for the current password; no length or format rule applies to
        // it.
        if (mBinding.changePasswordOldInput.getText() == null || mBinding.changePasswordOldInput.getText().length() == 0) {
            mBinding.changePasswordOldInputLayout.setError(getString(R.string.change_password_required_field));
            return false;
        } else {
            mBinding.changePasswordOldInputLayout.setError(null);
            return true;
        }
    }

    private boolean validateNewPassword(MainValidator validator) {
        boolean result = true;

        if (validator.validatePassword(mBinding.changePasswordNewInput.getText().toString())) {
            mBinding.changePasswordNewInputLayout.setError(null);
        } else {
            // The string resource takes MainValidator.MIN_PASSWORD_LENGTH as its format argument.
            String str = String.format(getString(R.string.change_password_cannot_be_less_than), MainValidator.MIN_PASSWORD_LENGTH);
            mBinding.changePasswordNewInputLayout.setError(str);
            result = false;
        }

        // Rechecks the repeat field whenever the new password is checked, so its mismatch error
        // follows edits to either input. The result is discarded here; it counts only through the
        // separate repeat check.
        validateReNewPassword(validator);

        return result;
    }

    private boolean validateReNewPassword(MainValidator validator) {
        if (validator.validateRePassword(mBinding.changePasswordNewInput.getText().toString(), mBinding.changePasswordNewRepeatInput.getText().toString())) {
            mBinding.changePasswordNewRepeatInputLayout.setError(null);
            return true;
        } else {
            mBinding.changePasswordNewRepeatInputLayout.setError(getString(R.string.change_password_password_not_match));
            return false;
        }
    }
}
