package com.fenralor.andrey.owlsight.views.base;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;

import java.lang.reflect.InvocationTargetException;

import moxy.MvpAppCompatFragment;

/**
 * Fragment base for the screens of a navigation graph. onCreateView inflates mBinding from
 * getBindingClass() and sets mNavController, so a subclass may use both right after
 * super.onCreateView. Loading is shown by the host activity; toasts, dialogs, going back and
 * closing have defaults here.
 */
public abstract class BaseFragment<B extends ViewBinding> extends MvpAppCompatFragment
        implements BaseView, IconsProvider {

    /**
     * Not cleared when the view is destroyed, so it refers to the old views until the next
     * onCreateView.
     */
    protected B mBinding;
    protected NavController mNavController;

    /**
     * The generated binding class; its static inflate(LayoutInflater, ViewGroup, boolean) makes
     * mBinding.
     */
    protected abstract Class<B> getBindingClass();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = inflateBinding(getBindingClass(), inflater, container);
        // Throws when this fragment is not inside a NavHostFragment, so only graph screens may
        // extend this class.
        mNavController = NavHostFragment.findNavController(this);
        return mBinding.getRoot();
    }

    /**
     * No toolbar button by default.
     */
    @Override
    public Pair<View.OnClickListener, Integer> getAdditionalIcon() {
        // null means no extra icon, so IconsProvider callers must handle it.
        return null;
    }

    @Override
    public void showLoading(boolean show) {
        // Routed to the host activity, so one dialog serves every fragment it holds.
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

    /**
     * Shows the message, if any, and pops this screen off the graph's back stack.
     */
    @Override
    public void toPreviousScreen(String msg) {
        if (msg != null) showToast(msg, ToastType.ERROR);
        // When this is the stack's last entry, nothing is popped and the false result is ignored.
        mNavController.popBackStack();
    }

    @Override
    public void toPreviousScreen(int msg) {
        toPreviousScreen(getString(msg));
    }

    /**
     * Closes the host activity.
     */
    @Override
    public void closeScreen(String msg) {
        if (msg != null) showToast(msg, ToastType.ERROR);
        requireActivity().finish();
    }

    @Override
    public void showToast(String msg, ToastType type) {
        ToastType.toastUtil(msg, type);
    }

    @Override
    public void showToast(int msg, ToastType type) {
        // The string is resolved here and needs the fragment to be attached.
        ToastType.toastUtil(getString(msg), type);
    }

    @Override
    public void showInfoDialog(int content) {
        new AlertDialog.Builder(requireContext())
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) without attaching.
     */
    static <B extends ViewBinding> B inflateBinding(Class<B> bindingClass, LayoutInflater inflater,
                                                    ViewGroup container) {
        try {
            // cast checks that the result really is a B. A class without that inflate method ends
            // in IllegalStateException.
            return bindingClass.cast(bindingClass
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false));
        } catch (InvocationTargetException e) {
            // An inflate failure is thrown as it is, not wrapped.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            // A checked or Error cause is wrapped instead.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
