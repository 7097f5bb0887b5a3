/*
 * Holds typed references to the password-change dialog's views: a cancel and a save button, plus
 * three AppCompatEditText inputs for the old password, the new password and its repeat, each with
 * its own TextInputLayout. The inflate methods build the view tree from the dialog_change_password
 * layout and hand its root to bind. bind looks up each child by id and either returns a filled
 * instance or throws, naming the first id it could not find. Instances come only from bind, so
 * every field is non-null once a caller holds one. getRoot gives the LinearLayout to use as the
 * dialog's content.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogChangePasswordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton changePasswordCancel;

    public final AppCompatEditText changePasswordNewInput;

    public final TextInputLayout changePasswordNewInputLayout;

    public final AppCompatEditText changePasswordNewRepeatInput;

    public final TextInputLayout changePasswordNewRepeatInputLayout;

    public final AppCompatEditText changePasswordOldInput;

    public final TextInputLayout changePasswordOldInputLayout;

    public final MaterialButton changePasswordSave;

    /**
     * Private so that bind is the only way to build an instance; bind passes only views it has
     * checked for null, which keeps the public fields non-null.
     */
    private DialogChangePasswordBinding(LinearLayout rootView, MaterialButton changePasswordCancel,
            AppCompatEditText changePasswordNewInput, TextInputLayout changePasswordNewInputLayout,
            AppCompatEditText changePasswordNewRepeatInput,
            TextInputLayout changePasswordNewRepeatInputLayout, AppCompatEditText changePasswordOldInput,
            TextInputLayout changePasswordOldInputLayout, MaterialButton changePasswordSave) {
        this.rootView = rootView;
        this.changePasswordCancel = changePasswordCancel;
        this.changePasswordNewInput = changePasswordNewInput;
        this.changePasswordNewInputLayout = changePasswordNewInputLayout;
        this.changePasswordNewRepeatInput = changePasswordNewRepeatInput;
        this.changePasswordNewRepeatInputLayout = changePasswordNewRepeatInputLayout;
        this.changePasswordOldInput = changePasswordOldInput;
        this.changePasswordOldInputLayout = changePasswordOldInputLayout;
        this.changePasswordSave = changePasswordSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout root gets no LayoutParams from a container until
     * whoever shows it adds it somewhere.
     */
    public static DialogChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself, which bind
        // needs, and the parent only supplies LayoutParams; attaching is left to the addView
        // below. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in a fixed order and stops at the first gap. Example: if changePasswordNewInput
     * is absent, the cancel lookup succeeds, id is set to R.id.changePasswordNewInput, the null
     * check breaks out, and the exception names that id; the later views are never looked up, so
     * only the first missing one is reported.
     */
    public static DialogChangePasswordBinding bind(View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.changePasswordCancel;
            MaterialButton changePasswordCancel = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordCancel == null) {
                break missingId;
            }

            id = R.id.changePasswordNewInput;
            AppCompatEditText changePasswordNewInput = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordNewInput == null) {
                break missingId;
            }

            id = R.id.changePasswordNewInputLayout;
            TextInputLayout changePasswordNewInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordNewInputLayout == null) {
                break missingId;
            }

            id = R.id.changePasswordNewRepeatInput;
            AppCompatEditText changePasswordNewRepeatInput = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordNewRepeatInput == null) {
                break missingId;
            }

            id = R.id.changePasswordNewRepeatInputLayout;
            TextInputLayout changePasswordNewRepeatInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordNewRepeatInputLayout == null) {
                break missingId;
            }

            id = R.id.changePasswordOldInput;
            AppCompatEditText changePasswordOldInput = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordOldInput == null) {
                break missingId;
            }

            id = R.id.changePasswordOldInputLayout;
            TextInputLayout changePasswordOldInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordOldInputLayout == null) {
                break missingId;
            }

            id = R.id.changePasswordSave;
            MaterialButton changePasswordSave = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordSave == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with a ClassCastException rather than with the missing-view message.
            return new DialogChangePasswordBinding((LinearLayout) rootView, changePasswordCancel,
                    changePasswordNewInput, changePasswordNewInputLayout, changePasswordNewRepeatInput,
                    changePasswordNewRepeatInputLayout, changePasswordOldInput, changePasswordOldInputLayout,
                    changePasswordSave);
        }
        // Reached only through a break, since a full match returns above; getResourceName turns
        // the int id into its package:type/entry text so the message shows a readable name instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
