/*
 * Gives typed access to the eleven AppCompatTextView views of the fragment_add_help layout, whose
 * root is a ScrollView. The two inflate methods create that layout and pass its root to bind. bind
 * fetches every view by id in one fixed order and builds the object only when all of them exist,
 * throwing otherwise. The fields are final and set once by the private constructor, so a binding
 * stays tied to one inflated tree for its whole life.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class FragmentAddHelpBinding implements ViewBinding {
    /**
     * The inflated root, which getRoot returns with its ScrollView type rather than as a plain
     * View.
     */
    private final ScrollView rootView;

    public final AppCompatTextView addHelpFirstNumber;

    public final AppCompatTextView addHelpFirstNumberText;

    public final AppCompatTextView addHelpIpText;

    public final AppCompatTextView addHelpIpTitle;

    public final AppCompatTextView addHelpMainPhoneText;

    public final AppCompatTextView addHelpPhoneText;

    public final AppCompatTextView addHelpPhoneTitle;

    public final AppCompatTextView addHelpSecondNumber;

    public final AppCompatTextView addHelpSecondNumberText;

    public final AppCompatTextView addHelpThirdNumber;

    public final AppCompatTextView addHelpThirdNumberText;

    /**
     * Only bind calls this constructor, and only after each of the eleven lookups has returned
     * non-null, so none of the public fields is ever null.
     */
    private FragmentAddHelpBinding(ScrollView rootView, AppCompatTextView addHelpFirstNumber,
            AppCompatTextView addHelpFirstNumberText, AppCompatTextView addHelpIpText,
            AppCompatTextView addHelpIpTitle, AppCompatTextView addHelpMainPhoneText,
            AppCompatTextView addHelpPhoneText, AppCompatTextView addHelpPhoneTitle,
            AppCompatTextView addHelpSecondNumber, AppCompatTextView addHelpSecondNumberText,
            AppCompatTextView addHelpThirdNumber, AppCompatTextView addHelpThirdNumberText) {
        this.rootView = rootView;
        this.addHelpFirstNumber = addHelpFirstNumber;
        this.addHelpFirstNumberText = addHelpFirstNumberText;
        this.addHelpIpText = addHelpIpText;
        this.addHelpIpTitle = addHelpIpTitle;
        this.addHelpMainPhoneText = addHelpMainPhoneText;
        this.addHelpPhoneText = addHelpPhoneText;
        this.addHelpPhoneTitle = addHelpPhoneTitle;
        this.addHelpSecondNumber = addHelpSecondNumber;
        this.addHelpSecondNumberText = addHelpSecondNumberText;
        this.addHelpThirdNumber = addHelpThirdNumber;
        this.addHelpThirdNumberText = addHelpThirdNumberText;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the result is detached, and its root has no parent
     * LayoutParams.
     */
    public static FragmentAddHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, which bind needs; a true flag
        // would hand back the parent instead. The parent only shapes the root's LayoutParams here,
        // and the optional addView below does the attaching, so a null parent is valid only while
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_add_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if the layout lacks addHelpPhoneText, the first five lookups succeed, id becomes
     * R.id.addHelpPhoneText, and the check breaks out of the block, so the exception names
     * addHelpPhoneText. Nothing after that lookup runs, so when several views are missing, only
     * the first in this order is reported.
     */
    public static FragmentAddHelpBinding bind(View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.addHelpFirstNumber;
            AppCompatTextView addHelpFirstNumber = ViewBindings.findChildViewById(rootView, id);
            if (addHelpFirstNumber == null) {
                break missingId;
            }

            id = R.id.addHelpFirstNumberText;
            AppCompatTextView addHelpFirstNumberText = ViewBindings.findChildViewById(rootView, id);
            if (addHelpFirstNumberText == null) {
                break missingId;
            }

            id = R.id.addHelpIpText;
            AppCompatTextView addHelpIpText = ViewBindings.findChildViewById(rootView, id);
            if (addHelpIpText == null) {
                break missingId;
            }

            id = R.id.addHelpIpTitle;
            AppCompatTextView addHelpIpTitle = ViewBindings.findChildViewById(rootView, id);
            if (addHelpIpTitle == null) {
                break missingId;
            }

            id = R.id.addHelpMainPhoneText;
            AppCompatTextView addHelpMainPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (addHelpMainPhoneText == null) {
                break missingId;
            }

            id = R.id.addHelpPhoneText;
            AppCompatTextView addHelpPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (addHelpPhoneText == null) {
                break missingId;
            }

            id = R.id.addHelpPhoneTitle;
            AppCompatTextView addHelpPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (addHelpPhoneTitle == null) {
                break missingId;
            }

            id = R.id.addHelpSecondNumber;
            AppCompatTextView addHelpSecondNumber = ViewBindings.findChildViewById(rootView, id);
            if (addHelpSecondNumber == null) {
                break missingId;
            }

            id = R.id.addHelpSecondNumberText;
            AppCompatTextView addHelpSecondNumberText = ViewBindings.findChildViewById(rootView, id);
            if (addHelpSecondNumberText == null) {
                break missingId;
            }

            id = R.id.addHelpThirdNumber;
            AppCompatTextView addHelpThirdNumber = ViewBindings.findChildViewById(rootView, id);
            if (addHelpThirdNumber == null) {
                break missingId;
            }

            id = R.id.addHelpThirdNumberText;
            AppCompatTextView addHelpThirdNumberText = ViewBindings.findChildViewById(rootView, id);
            if (addHelpThirdNumberText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ScrollView; another root type throws
            // ClassCastException here, after every lookup has already passed.
            return new FragmentAddHelpBinding((ScrollView) rootView, addHelpFirstNumber,
                    addHelpFirstNumberText, addHelpIpText, addHelpIpTitle, addHelpMainPhoneText,
                    addHelpPhoneText, addHelpPhoneTitle, addHelpSecondNumber, addHelpSecondNumberText,
                    addHelpThirdNumber, addHelpThirdNumberText);
        }
        // getResourceName converts the int id into a package:type/entry string, so the message
        // carries the readable id name; this line runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
