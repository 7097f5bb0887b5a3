/*
 * Wraps the inflated activity_pincode layout and exposes its sixteen child views as typed final
 * fields. These include ten digit PinButton fields, their GridLayout container and a
 * CirclePinField. Inflation ends in bind, which finds each id in a fixed order and builds the
 * binding only when none is missing; the first absent id ends the call with a NullPointerException
 * naming it. The binding holds only these references, set once in the private constructor.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.FadeInTextView;
import com.fenralor.andrey.owlsight.views.custom.PinButton;
import com.poovam.pinedittextfield.CirclePinField;

public final class ActivityPincodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like R.id.PinTitleView, which bind looks up for it, capital letter included.
   * Renaming the field alone does not change which id is looked up.
   */
  @NonNull
  public final FadeInTextView PinTitleView;

  @NonNull
  public final AppCompatTextView pinAuthorizationLink;

  /**
   * pinButton0 to pinButton9 are separate fields with separate lookups. bind checks only that each
   * button lies somewhere under rootView, not that it sits inside pinButtonsContainer.
   */
  @NonNull
  public final PinButton pinButton0;

  @NonNull
  public final PinButton pinButton1;

  @NonNull
  public final PinButton pinButton2;

  @NonNull
  public final PinButton pinButton3;

  @NonNull
  public final PinButton pinButton4;

  @NonNull
  public final PinButton pinButton5;

  @NonNull
  public final PinButton pinButton6;

  @NonNull
  public final PinButton pinButton7;

  @NonNull
  public final PinButton pinButton8;

  @NonNull
  public final PinButton pinButton9;

  @NonNull
  public final GridLayout pinButtonsContainer;

  @NonNull
  public final AppCompatImageButton pinFingerButton;

  @NonNull
  public final CirclePinField pinPasscodeView;

  @NonNull
  public final AppCompatImageButton pinRemoveButton;

  /**
   * Private, so every argument has already passed bind's null checks; the constructor only stores
   * the references.
   */
  private ActivityPincodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FadeInTextView PinTitleView, @NonNull AppCompatTextView pinAuthorizationLink,
      @NonNull PinButton pinButton0, @NonNull PinButton pinButton1, @NonNull PinButton pinButton2,
      @NonNull PinButton pinButton3, @NonNull PinButton pinButton4, @NonNull PinButton pinButton5,
      @NonNull PinButton pinButton6, @NonNull PinButton pinButton7, @NonNull PinButton pinButton8,
      @NonNull PinButton pinButton9, @NonNull GridLayout pinButtonsContainer,
      @NonNull AppCompatImageButton pinFingerButton, @NonNull CirclePinField pinPasscodeView,
      @NonNull AppCompatImageButton pinRemoveButton) {
    this.rootView = rootView;
    this.PinTitleView = PinTitleView;
    this.pinAuthorizationLink = pinAuthorizationLink;
    this.pinButton0 = pinButton0;
    this.pinButton1 = pinButton1;
    this.pinButton2 = pinButton2;
    this.pinButton3 = pinButton3;
    this.pinButton4 = pinButton4;
    this.pinButton5 = pinButton5;
    this.pinButton6 = pinButton6;
    this.pinButton7 = pinButton7;
    this.pinButton8 = pinButton8;
    this.pinButton9 = pinButton9;
    this.pinButtonsContainer = pinButtonsContainer;
    this.pinFingerButton = pinFingerButton;
    this.pinPasscodeView = pinPasscodeView;
    this.pinRemoveButton = pinRemoveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment, so the root element's
    // layout attributes are ignored until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false only so layout params are built from it. The
    // returned view is the layout root, which is added to parent below when requested.
    View root = inflater.inflate(R.layout.activity_pincode, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true. The
    // view is attached before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all sixteen ids with views of the
   * field types. A wrong type throws ClassCastException when the lookup result is assigned or when
   * the root is cast.
   */
  @NonNull
  public static ActivityPincodeBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set.
    int id;
    missingId: {
      // If pinButton3 and pinRemoveButton were both missing, id would still hold pinButton3's id
      // at the break. The message would name only that view, and the later ids would never be
      // looked up.
      id = R.id.PinTitleView;
      FadeInTextView PinTitleView = ViewBindings.findChildViewById(rootView, id);
      if (PinTitleView == null) {
        break missingId;
      }

      id = R.id.pinAuthorizationLink;
      AppCompatTextView pinAuthorizationLink = ViewBindings.findChildViewById(rootView, id);
      if (pinAuthorizationLink == null) {
        break missingId;
      }

      id = R.id.pinButton0;
      PinButton pinButton0 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton0 == null) {
        break missingId;
      }

      id = R.id.pinButton1;
      PinButton pinButton1 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton1 == null) {
        break missingId;
      }

      id = R.id.pinButton2;
      PinButton pinButton2 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton2 == null) {
        break missingId;
      }

      id = R.id.pinButton3;
      PinButton pinButton3 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton3 == null) {
        break missingId;
      }

      id = R.id.pinButton4;
      PinButton pinButton4 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton4 == null) {
        break missingId;
      }

      id = R.id.pinButton5;
      PinButton pinButton5 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton5 == null) {
        break missingId;
      }

      id = R.id.pinButton6;
      PinButton pinButton6 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton6 == null) {
        break missingId;
      }

      id = R.id.pinButton7;
      PinButton pinButton7 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton7 == null) {
        break missingId;
      }

      id = R.id.pinButton8;
      PinButton pinButton8 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton8 == null) {
        break missingId;
      }

      id = R.id.pinButton9;
      PinButton pinButton9 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton9 == null) {
        break missingId;
      }

      id = R.id.pinButtonsContainer;
      GridLayout pinButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonsContainer == null) {
        break missingId;
      }

      id = R.id.pinFingerButton;
      AppCompatImageButton pinFingerButton = ViewBindings.findChildViewById(rootView, id);
      if (pinFingerButton == null) {
        break missingId;
      }

      id = R.id.pinPasscodeView;
      CirclePinField pinPasscodeView = ViewBindings.findChildViewById(rootView, id);
      if (pinPasscodeView == null) {
        break missingId;
      }

      id = R.id.pinRemoveButton;
      AppCompatImageButton pinRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (pinRemoveButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast fails with
      // ClassCastException for any other layout type.
      return new ActivityPincodeBinding((ConstraintLayout) rootView, PinTitleView,
          pinAuthorizationLink, pinButton0, pinButton1, pinButton2, pinButton3, pinButton4,
          pinButton5, pinButton6, pinButton7, pinButton8, pinButton9, pinButtonsContainer,
          pinFingerButton, pinPasscodeView, pinRemoveButton);
    }
    // Runs only after a break. The resource name has the form package:type/entry, so for example a
    // missing pinRemoveButton yields "Missing required view with ID:
    // <package>:id/pinRemoveButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
