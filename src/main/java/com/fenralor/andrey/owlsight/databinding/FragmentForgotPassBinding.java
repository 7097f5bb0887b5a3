/*
 * Inflates the forgot-password layout and gathers its ConstraintLayout root and six child views
 * (title, email input, send button with its FrameLayout container, progress indicator and a text
 * view used as a button) into one holder. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id in a fixed order and creates the object only when every
 * view is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentForgotPassBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotPassAuthorizationButton;

  @NonNull
  public final TextInputEditText forgotPassEmailInput;

  @NonNull
  public final MaterialButton forgotPassSendButton;

  @NonNull
  public final FrameLayout forgotPassSendButtonContainer;

  @NonNull
  public final OwlSightProgressIndicator forgotPassSendProgress;

  @NonNull
  public final TextView forgotPassTitle;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private FragmentForgotPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPassAuthorizationButton,
      @NonNull TextInputEditText forgotPassEmailInput,
      @NonNull MaterialButton forgotPassSendButton,
      @NonNull FrameLayout forgotPassSendButtonContainer,
      @NonNull OwlSightProgressIndicator forgotPassSendProgress, @NonNull TextView forgotPassTitle) {
    this.rootView = rootView;
    this.forgotPassAuthorizationButton = forgotPassAuthorizationButton;
    this.forgotPassEmailInput = forgotPassEmailInput;
    this.forgotPassSendButton = forgotPassSendButton;
    this.forgotPassSendButtonContainer = forgotPassSendButtonContainer;
    this.forgotPassSendProgress = forgotPassSendProgress;
    this.forgotPassTitle = forgotPassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_forgot_pass, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPassBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // Success returns from inside this labeled block, so the code after it runs only on a failed
    // lookup.
    missingId: {
      id = R.id.forgotPassAuthorizationButton;
      // The field is typed TextView, so any TextView subclass in the layout passes this cast. A
      // view of an unrelated class throws ClassCastException.
      TextView forgotPassAuthorizationButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassAuthorizationButton == null) {
        break missingId;
      }

      id = R.id.forgotPassEmailInput;
      TextInputEditText forgotPassEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassEmailInput == null) {
        break missingId;
      }

      id = R.id.forgotPassSendButton;
      MaterialButton forgotPassSendButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassSendButton == null) {
        break missingId;
      }

      id = R.id.forgotPassSendButtonContainer;
      FrameLayout forgotPassSendButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassSendButtonContainer == null) {
        break missingId;
      }

      id = R.id.forgotPassSendProgress;
      OwlSightProgressIndicator forgotPassSendProgress = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassSendProgress == null) {
        break missingId;
      }

      id = R.id.forgotPassTitle;
      TextView forgotPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new FragmentForgotPassBinding((ConstraintLayout) rootView,
          forgotPassAuthorizationButton, forgotPassEmailInput, forgotPassSendButton,
          forgotPassSendButtonContainer, forgotPassSendProgress, forgotPassTitle);
    }
    // For example, if the send button and the title are both missing, the lookups stop at the
    // button, and the message ends with :id/forgotPassSendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
