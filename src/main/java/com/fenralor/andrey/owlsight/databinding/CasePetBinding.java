/*
 * Inflates or wraps the case_pet layout and binds its two child views to typed final fields.
 * inflate always delegates to bind. bind resolves the views in a fixed order and returns only when
 * both exist; otherwise it throws with the first missing ID's resource name.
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

public final class CasePetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView casesHideButton;

  @NonNull
  public final AppCompatTextView casesTitle;

  private CasePetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView casesHideButton, @NonNull AppCompatTextView casesTitle) {
    this.rootView = rootView;
    this.casesHideButton = casesHideButton;
    this.casesTitle = casesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasePetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually; with attachToParent true a null parent would fail
    // at addView, so one is required then.
    View root = inflater.inflate(R.layout.case_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasePetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.casesHideButton;
      AppCompatTextView casesHideButton = ViewBindings.findChildViewById(rootView, id);
      if (casesHideButton == null) {
        break missingId;
      }

      // Example: a layout lacking casesHideButton breaks out before reaching this line, so only
      // the first absent view is ever reported.
      id = R.id.casesTitle;
      AppCompatTextView casesTitle = ViewBindings.findChildViewById(rootView, id);
      if (casesTitle == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, else the cast throws
      // ClassCastException.
      return new CasePetBinding((ConstraintLayout) rootView, casesHideButton, casesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
