/*
 * Shows the help form, hands its three text fields to HelpPresenter when the submit button is
 * tapped, and carries out the presenter's commands: a prefilled email, an error on the message
 * field and the call-us layout. The presenter is built from the navigation arguments, so its email
 * and phone flag come from whoever opened the screen.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.help;

import android.os.Bundle;
import android.view.View;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentHelpBinding;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class HelpFragment extends BaseFragment<FragmentHelpBinding> implements HelpView {

    @InjectPresenter
    HelpPresenter mPresenter;

    @ProvidePresenter
    HelpPresenter providePresenter() {
        // Throws IllegalArgumentException if the arguments lack "email"; a missing phone flag
        // falls back to false.
        HelpFragmentArgs data = HelpFragmentArgs.fromBundle(getArguments());
        return new HelpPresenter(data.getEmail(), data.getShowCompanyPhone());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.helpSubmitButton.setOnClickListener(this::onSubmitButtonClicked);
    }

    @Override
    protected Class<FragmentHelpBinding> getBindingClass() {
        return FragmentHelpBinding.class;
    }

    /**
     * Passes the raw Editable values; the presenter checks for empty fields and converts them to
     * strings.
     */
    public void onSubmitButtonClicked(View view) {
        mPresenter.sendMessage(mBinding.helpEmailInput.getText(), mBinding.helpPhoneInput.getText(),
                mBinding.helpMessageInput.getText());
    }

    @Override
    public void showEmptyInputError(int msgId) {
        mBinding.helpMessageInputLayout.setError(getString(msgId));
    }

    @Override
    public void setDefaultData(String email) {
        mBinding.helpEmailInput.setText(email);
    }

    @Override
    public void makeCallUsForm() {
        mBinding.helpHint.setVisibility(View.VISIBLE);
        mBinding.helpAdditionalText.setVisibility(View.VISIBLE);
        mBinding.helpTitle.setText(R.string.help_call_us_title);
    }
}
