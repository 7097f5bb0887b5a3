/*
 * Checks the email typed on the forgot-password screen and asks OwlsightRepository to send a reset
 * link, reporting back through the view state. resetPass picks one of three outcomes. On success
 * the view gets a toast naming the email and is sent back to sign-in.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.forgot_pass;

import android.util.Patterns;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import toothpick.Toothpick;

public class ForgotPassPresenter extends BasePresenter<ForgotPassView> {

    private final OwlsightRepository mRepos;

    public ForgotPassPresenter() {
        super();
        // Resolved from the App-wide Toothpick scope at the moment Moxy constructs the presenter.
        mRepos = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
    }

    public void resetPass(String email) {
        if (email == null || email.isEmpty()) {
            getViewState().showToast(R.string.sign_in_empty_email, ToastType.ERROR);
        } else {
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                getViewState().showToast(R.string.sign_in_incorrect_email, ToastType.ERROR);
            } else {
                sendResetPasLinkApi(email);
            }
        }
    }

    public void authorization() {
        getViewState().openScreen(R.id.signInFragment, null);
    }

    private void sendResetPasLinkApi(String email) {
        // Hands the repository five callbacks (show loading, success, failure message, error, hide
        // loading) and registers the returned disposable with the base presenter.
        addDisposable(mRepos.resetPassword(
                email,
                () -> showLoading(),
                () -> onSuccessSend(email),
                s -> showFailed(s),
                e -> showError(e),
                () -> hideLoading()
        ));
    }

    /**
     * The success text fills the password_sent format string with the email. The screen is then
     * returned to sign-in, which the fragment does by popping the back stack.
     */
    private void onSuccessSend(String email) {
        getViewState().showToast(String.format(App.getInstance().getString(R.string.password_sent), email), ToastType.SUCCESS);
        getViewState().openScreen(R.id.signInFragment, null);
    }
}
