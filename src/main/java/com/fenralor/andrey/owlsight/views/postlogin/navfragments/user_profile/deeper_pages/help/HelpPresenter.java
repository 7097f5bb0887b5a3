/*
 * Validates the help form and sends it to the repository, reporting progress and results through
 * HelpView commands. The constructor queues the default email and, when asked to, the call-us
 * layout; sendMessage checks the fields, turns blank contact fields into null and passes
 * everything to userFeedback.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.help;

import android.text.Editable;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import toothpick.Toothpick;

public class HelpPresenter extends BasePresenter<HelpView> {

    private final OwlsightRepository mRepository;

    public HelpPresenter(String defaultEmail, boolean showCompanyPhone) {
        // Gets the repository from the application-wide Toothpick scope instead of taking it as a
        // parameter.
        mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);

        // No view is attached yet during construction, so the view state keeps these commands and
        // replays them when the fragment attaches.
        getViewState().setDefaultData(defaultEmail);

        if (showCompanyPhone) {
            getViewState().makeCallUsForm();
        }
    }

    public void sendMessage(Editable userEmail, Editable phone, Editable message) {
        // At least one contact field is required, and this check runs first, so when all three
        // fields are empty only this toast appears.
        if (userEmail.length() == 0 && phone.length() == 0) {
            getViewState().showToast(R.string.help_one_field_required, ToastType.ERROR);
            return;
        }

        if (message.length() == 0) {
            getViewState().showEmptyInputError(R.string.help_empty_input);
            return;
        }

        String email = userEmail.length() == 0 ? null : userEmail.toString();
        String phoneNumber = phone.length() == 0 ? null : phone.toString();

        sendHelpRequestApi(email, phoneNumber, message.toString());
    }

    private void sendHelpRequestApi(String email, String phone, String msg) {
        addDisposable(mRepository.userFeedback(msg, phone, email,
                () -> getViewState().showNoCancelableLoading(true),
                this::onSuccessSent,
                this::showFailed,
                this::showError,
                () -> {
                    getViewState().showNoCancelableLoading(false);
                }));
    }

    private void onSuccessSent() {
        getViewState().showToast(R.string.help_sent, ToastType.SUCCESS);
    }
}
