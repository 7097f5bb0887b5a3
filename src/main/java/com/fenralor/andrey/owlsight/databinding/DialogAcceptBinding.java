/*
 * Inflates or wraps the dialog_accept layout and resolves its two buttons and one text view into
 * typed final fields. The inflate overloads funnel into bind, and the private constructor only
 * stores bind's results, so every instance has all three fields non-null. bind checks the views in
 * a fixed order and stops at the first missing one, throwing an exception that names that
 * resource.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.google.android.material.button.MaterialButton;

public final class DialogAcceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptDialogButtonNo;

  @NonNull
  public final MaterialButton acceptDialogButtonYes;

  @NonNull
  public final AppCompatTextView acceptDialogContent;

  private DialogAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptDialogButtonNo, @NonNull MaterialButton acceptDialogButtonYes,
      @NonNull AppCompatTextView acceptDialogContent) {
    this.rootView = rootView;
    this.acceptDialogButtonNo = acceptDialogButtonNo;
    this.acceptDialogButtonYes = acceptDialogButtonYes;
    this.acceptDialogContent = acceptDialogContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attachment is under this method's control; parent, when given, still
    // drives layout-param creation, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.acceptDialogButtonNo;
      MaterialButton acceptDialogButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (acceptDialogButtonNo == null) {
        break missingId;
      }

      id = R.id.acceptDialogButtonYes;
      MaterialButton acceptDialogButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (acceptDialogButtonYes == null) {
        break missingId;
      }

      // Example: if acceptDialogButtonYes is absent, the break before this line leaves id at
      // R.id.acceptDialogButtonYes, so the message names it and this text view is never looked up.
      id = R.id.acceptDialogContent;
      AppCompatTextView acceptDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (acceptDialogContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; other roots throw
      // ClassCastException here.
      return new DialogAcceptBinding((ConstraintLayout) rootView, acceptDialogButtonNo,
          acceptDialogButtonYes, acceptDialogContent);
    }
    // Reached only after a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
