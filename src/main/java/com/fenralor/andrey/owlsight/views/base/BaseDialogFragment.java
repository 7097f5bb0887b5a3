/*
 * Base for dialog fragments run by a presenter. onCreateView builds mBinding through
 * BaseFragment.inflateBinding. The loading commands go to the host activity when it is a BaseView.
 * Going back and closing both dismiss this dialog instead of moving in a navigation back stack.
 */
package com.fenralor.andrey.owlsight.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;

import moxy.MvpAppCompatDialogFragment;

/**
 * Dialog fragment base: onCreateView inflates mBinding from getBindingClass(). Loading is shown by
 * the host activity; going back or closing dismisses the dialog.
 */
public abstract class BaseDialogFragment<B extends ViewBinding> extends MvpAppCompatDialogFragment
        implements BaseView {

    /**
     * Set in onCreateView and null before it, so subclasses may read it only from then on.
     */
    protected B mBinding;

    protected abstract Class<B> getBindingClass();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; unlike BaseFragment, no NavController is
        // looked up here.
        mBinding = BaseFragment.inflateBinding(getBindingClass(), inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void showLoading(boolean show) {
        // Ignored when the host is not a BaseView or the fragment is detached, since getActivity
        // then returns null and the instanceof test fails.
        if (getActivity() instanceof BaseView) ((BaseView) getActivity()).showLoading(show);
    }

    @Override
    public void showLoading(boolean show, int contentID) {
        if (getActivity() instanceof BaseView) ((BaseView) getActivity()).showLoading(show, contentID);
    }

    @Override
    public void showNoCancelableLoading(boolean show) {
        if (getActivity() instanceof BaseView) ((BaseView) getActivity()).showNoCancelableLoading(show);
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        new AcceptDialog(requireContext(), content, listener).show();
    }

    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        showAcceptDialog(getString(content), listener);
    }

    @Override
    public void toPreviousScreen(String msg) {
        // Going back and closing are the same here: both show the message, if any, and dismiss the
        // dialog.
        closeScreen(msg);
    }

    @Override
    public void toPreviousScreen(int msg) {
        // The resource is turned into text first, so the error toast is always shown on this path.
        closeScreen(getString(msg));
    }

    @Override
    public void closeScreen(String msg) {
        if (msg != null) showToast(msg, ToastType.ERROR);
        dismiss();
    }

    @Override
    public void showToast(String msg, ToastType type) {
        ToastType.toastUtil(msg, type);
    }

    @Override
    public void showToast(int msg, ToastType type) {
        // getString throws IllegalStateException when the fragment is not attached to a context.
        ToastType.toastUtil(getString(msg), type);
    }

    @Override
    public void showInfoDialog(int content) {
        // requireContext throws when the fragment is detached, so this must run while the dialog
        // is attached.
        new AlertDialog.Builder(requireContext())
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
