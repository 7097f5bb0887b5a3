/*
 * Holds typed references to the views of the fragment_sign_in layout so callers can reach them
 * without repeated ID lookups. A caller either gets an instance from one of the inflate overloads,
 * both of which end in bind, or passes an already inflated root straight to bind. bind fetches
 * each of the twelve child views by ID and builds the holder only when all are found. Otherwise
 * the first absent view stops the search and raises a NullPointerException naming its ID. getRoot
 * returns the root ConstraintLayout so the caller can attach it or hand it on.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while each child view below is a public
   * final field fixed at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CheckBox signInAcceptBox;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final AppCompatImageButton signInGoogleButton;

  @NonNull
  public final TextInputEditText signInLoginInput;

  @NonNull
  public final TextInputEditText signInPassInput;

  @NonNull
  public final AppCompatImageButton signInQrButton;

  @NonNull
  public final TextView signInRegistrationAgreeText;

  @NonNull
  public final TextView signInRegistrationButton;

  @NonNull
  public final TextView signInResetPassButton;

  @NonNull
  public final TextView signInTitle;

  @NonNull
  public final AppCompatImageButton signInWithAppleButton;

  /**
   * The constructor is private, so instances exist only through bind, which has already checked
   * every argument for null. The parameters follow the same order as the lookups in bind.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CheckBox signInAcceptBox,
      @NonNull MaterialButton signInButton, @NonNull AppCompatImageButton signInGoogleButton,
      @NonNull TextInputEditText signInLoginInput, @NonNull TextInputEditText signInPassInput,
      @NonNull AppCompatImageButton signInQrButton, @NonNull TextView signInRegistrationAgreeText,
      @NonNull TextView signInRegistrationButton, @NonNull TextView signInResetPassButton,
      @NonNull TextView signInTitle, @NonNull AppCompatImageButton signInWithAppleButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.signInAcceptBox = signInAcceptBox;
    this.signInButton = signInButton;
    this.signInGoogleButton = signInGoogleButton;
    this.signInLoginInput = signInLoginInput;
    this.signInPassInput = signInPassInput;
    this.signInQrButton = signInQrButton;
    this.signInRegistrationAgreeText = signInRegistrationAgreeText;
    this.signInRegistrationButton = signInRegistrationButton;
    this.signInResetPassButton = signInResetPassButton;
    this.signInTitle = signInTitle;
    this.signInWithAppleButton = signInWithAppleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout rather than View, the interface's return type, so
    // callers get layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to size against, so layout_ attributes on the
    // layout's root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params matching the parent's type, but
    // attaching is always false here and done by hand below. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last ID tried names the missing view.
    int id;
    // A labeled block stands in for a chain of early returns: any failed lookup breaks out past
    // the return to the throw below, and id still holds the ID that failed.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view there has the ID.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.signInAcceptBox;
      CheckBox signInAcceptBox = ViewBindings.findChildViewById(rootView, id);
      if (signInAcceptBox == null) {
        break missingId;
      }

      id = R.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInGoogleButton;
      AppCompatImageButton signInGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogleButton == null) {
        break missingId;
      }

      id = R.id.signInLoginInput;
      TextInputEditText signInLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (signInLoginInput == null) {
        break missingId;
      }

      id = R.id.signInPassInput;
      TextInputEditText signInPassInput = ViewBindings.findChildViewById(rootView, id);
      if (signInPassInput == null) {
        break missingId;
      }

      id = R.id.signInQrButton;
      AppCompatImageButton signInQrButton = ViewBindings.findChildViewById(rootView, id);
      if (signInQrButton == null) {
        break missingId;
      }

      id = R.id.signInRegistrationAgreeText;
      TextView signInRegistrationAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (signInRegistrationAgreeText == null) {
        break missingId;
      }

      id = R.id.signInRegistrationButton;
      TextView signInRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (signInRegistrationButton == null) {
        break missingId;
      }

      id = R.id.signInResetPassButton;
      TextView signInResetPassButton = ViewBindings.findChildViewById(rootView, id);
      if (signInResetPassButton == null) {
        break missingId;
      }

      id = R.id.signInTitle;
      TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      // This field is bound to the snake_case ID sign_in_with_apple_button, unlike the camelCase
      // IDs above, so renaming either the field or the layout ID must keep this line in step.
      id = R.id.sign_in_with_apple_button;
      AppCompatImageButton signInWithAppleButton = ViewBindings.findChildViewById(rootView, id);
      if (signInWithAppleButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new FragmentSignInBinding((ConstraintLayout) rootView, constraintLayout,
          signInAcceptBox, signInButton, signInGoogleButton, signInLoginInput, signInPassInput,
          signInQrButton, signInRegistrationAgreeText, signInRegistrationButton,
          signInResetPassButton, signInTitle, signInWithAppleButton);
    }
    // Example: if every view up to signInResetPassButton is found but signInTitle is not, id is
    // R.id.signInTitle and the message ends with its full resource name in package:type/entry
    // form. When several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
