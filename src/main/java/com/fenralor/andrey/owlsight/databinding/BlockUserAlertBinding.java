/*
 * Gives typed access to the three views of the user alert block layout: two FadeInTextView texts
 * and a MaterialButton. inflate builds R.layout.block_user_alert and passes its root to bind. bind
 * finds the three children by id and builds the binding, or throws and names the first one
 * missing.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.FadeInTextView;
import com.google.android.material.button.MaterialButton;

public final class BlockUserAlertBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FadeInTextView userAlertAmountText;

  @NonNull
  public final MaterialButton userAlertGoToButton;

  @NonNull
  public final FadeInTextView userAlertMainText;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private BlockUserAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull FadeInTextView userAlertAmountText, @NonNull MaterialButton userAlertGoToButton,
      @NonNull FadeInTextView userAlertMainText) {
    this.rootView = rootView;
    this.userAlertAmountText = userAlertAmountText;
    this.userAlertGoToButton = userAlertGoToButton;
    this.userAlertMainText = userAlertMainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockUserAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockUserAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, because addView below is called on it directly.
    View root = inflater.inflate(R.layout.block_user_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockUserAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.userAlertAmountText;
      FadeInTextView userAlertAmountText = ViewBindings.findChildViewById(rootView, id);
      if (userAlertAmountText == null) {
        break missingId;
      }

      id = R.id.userAlertGoToButton;
      MaterialButton userAlertGoToButton = ViewBindings.findChildViewById(rootView, id);
      if (userAlertGoToButton == null) {
        break missingId;
      }

      id = R.id.userAlertMainText;
      FadeInTextView userAlertMainText = ViewBindings.findChildViewById(rootView, id);
      if (userAlertMainText == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root of another type fails the cast with
      // ClassCastException.
      return new BlockUserAlertBinding((ConstraintLayout) rootView, userAlertAmountText,
          userAlertGoToButton, userAlertMainText);
    }
    // Turns the failing id into its resource name, so the thrown message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
