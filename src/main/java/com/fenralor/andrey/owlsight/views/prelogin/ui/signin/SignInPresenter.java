/*
 * Runs the sign-in screen's logic and offers three routes to a session. Email and password go
 * through OwlsightRepository.login. Google goes through the view's account picker, whose result
 * returns to handleSignInResult and then loginGoogle. Apple goes through a SignInWithAppleService
 * dialog whose callbacks this class implements. Each route first checks policyAccepted, which only
 * onAcceptClick changes. Every outcome reaches the view through getViewState(), as a screen id for
 * openScreen or as an error toast.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import android.util.Log;
import android.util.Patterns;

import androidx.fragment.app.FragmentManager;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.TestUtils;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleCallback;
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleConfiguration;
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleService;

import javax.inject.Inject;

import toothpick.Toothpick;

public class SignInPresenter extends BasePresenter<SignInView>
        implements SignInWithAppleCallback {

    @Inject
    OwlsightRepository mRepos;

    @Inject
    Preferences mPref;


    private SignInWithAppleService mService;
    /**
     * Starts false in the constructor, so sign-in is refused until the user ticks the agreement
     * box.
     */
    private Boolean policyAccepted;

    public SignInPresenter() {
        policyAccepted = false;
        // Injects mRepos and mPref from the Registration sub-scope under the App scope, the same
        // chain the fragment uses.
        Toothpick.inject(this,
                Toothpick.openScope(Scopes.App.scope())
                        .openSubScope(Scopes.Registration.scope()));
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        final Preferences pref = new Preferences(App.getInstance());
        // Runs once per presenter. With a stored cookie, a saved PIN sends the user to the PIN
        // screen; otherwise the main screen opens only when TestUtils.FORCE_login is set. With no
        // cookie the sign-in form stays.
        if (!pref.getCookie().isEmpty()) {
            if (Toothpick.openScope(Scopes.App.scope()).getInstance(Preferences.class).hasPin()) {
                getViewState().openScreen(R.id.pinCodeActivity2, null);
            } else if (TestUtils.FORCE_login) {
                getViewState().openScreen(R.id.mainActivity, null);
            }
        }
    }

    public void onSignIn(String login, String pass) {
        // Validation returns null only when every check passes; otherwise nothing is sent and all
        // collected errors appear in one toast.
        final String errorMessage = validateFields(login, pass);
        if (errorMessage == null) {
            signInApi(login, pass);
        } else {
            getViewState().showToast(errorMessage, ToastType.ERROR);
        }
    }

    public void onPassReset() {
        getViewState().openScreen(R.id.forgotPassFragment, null);
    }

    public void onRegistration() {
        getViewState().openScreen(R.id.registrationFragment, null);
    }

    public void onQrScanClicked() {
        getViewState().openScreen(R.id.qrScannerFragment, null);
    }

    public void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult(ApiException.class) rethrows a sign-in failure as ApiException, whose
            // status code is formatted into the error message.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            Log.d("signin_debug", "handleSignInResult: id token received");

            // Signed in successfully
            signInGoogleApi(account.getIdToken());
        } catch (ApiException e) {
            getViewState().showToast(String.format(
                    App.getInstance().getString(R.string.sign_in_google_error), e.getStatusCode()),
                    ToastType.ERROR);
        }
    }


    public void onAppleAuthorization(FragmentManager supportFragmentManager) {
        // The same policy gate as onGoogleAuth and validateFields; without the tick no dialog is
        // built.
        if (!policyAccepted) {
            getViewState().showToast(R.string.sign_in_policy_required, ToastType.ERROR);
            return;
        }
        // Built on each tap with the current fragment manager: the presenter outlives the
        // fragment, and a manager kept from before a recreation is destroyed.
        mService = new SignInWithAppleService(
                supportFragmentManager,
                "SignInWithAppleButton-$id-SignInWebViewDialogFragment",
                getConfiguration(),
                this
        );
        // Shows the Apple web sign-in dialog; its outcome arrives in one of the three
        // onSignInWithApple callbacks below.
        mService.show();
    }

    public SignInWithAppleConfiguration getConfiguration() {
        // Passes the service id, a redirect URL built by OwlsightSettings.host, and the "email"
        // scope.
        return new SignInWithAppleConfiguration(
                "APPLE_SERVICE_ID_PLACEHOLDER",
                OwlsightSettings.host("https://signin-host.example/api/api/apple-sign-in"),
                "email"
        );
    }

    public void onPolicyClicked() {
        getViewState().openScreen(R.id.webViewFragment, null);
    }

    public void onGoogleAuth() {
        if (!policyAccepted) {
            getViewState().showToast(R.string.sign_in_policy_required, ToastType.ERROR);
            return;
        }
        getViewState().initGoogleSignIn();
    }

    public void onAcceptClick(boolean checked) {
        this.policyAccepted = checked;
    }

    @Override
    public void onSignInWithAppleFailure(Throwable throwable) {
        getViewState().showToast(throwable.getMessage(), ToastType.ERROR);
    }

    @Override
    public void onSignInWithAppleCancel() {

    }

    @Override
    public void onSignInWithAppleSuccess(String s) {
        Log.d("signin_debug", "onSignInWithAppleSuccess: session received");
        // The returned string is stored as the session cookie. For example, a value abc gives
        // PHPSESSID=abc, which onFirstViewAttach later finds non-empty.
        mPref.saveCookie("PHPSESSID=" + s);
        getViewState().openScreen(R.id.mainActivity, null);
    }

    private void signInApi(String email, String pass) {
        // The callbacks show a non-cancelable loader, open the main screen on success, toast a
        // message string, hand a throwable to showError, and hide the loader again.
        addDisposable(mRepos.login(email, pass,
                () -> getViewState().showNoCancelableLoading(true),
                () -> getViewState().openScreen(R.id.mainActivity, null),
                s -> getViewState().showToast(s, ToastType.ERROR),
                e -> showError(e),
                () -> getViewState().showNoCancelableLoading(false)));
    }

    private void signInGoogleApi(String idToken) {
        // The same callback set as signInApi, but the repository receives the Google ID token
        // instead of credentials.
        addDisposable(mRepos.loginGoogle(idToken,
                () -> getViewState().showNoCancelableLoading(true),
                () -> getViewState().openScreen(R.id.mainActivity, null),
                s -> getViewState().showToast(s, ToastType.ERROR),
                e -> showError(e),
                () -> getViewState().showNoCancelableLoading(false)));
    }

    private String validateFields(String email, String pass) {
        final StringBuilder message = new StringBuilder();
        // The email gets at most one error, with empty taking precedence over bad format;
        // Patterns.EMAIL_ADDRESS decides the format.
        if (email == null || email.isEmpty()) {
            message.append(App.getInstance().getString(R.string.sign_in_empty_email));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            message.append(App.getInstance().getString(R.string.sign_in_incorrect_email));
        }

        if (pass == null || pass.isEmpty()) {
            // Errors are joined with newlines. Example: login abc, an empty password and an
            // unticked box give three lines: incorrect email, empty password, policy required.
            if (message.length() != 0) message.append("\n");
            message.append(App.getInstance().getString(R.string.sign_in_empty_pass));
        }

        if (!policyAccepted) {
            if (message.length() != 0) message.append("\n");
            message.append(App.getInstance().getString(R.string.sign_in_policy_required));
        }

        return message.length() == 0 ? null : message.toString();
    }
}
