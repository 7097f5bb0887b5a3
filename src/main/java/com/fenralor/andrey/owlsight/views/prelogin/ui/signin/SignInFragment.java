/*
 * Sign-in screen view that wires each button and the policy checkbox to SignInPresenter and
 * carries out what the presenter asks for through the SignInView methods, namely navigating or
 * starting the Google account picker. Moxy sets mPresenter, while Toothpick supplies mGoogleClient
 * in onStart, so the Google client is usable only after the fragment has started. The Google
 * picker result comes back through the launcher field straight to the presenter, which decides
 * what to show next.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentSignInBinding;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import toothpick.Toothpick;

public class SignInFragment extends BaseFragment<FragmentSignInBinding> implements SignInView {

    @InjectPresenter
    SignInPresenter mPresenter;


    @Inject
    GoogleSignInClient mGoogleClient;

    /**
     * Registered in the field initializer because registerForActivityResult must be called before
     * the fragment is created. The result is handed on whatever its result code; a cancelled or
     * failed picker gives a failed task, which the presenter reports as an error toast.
     */
    ActivityResultLauncher<Intent> googleActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                mPresenter.handleSignInResult(task);
            });

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.signInButton.setOnClickListener(this::onSignInClicked);
        mBinding.signInRegistrationAgreeText.setOnClickListener(this::onPolicyClicked);
        mBinding.signInRegistrationButton.setOnClickListener(this::onRegistrationClicked);
        mBinding.signInResetPassButton.setOnClickListener(this::onResetPassButtonClicked);
        mBinding.signInGoogleButton.setOnClickListener(this::onGoogleAuthorizationClicked);
        mBinding.signInQrButton.setOnClickListener(this::onQrClicked);
        mBinding.signInWithAppleButton.setOnClickListener(this::onAppleClick);
        // Each checkbox toggle is pushed to the presenter, whose flag gates password, Google and
        // Apple sign-in.
        mBinding.signInAcceptBox.setOnCheckedChangeListener(this::onAcceptClicked);
    }

    private void onAppleClick(View view) {
        // The parent fragment manager is passed so the presenter can host the Apple sign-in dialog
        // on it.
        mPresenter.onAppleAuthorization(getParentFragmentManager());
    }

    @Override
    protected Class<FragmentSignInBinding> getBindingClass() {
        return FragmentSignInBinding.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the Registration sub-scope under the App scope, the same chain SignInPresenter
        // injects from, to obtain mGoogleClient.
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope())
                .openSubScope(Scopes.Registration.scope()));
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Unknown ids fall through with no navigation. Going to the main or PIN screen also
        // finishes the host activity, so Back cannot return to sign-in; the other targets stay on
        // the back stack.
        if (nextPage == R.id.mainActivity) {
            mNavController.navigate(SignInFragmentDirections
                    .actionSignInFragmentToMainActivity());
            requireActivity().finish();
        } else if (nextPage == R.id.pinCodeActivity2) {
            mNavController.navigate(SignInFragmentDirections
                    .actionSignInFragmentToPinCodeActivity2());
            requireActivity().finish();
        } else if (nextPage == R.id.forgotPassFragment) {
            mNavController.navigate(SignInFragmentDirections
                    .actionSignInFragmentToForgotPassFragment());
        } else if (nextPage == R.id.registrationFragment) {
            mNavController.navigate(SignInFragmentDirections
                    .actionSignInFragmentToRegistrationFragment());
        } else if (nextPage == R.id.qrScannerFragment) {
            mNavController.navigate(SignInFragmentDirections
                    .actionSignInFragmentToQrScannerFragment());
        } else if (nextPage == R.id.webViewFragment) {
            mNavController.navigate(SignInFragmentDirections
                    .actionSignInFragmentToWebViewFragment());
        }
    }

    @Override
    public void initGoogleSignIn() {
        Intent signInIntent = mGoogleClient.getSignInIntent();
        // Signs out first so the previous Google account is not reused silently and the picker
        // appears; the picker launches once sign-out completes, whether or not sign-out succeeded.
        mGoogleClient.signOut().addOnCompleteListener(task ->
                googleActivityResultLauncher.launch(signInIntent));
    }

    private void onAcceptClicked(CompoundButton compoundButton, boolean b) {
        mPresenter.onAcceptClick(b);
    }

    public void onSignInClicked(View view) {
        // The raw, untrimmed text is passed on; the presenter validates it and shows any errors.
        mPresenter.onSignIn(mBinding.signInLoginInput.getText().toString(),
                mBinding.signInPassInput.getText().toString());
    }

    public void onResetPassButtonClicked(View view) {
        mPresenter.onPassReset();
    }

    public void onRegistrationClicked(View view) {
        mPresenter.onRegistration();
    }

    private void onGoogleAuthorizationClicked(View view) {
        mPresenter.onGoogleAuth();
    }

    private void onQrClicked(View view) {
        mPresenter.onQrScanClicked();
    }

    private void onPolicyClicked(View view) {
        mPresenter.onPolicyClicked();
    }

}
