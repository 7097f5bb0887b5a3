/*
 * Wraps the add-IP-camera form, whose root is a ScrollView, in one object with a typed field for
 * each of its views. These are text inputs for name, IP address, port, user, password, RTSP and
 * additional input; text views such as brand, codec, fps, width and height; a test and a save
 * button; an image view; a grid layout and a linear layout. The inflate methods create the tree
 * from the fragment_add_ip_camera layout, optionally add it to a parent and pass it to bind. bind
 * resolves twenty-five views by id and takes the scroll view from the root itself. It either
 * returns a fully filled instance or throws on the first id it cannot find, so callers never see a
 * partly bound object.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddIpCameraBinding implements ViewBinding {
    /**
     * Kept apart from the public fields and exposed through getRoot, which the ViewBinding
     * interface requires.
     */
    private final ScrollView rootView;

    public final AppCompatEditText addIpCameraAdditionalInput;

    public final AppCompatTextView addIpCameraBrandView;

    public final AppCompatTextView addIpCameraCodecView;

    public final AppCompatTextView addIpCameraFpsView;

    public final AppCompatTextView addIpCameraGroupView;

    public final AppCompatTextView addIpCameraHeightView;

    public final AppCompatTextView addIpCameraHelpLink;

    public final AppCompatEditText addIpCameraIpAddressInput;

    public final AppCompatTextView addIpCameraMainTitle;

    public final AppCompatTextView addIpCameraModelView;

    public final TextInputEditText addIpCameraNameInput;

    public final TextInputLayout addIpCameraNameInputLayout;

    public final GridLayout addIpCameraParamsLayout;

    public final AppCompatEditText addIpCameraPasswordInput;

    public final AppCompatEditText addIpCameraPortInput;

    public final TextInputEditText addIpCameraRtspInput;

    public final TextInputLayout addIpCameraRtspInputLayout;

    public final MaterialButton addIpCameraSaveButton;

    public final ImageView addIpCameraScreenView;

    /**
     * Refers to the same object as rootView, because bind fills both from the root, so changes
     * made through either reference act on one view.
     */
    public final ScrollView addIpCameraScrollView;

    public final AppCompatTextView addIpCameraSubTitle;

    public final MaterialButton addIpCameraTestButton;

    public final AppCompatTextView addIpCameraTimeZoneView;

    public final LinearLayout addIpCameraUrlParamsContainer;

    public final AppCompatEditText addIpCameraUserInput;

    public final AppCompatTextView addIpCameraWidthView;

    /**
     * Takes the root plus twenty-six views in field order; only bind calls it, after every
     * looked-up view has passed its null check, so no public field is null.
     */
    private FragmentAddIpCameraBinding(ScrollView rootView, AppCompatEditText addIpCameraAdditionalInput,
            AppCompatTextView addIpCameraBrandView, AppCompatTextView addIpCameraCodecView,
            AppCompatTextView addIpCameraFpsView, AppCompatTextView addIpCameraGroupView,
            AppCompatTextView addIpCameraHeightView, AppCompatTextView addIpCameraHelpLink,
            AppCompatEditText addIpCameraIpAddressInput, AppCompatTextView addIpCameraMainTitle,
            AppCompatTextView addIpCameraModelView, TextInputEditText addIpCameraNameInput,
            TextInputLayout addIpCameraNameInputLayout, GridLayout addIpCameraParamsLayout,
            AppCompatEditText addIpCameraPasswordInput, AppCompatEditText addIpCameraPortInput,
            TextInputEditText addIpCameraRtspInput, TextInputLayout addIpCameraRtspInputLayout,
            MaterialButton addIpCameraSaveButton, ImageView addIpCameraScreenView,
            ScrollView addIpCameraScrollView, AppCompatTextView addIpCameraSubTitle,
            MaterialButton addIpCameraTestButton, AppCompatTextView addIpCameraTimeZoneView,
            LinearLayout addIpCameraUrlParamsContainer, AppCompatEditText addIpCameraUserInput,
            AppCompatTextView addIpCameraWidthView) {
        this.rootView = rootView;
        this.addIpCameraAdditionalInput = addIpCameraAdditionalInput;
        this.addIpCameraBrandView = addIpCameraBrandView;
        this.addIpCameraCodecView = addIpCameraCodecView;
        this.addIpCameraFpsView = addIpCameraFpsView;
        this.addIpCameraGroupView = addIpCameraGroupView;
        this.addIpCameraHeightView = addIpCameraHeightView;
        this.addIpCameraHelpLink = addIpCameraHelpLink;
        this.addIpCameraIpAddressInput = addIpCameraIpAddressInput;
        this.addIpCameraMainTitle = addIpCameraMainTitle;
        this.addIpCameraModelView = addIpCameraModelView;
        this.addIpCameraNameInput = addIpCameraNameInput;
        this.addIpCameraNameInputLayout = addIpCameraNameInputLayout;
        this.addIpCameraParamsLayout = addIpCameraParamsLayout;
        this.addIpCameraPasswordInput = addIpCameraPasswordInput;
        this.addIpCameraPortInput = addIpCameraPortInput;
        this.addIpCameraRtspInput = addIpCameraRtspInput;
        this.addIpCameraRtspInputLayout = addIpCameraRtspInputLayout;
        this.addIpCameraSaveButton = addIpCameraSaveButton;
        this.addIpCameraScreenView = addIpCameraScreenView;
        this.addIpCameraScrollView = addIpCameraScrollView;
        this.addIpCameraSubTitle = addIpCameraSubTitle;
        this.addIpCameraTestButton = addIpCameraTestButton;
        this.addIpCameraTimeZoneView = addIpCameraTimeZoneView;
        this.addIpCameraUrlParamsContainer = addIpCameraUrlParamsContainer;
        this.addIpCameraUserInput = addIpCameraUserInput;
        this.addIpCameraWidthView = addIpCameraWidthView;
    }

    /**
     * Returns the same ScrollView object that addIpCameraScrollView holds.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attaching; the root then has no
     * LayoutParams from a container until it is added somewhere.
     */
    public static FragmentAddIpCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddIpCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, which
        // bind needs. The parent, when given, only shapes the root's LayoutParams, and attaching
        // is done by hand below; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_add_ip_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each view in turn, and the first null lookup breaks to the error path with id still
     * set to that view's id. Example: if the layout had no addIpCameraPortInput, the fourteen
     * lookups before it succeed, id becomes R.id.addIpCameraPortInput, and the break skips the
     * rest, so the message names that id even if later views are missing too.
     */
    public static FragmentAddIpCameraBinding bind(View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.addIpCameraAdditionalInput;
            // findChildViewById returns its result as whatever type the variable declares, so a
            // view with this id but another class fails with ClassCastException at the assignment
            // instead of reaching the missing-id message.
            AppCompatEditText addIpCameraAdditionalInput = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraAdditionalInput == null) {
                break missingId;
            }

            id = R.id.addIpCameraBrandView;
            AppCompatTextView addIpCameraBrandView = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraBrandView == null) {
                break missingId;
            }

            id = R.id.addIpCameraCodecView;
            AppCompatTextView addIpCameraCodecView = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraCodecView == null) {
                break missingId;
            }

            id = R.id.addIpCameraFpsView;
            AppCompatTextView addIpCameraFpsView = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraFpsView == null) {
                break missingId;
            }

            id = R.id.addIpCameraGroupView;
            AppCompatTextView addIpCameraGroupView = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraGroupView == null) {
                break missingId;
            }

            id = R.id.addIpCameraHeightView;
            AppCompatTextView addIpCameraHeightView = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraHeightView == null) {
                break missingId;
            }

            id = R.id.addIpCameraHelpLink;
            AppCompatTextView addIpCameraHelpLink = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraHelpLink == null) {
                break missingId;
            }

            id = R.id.addIpCameraIpAddressInput;
            AppCompatEditText addIpCameraIpAddressInput = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraIpAddressInput == null) {
                break missingId;
            }

            id = R.id.addIpCameraMainTitle;
            AppCompatTextView addIpCameraMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraMainTitle == null) {
                break missingId;
            }

            id = R.id.addIpCameraModelView;
            AppCompatTextView addIpCameraModelView = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraModelView == null) {
                break missingId;
            }

            id = R.id.addIpCameraNameInput;
            TextInputEditText addIpCameraNameInput = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraNameInput == null) {
                break missingId;
            }

            id = R.id.addIpCameraNameInputLayout;
            TextInputLayout addIpCameraNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraNameInputLayout == null) {
                break missingId;
            }

            id = R.id.addIpCameraParamsLayout;
            GridLayout addIpCameraParamsLayout = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraParamsLayout == null) {
                break missingId;
            }

            id = R.id.addIpCameraPasswordInput;
            AppCompatEditText addIpCameraPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraPasswordInput == null) {
                break missingId;
            }

            id = R.id.addIpCameraPortInput;
            AppCompatEditText addIpCameraPortInput = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraPortInput == null) {
                break missingId;
            }

            id = R.id.addIpCameraRtspInput;
            TextInputEditText addIpCameraRtspInput = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraRtspInput == null) {
                break missingId;
            }

            id = R.id.addIpCameraRtspInputLayout;
            TextInputLayout addIpCameraRtspInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraRtspInputLayout == null) {
                break missingId;
            }

            id = R.id.addIpCameraSaveButton;
            MaterialButton addIpCameraSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraSaveButton == null) {
                break missingId;
            }

            id = R.id.addIpCameraScreenView;
            ImageView addIpCameraScreenView = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraScreenView == null) {
                break missingId;
            }

            // Not looked up: the root view is used directly, so there is no null check and id
            // keeps R.id.addIpCameraScreenView until the next assignment. The cast throws
            // ClassCastException if the layout root is not a ScrollView.
            ScrollView addIpCameraScrollView = (ScrollView) rootView;

            // id is set again before this lookup, so a failure here reports addIpCameraSubTitle
            // and not the screen view's id carried over from before the root step.
            id = R.id.addIpCameraSubTitle;
            AppCompatTextView addIpCameraSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraSubTitle == null) {
                break missingId;
            }

            id = R.id.addIpCameraTestButton;
            MaterialButton addIpCameraTestButton = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraTestButton == null) {
                break missingId;
            }

            id = R.id.addIpCameraTimeZoneView;
            AppCompatTextView addIpCameraTimeZoneView = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraTimeZoneView == null) {
                break missingId;
            }

            id = R.id.addIpCameraUrlParamsContainer;
            LinearLayout addIpCameraUrlParamsContainer = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraUrlParamsContainer == null) {
                break missingId;
            }

            id = R.id.addIpCameraUserInput;
            AppCompatEditText addIpCameraUserInput = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraUserInput == null) {
                break missingId;
            }

            id = R.id.addIpCameraWidthView;
            AppCompatTextView addIpCameraWidthView = ViewBindings.findChildViewById(rootView, id);
            if (addIpCameraWidthView == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, so swapping two AppCompatTextView or
            // AppCompatEditText values would still compile yet bind the wrong view to a field;
            // this order must match the constructor's parameter order. The root goes in twice,
            // once as rootView and once as addIpCameraScrollView.
            return new FragmentAddIpCameraBinding((ScrollView) rootView, addIpCameraAdditionalInput,
                    addIpCameraBrandView, addIpCameraCodecView, addIpCameraFpsView,
                    addIpCameraGroupView, addIpCameraHeightView, addIpCameraHelpLink,
                    addIpCameraIpAddressInput, addIpCameraMainTitle, addIpCameraModelView,
                    addIpCameraNameInput, addIpCameraNameInputLayout, addIpCameraParamsLayout,
                    addIpCameraPasswordInput, addIpCameraPortInput, addIpCameraRtspInput,
                    addIpCameraRtspInputLayout, addIpCameraSaveButton, addIpCameraScreenView,
                    addIpCameraScrollView, addIpCameraSubTitle, addIpCameraTestButton,
                    addIpCameraTimeZoneView, addIpCameraUrlParamsContainer, addIpCameraUserInput,
                    addIpCameraWidthView);
        }
        // Reached only through a break; getResourceName maps the int id to its package:type/entry
        // name, so the message shows the view's id name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
