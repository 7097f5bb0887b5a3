/*
 * Holds typed references to the views of the registration layout: inflate builds the tree from
 * R.layout.fragment_registration and hands it to bind, which looks up fourteen required child
 * views by id and passes them, with the root cast to ConstraintLayout, into the private
 * constructor. Callers use inflate for a fresh tree, or bind when the layout is already inflated;
 * either way the result exposes the root through getRoot and each child as a public final field. A
 * layout lacking any of the listed ids makes bind throw rather than return a partial binding.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reachable only through getRoot; it is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, separate from the root; bind checks it first, so a
   * layout missing it fails before any other lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CheckBox registrationAcceptBox;

  @NonNull
  public final TextView registrationAgreeText;

  @NonNull
  public final TextView registrationBackLink;

  @NonNull
  public final MaterialButton registrationButton;

  @NonNull
  public final FrameLayout registrationButtonLayout;

  @NonNull
  public final TextInputEditText registrationLoginInput;

  @NonNull
  public final TextInputLayout registrationLoginInputLayout;

  @NonNull
  public final TextInputEditText registrationPassInput;

  @NonNull
  public final TextInputLayout registrationPassInputLayout;

  @NonNull
  public final OwlSightProgressIndicator registrationProgress;

  @NonNull
  public final TextInputEditText registrationRePassInput;

  @NonNull
  public final TextInputLayout registrationRePassInputLayout;

  @NonNull
  public final TextView registrationTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor only stores the references.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CheckBox registrationAcceptBox,
      @NonNull TextView registrationAgreeText, @NonNull TextView registrationBackLink,
      @NonNull MaterialButton registrationButton, @NonNull FrameLayout registrationButtonLayout,
      @NonNull TextInputEditText registrationLoginInput,
      @NonNull TextInputLayout registrationLoginInputLayout,
      @NonNull TextInputEditText registrationPassInput,
      @NonNull TextInputLayout registrationPassInputLayout,
      @NonNull OwlSightProgressIndicator registrationProgress,
      @NonNull TextInputEditText registrationRePassInput,
      @NonNull TextInputLayout registrationRePassInputLayout, @NonNull TextView registrationTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.registrationAcceptBox = registrationAcceptBox;
    this.registrationAgreeText = registrationAgreeText;
    this.registrationBackLink = registrationBackLink;
    this.registrationButton = registrationButton;
    this.registrationButtonLayout = registrationButtonLayout;
    this.registrationLoginInput = registrationLoginInput;
    this.registrationLoginInputLayout = registrationLoginInputLayout;
    this.registrationPassInput = registrationPassInput;
    this.registrationPassInputLayout = registrationPassInputLayout;
    this.registrationProgress = registrationProgress;
    this.registrationRePassInput = registrationRePassInput;
    this.registrationRePassInputLayout = registrationRePassInputLayout;
    this.registrationTitle = registrationTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so the inflater returns
    // the layout root itself rather than the parent, while a non-null parent still shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below with id still holding the
    // id that failed, so the message names the first missing view in this lookup order.
    missingId: {
      id = R.id.constraintLayout2;
      // findChildViewById searches below rootView; its generic result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException here, not the
      // NullPointerException below.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.registrationAcceptBox;
      CheckBox registrationAcceptBox = ViewBindings.findChildViewById(rootView, id);
      if (registrationAcceptBox == null) {
        break missingId;
      }

      id = R.id.registrationAgreeText;
      TextView registrationAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (registrationAgreeText == null) {
        break missingId;
      }

      id = R.id.registrationBackLink;
      TextView registrationBackLink = ViewBindings.findChildViewById(rootView, id);
      if (registrationBackLink == null) {
        break missingId;
      }

      id = R.id.registrationButton;
      MaterialButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.registrationButtonLayout;
      FrameLayout registrationButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationButtonLayout == null) {
        break missingId;
      }

      id = R.id.registrationLoginInput;
      TextInputEditText registrationLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationLoginInput == null) {
        break missingId;
      }

      id = R.id.registrationLoginInputLayout;
      TextInputLayout registrationLoginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationLoginInputLayout == null) {
        break missingId;
      }

      id = R.id.registrationPassInput;
      TextInputEditText registrationPassInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassInput == null) {
        break missingId;
      }

      id = R.id.registrationPassInputLayout;
      TextInputLayout registrationPassInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassInputLayout == null) {
        break missingId;
      }

      id = R.id.registrationProgress;
      OwlSightProgressIndicator registrationProgress = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgress == null) {
        break missingId;
      }

      id = R.id.registrationRePassInput;
      TextInputEditText registrationRePassInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationRePassInput == null) {
        break missingId;
      }

      id = R.id.registrationRePassInputLayout;
      TextInputLayout registrationRePassInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationRePassInputLayout == null) {
        break missingId;
      }

      id = R.id.registrationTitle;
      TextView registrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the root cast throws
      // ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, constraintLayout2,
          registrationAcceptBox, registrationAgreeText, registrationBackLink, registrationButton,
          registrationButtonLayout, registrationLoginInput, registrationLoginInputLayout,
          registrationPassInput, registrationPassInputLayout, registrationProgress,
          registrationRePassInput, registrationRePassInputLayout, registrationTitle);
    }
    // Turns the failed id into its full package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
