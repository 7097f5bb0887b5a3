package com.fenralor.andrey.owlsight.views.prelogin.ui.registration;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.requests.RegisterData;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.validators.MainValidator;
import com.fenralor.andrey.owlsight.utils.validators.Validator;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import toothpick.Toothpick;

/**
 * Registration logic: hands the field rules to the view, lets the view check the form, sends the
 * valid data to the server and opens main on success.
 */
public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    private final OwlsightRepository mRepos;
    private final Validator mValidator;

    public RegistrationPresenter() {
        super();
        // The app scope must already hold OwlsightRepository when the presenter is created.
        mRepos = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        // One validator per presenter, used both by the field watchers and by the final check, so
        // both apply the same rules.
        mValidator = new MainValidator();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The view state replays this to recreated views, so the watchers are set on each new
        // binding.
        getViewState().setupValidation(mValidator);
    }

    public void onSignUp() {
        // The view calls back only when every field and the policy box pass.
        getViewState().validate(mValidator, this::registerApi);
    }

    public void onBackClicked() {
        // Back leads to sign-in rather than the previous screen, with no arguments.
        getViewState().openScreen(R.id.signInFragment, null);
    }

    public void onPolicyClicked() {
        getViewState().openScreen(R.id.webViewFragment, null);
    }

    /**
     * Success opens main with no arguments; server failures go to showFailed and errors to
     * showError.
     */
    private void registerApi(RegisterData data) {
        // Loading swaps the button for the progress indicator; it is hidden whatever the outcome.
        addDisposable(mRepos.registerFirstStep(
                data,
                () -> showLoading(),
                () -> getViewState().openScreen(R.id.mainActivity, null),
                s -> showFailed(s),
                e -> showError(e),
                () -> hideLoading()
        ));
    }
}
