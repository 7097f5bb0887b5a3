/*
 * Drives the forgot-password screen: it wires the send and authorization buttons to
 * ForgotPassPresenter and applies the presenter's commands to the layout. The typed email is
 * passed on unchecked, so deciding whether to call the API is left to the presenter. Loading and
 * navigation results come back through showLoading and openScreen.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.forgot_pass;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentForgotPassBinding;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

import moxy.presenter.InjectPresenter;

public class ForgotPassFragment extends BaseFragment<FragmentForgotPassBinding> implements ForgotPassView {

    @InjectPresenter
    ForgotPassPresenter mPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.forgotPassSendButton.setOnClickListener(this::onSendClicked);
        mBinding.forgotPassAuthorizationButton.setOnClickListener(this::onAuthorizationClicked);
    }

    @Override
    protected Class<FragmentForgotPassBinding> getBindingClass() {
        return FragmentForgotPassBinding.class;
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Only the sign-in id is handled, and it is reached by popping the back stack rather than
        // by navigating to it; any other id does nothing.
        if (nextPage == R.id.signInFragment) {
            mNavController.popBackStack();
        }
    }

    @Override
    public void showLoading(boolean showLoading) {
        // INVISIBLE keeps the button's space so the layout does not shift while the progress view
        // shows; the progress view is GONE when idle.
        mBinding.forgotPassSendButton.setVisibility(showLoading ? View.INVISIBLE : View.VISIBLE);
        mBinding.forgotPassSendProgress.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    public void onSendClicked(View v) {
        String email = mBinding.forgotPassEmailInput.getText().toString();
        mPresenter.resetPass(email);
    }

    public void onAuthorizationClicked(View view) {
        mPresenter.authorization();
    }
}
