/*
 * Shows the sign-up form and passes its clicks on to RegistrationPresenter, which drives the
 * screen back through the RegistrationView methods. setupValidation attaches text watchers so that
 * each field is checked again as the user types. validate checks every field and shows each error;
 * only when all checks pass does it hand a RegisterData built from the inputs to the given
 * callback. openScreen maps a destination id to a navigation step, and showLoading swaps the
 * sign-up button for a progress indicator.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.registration;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CompoundButton;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.requests.RegisterData;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.databinding.FragmentRegistrationBinding;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.interfaces.DefaultTextWatcher;
import com.fenralor.andrey.owlsight.utils.validators.Validator;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

import java.util.Locale;

import moxy.presenter.InjectPresenter;

/**
 * Register fragment
 */
public class RegistrationFragment extends BaseFragment<FragmentRegistrationBinding>
        implements RegistrationView {

    /**
     * RegistrationFragment$$PresentersBinder.bind assigns this field directly and names it by the
     * string "mPresenter", so the field must stay non-private and keep this name.
     */
    @InjectPresenter RegistrationPresenter mPresenter;

    @Override protected Class<FragmentRegistrationBinding> getBindingClass() {
        return FragmentRegistrationBinding.class;
    }


    //region base functionality *******************************************************************

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.registrationAgreeText.setOnClickListener(this::onPolicyClicked);
        mBinding.registrationButton.setOnClickListener(this::onRegistrationClicked);
        mBinding.registrationBackLink.setOnClickListener(this::onBackLinkClicked);
        mBinding.registrationAcceptBox.setOnCheckedChangeListener(this::onAcceptClicked);
    }

    //endregion
    //region implements RegistrationView ***********************************************************

    @Override public void showLoading(boolean show) {
        // The button becomes INVISIBLE rather than GONE, so it keeps its layout space while the
        // progress view is shown; the progress view becomes GONE when hidden.
        mBinding.registrationButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        mBinding.registrationProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    //endregion
    //region actions *******************************************************************************

    public void onRegistrationClicked(View view) {
        // Only notifies the presenter; no validation or request starts here.
        mPresenter.onSignUp();
    }

    private void onBackLinkClicked(View view) {
        mPresenter.onBackClicked();
    }

    private void onPolicyClicked(View view) {
        mPresenter.onPolicyClicked();
    }

    /**
     * The checkbox state is read directly by validate through isChecked, so this listener takes no
     * action.
     */
    private void onAcceptClicked(CompoundButton button, boolean checked) { }

    //endregion
    //region implements RegistrationView ***********************************************************

    @Override public void setupValidation(Validator validator) {
        // Each watcher validates again on every text change, so errors appear and clear while the
        // user types.
        mBinding.registrationLoginInput.addTextChangedListener(
                (DefaultTextWatcher) (sequence, start, before, count) ->
                        validateEmail(validator, sequence)
        );
        mBinding.registrationPassInput.addTextChangedListener(
                (DefaultTextWatcher) (sequence, start, before, count) -> {
                    validatePass(validator, sequence);
                    // A changed password can break a confirmation that used to match, or fix one
                    // that did not, so the confirmation is checked again here as well.
                    validateRePass(validator, mBinding.registrationRePassInput.getText());
                }
        );
        mBinding.registrationRePassInput.addTextChangedListener(
                (DefaultTextWatcher) (sequence, start, before, count) ->
                        validateRePass(validator, sequence)
        );
    }

    @Override
    public void validate(Validator validator, Response.Success<RegisterData> listener) {
        // The non-short-circuit & runs every check, so each field shows its own error instead of
        // stopping at the first failure. For example, an empty email and a short password both get
        // their messages at once.
        boolean validate = validateEmail(validator, mBinding.registrationLoginInput.getText())
                & validatePass(validator, mBinding.registrationPassInput.getText());
        validate = validate & validateRePass(validator, mBinding.registrationRePassInput.getText());
        // The policy check runs last; when the box is unchecked it shows an error toast and the
        // result becomes false.
        validate = validate & validatePolicy(mBinding.registrationAcceptBox.isChecked());

        // The callback runs only when all four checks pass, and nothing is reported on failure
        // apart from the field errors and the toast. The data holds the email, the password, the
        // confirmation and the device language code, such as "en".
        if (validate) listener
                .onSuccess(new RegisterData(
                        mBinding.registrationLoginInput.getText().toString(),
                        mBinding.registrationPassInput.getText().toString(),
                        mBinding.registrationRePassInput.getText().toString(),
                        Locale.getDefault().getLanguage()));
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Finishing the hosting activity after navigating removes the registration screen's
        // activity, so Back does not return to it.
        if (nextPage == R.id.mainActivity) {
            mNavController.navigate(RegistrationFragmentDirections
                    .actionRegistrationFragmentToMainActivity());
            requireActivity().finish();
        } else if (nextPage == R.id.signInFragment) {
            // Sign-in is reached by popping this fragment off the back stack, not by a forward
            // action. Any id not matched here does nothing.
            mNavController.popBackStack();
        } else if (nextPage == R.id.webViewFragment) {
            mNavController.navigate(RegistrationFragmentDirections
                    .actionRegistrationFragmentToWebViewFragment());
        }
    }

    //endregion
    //region input validations *********************************************************************

    private boolean validateEmail(Validator validator, CharSequence sequence) {
        // Checks run in order: empty, then format. On success the error is cleared only if one is
        // currently set, and the method returns true.
        if (sequence == null || sequence.length() == 0) {
            mBinding.registrationLoginInputLayout.setError(getString(R.string.sign_in_empty_email));
            return false;
        } else if (!validator.validateEmail(sequence.toString())) {
            mBinding.registrationLoginInputLayout.setError(getString(
                    R.string.sign_in_incorrect_email));
            return false;
        } else if (mBinding.registrationLoginInputLayout.getError() != null) {
            mBinding.registrationLoginInputLayout.setError(null);
        }

        return true;
    }

    private boolean validatePass(Validator validator, CharSequence sequence) {
        // Same pattern as the email check; a failed validatePassword shows the
        // registration_short_pass message.
        if (sequence == null || sequence.length() == 0) {
            mBinding.registrationPassInputLayout.setError(getString(R.string.sign_in_empty_pass));
            return false;
        } else if (!validator.validatePassword(sequence.toString())) {
            mBinding.registrationPassInputLayout.setError(getString(
                    R.string.registration_short_pass));
            return false;
        } else if (mBinding.registrationPassInputLayout.getError() != null) {
            mBinding.registrationPassInputLayout.setError(null);
        }

        return true;
    }

    private boolean validateRePass(Validator validator, CharSequence sequence) {
        // The confirmation is compared with the current password text, read from its field each
        // time, so the result is right whichever field changed last. An empty confirmation reuses
        // the empty-password message.
        if (sequence == null || sequence.length() == 0) {
            mBinding.registrationRePassInputLayout.setError(getString(R.string.sign_in_empty_pass));
            return false;
        } else if (!validator.validateRePassword(sequence.toString(),
                mBinding.registrationPassInput.getText().toString()
        )) {
            mBinding.registrationRePassInputLayout.setError(getString(
                    R.string.registration_pass_not_equal));
            return false;
        } else if (mBinding.registrationRePassInputLayout.getError() != null) {
            mBinding.registrationRePassInputLayout.setError(null);
        }

        return true;
    }

    private boolean validatePolicy(boolean accepted) {
        // The policy failure shows as an error toast rather than as a field error.
        if (!accepted) showToast(R.string.registration_policy_required, ToastType.ERROR);

        return accepted;
    }

    //endregion
}
