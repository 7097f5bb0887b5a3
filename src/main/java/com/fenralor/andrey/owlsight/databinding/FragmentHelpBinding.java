/*
 * Holds typed references to the views of the fragment_help layout, rooted in a ScrollView: three
 * text views, three text input fields, one input layout and a submit button. Both inflate paths
 * end in bind, which finds each view by id in declaration order and throws on the first one
 * missing, so a returned binding never has a null field.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind; each holds one fixed view tree.
 */
public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView helpAdditionalText;

  @NonNull
  public final TextInputEditText helpEmailInput;

  @NonNull
  public final AppCompatTextView helpHint;

  /**
   * Bound separately from helpMessageInputLayout, so each needs its own id in the layout.
   */
  @NonNull
  public final TextInputEditText helpMessageInput;

  @NonNull
  public final TextInputLayout helpMessageInputLayout;

  @NonNull
  public final TextInputEditText helpPhoneInput;

  @NonNull
  public final MaterialButton helpSubmitButton;

  @NonNull
  public final AppCompatTextView helpTitle;

  private FragmentHelpBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView helpAdditionalText, @NonNull TextInputEditText helpEmailInput,
      @NonNull AppCompatTextView helpHint, @NonNull TextInputEditText helpMessageInput,
      @NonNull TextInputLayout helpMessageInputLayout, @NonNull TextInputEditText helpPhoneInput,
      @NonNull MaterialButton helpSubmitButton, @NonNull AppCompatTextView helpTitle) {
    this.rootView = rootView;
    this.helpAdditionalText = helpAdditionalText;
    this.helpEmailInput = helpEmailInput;
    this.helpHint = helpHint;
    this.helpMessageInput = helpMessageInput;
    this.helpMessageInputLayout = helpMessageInputLayout;
    this.helpPhoneInput = helpPhoneInput;
    this.helpSubmitButton = helpSubmitButton;
    this.helpTitle = helpTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's root is returned for bind; with
   * attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the fragment_help root, a ScrollView; children are searched in field order
   * and the search stops at the first one missing.
   */
  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the missing view
    // for the exception below.
    missingId: {
      id = R.id.helpAdditionalText;
      AppCompatTextView helpAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (helpAdditionalText == null) {
        break missingId;
      }

      id = R.id.helpEmailInput;
      TextInputEditText helpEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (helpEmailInput == null) {
        break missingId;
      }

      id = R.id.helpHint;
      AppCompatTextView helpHint = ViewBindings.findChildViewById(rootView, id);
      if (helpHint == null) {
        break missingId;
      }

      id = R.id.helpMessageInput;
      TextInputEditText helpMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (helpMessageInput == null) {
        break missingId;
      }

      id = R.id.helpMessageInputLayout;
      // If this id belongs to a view of another class, the assignment throws ClassCastException,
      // not the missing-view exception.
      TextInputLayout helpMessageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpMessageInputLayout == null) {
        break missingId;
      }

      id = R.id.helpPhoneInput;
      TextInputEditText helpPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (helpPhoneInput == null) {
        break missingId;
      }

      id = R.id.helpSubmitButton;
      MaterialButton helpSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (helpSubmitButton == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      AppCompatTextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all child lookups, so a root of the wrong
      // type surfaces as ClassCastException only when every child is present.
      return new FragmentHelpBinding((ScrollView) rootView, helpAdditionalText, helpEmailInput,
          helpHint, helpMessageInput, helpMessageInputLayout, helpPhoneInput, helpSubmitButton,
          helpTitle);
    }
    // Example: if helpPhoneInput is absent, id holds R.id.helpPhoneInput, and the message ends
    // with its full resource name, ending in id/helpPhoneInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
