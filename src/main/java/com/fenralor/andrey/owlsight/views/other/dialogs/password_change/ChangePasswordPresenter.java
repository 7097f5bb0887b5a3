/*
 * Drives the password-change dialog. After the first view attaches it sends its MainValidator for
 * live field checks. It turns Cancel into dismissal and Save into a full validation pass. Once the
 * view reports all fields valid through startChangePass, it submits the change through the
 * repository while a non-cancelable loader can be shown. Success shows a toast and closes the
 * dialog.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.password_change;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.validators.MainValidator;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import toothpick.Toothpick;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {
    /**
     * viewId that means "check every field"; the view tests it beside the R.id values, so it must
     * not equal any of them.
     */
    public static final int VALIDATE_ALL = 0;

    private final OwlsightRepository mRepository;
    private final MainValidator mValidator;

    ChangePasswordPresenter() {
        mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        mValidator = new MainValidator();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Sent once, but the view state keeps it with AddToEndSingleStrategy, so a recreated view
        // gets its text watchers again.
        getViewState().setupValidators(mValidator);
    }

    void handleButtonCloseClicked() {
        getViewState().dismissDialog();
    }

    void handleButtonSaveClicked() {
        getViewState().validate(mValidator, VALIDATE_ALL, true);
    }

    void startChangePass(String currentPass, String newPass1, String newPass2) {
        changePasswordApi(currentPass, newPass1, newPass2);
    }

    private void changePasswordApi(String currentPass, String newPass1, String newPass2) {
        // The first and last handlers switch the loader on and off. String failures go to
        // showFailed and throwables to showError. The returned Disposable is passed to
        // addDisposable.
        addDisposable(mRepository.userChangePassword(
                currentPass,
                newPass1,
                newPass2,
                () -> getViewState().showNoCancelableLoading(true),
                this::successPasswordChange,
                s -> showFailed(s),
                e -> showError(e),
                () -> getViewState().showNoCancelableLoading(false)
        ));
    }

    private void successPasswordChange() {
        getViewState().showToast(R.string.change_password_success, ToastType.SUCCESS);
        getViewState().dismissDialog();
    }
}
