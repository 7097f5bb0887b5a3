/*
 * Holds typed references to the views of the item_email layout: a ConstraintLayout root, a remove
 * AppCompatImageButton, a separator View and an AppCompatTextView for the text. inflate delegates
 * to bind. bind resolves the three children by id, in that order, and throws on the first one
 * missing.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class ItemEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton itemEmailRemoveButton;

  @NonNull
  public final View itemEmailSeparator;

  @NonNull
  public final AppCompatTextView itemEmailText;

  private ItemEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton itemEmailRemoveButton, @NonNull View itemEmailSeparator,
      @NonNull AppCompatTextView itemEmailText) {
    this.rootView = rootView;
    this.itemEmailRemoveButton = itemEmailRemoveButton;
    this.itemEmailSeparator = itemEmailSeparator;
    this.itemEmailText = itemEmailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; the optional addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break reports the first missing view.
    missingId: {
      id = R.id.itemEmailRemoveButton;
      AppCompatImageButton itemEmailRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (itemEmailRemoveButton == null) {
        break missingId;
      }

      id = R.id.itemEmailSeparator;
      // The separator is typed as a plain View, so any widget with this id satisfies the lookup.
      View itemEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemEmailSeparator == null) {
        break missingId;
      }

      id = R.id.itemEmailText;
      AppCompatTextView itemEmailText = ViewBindings.findChildViewById(rootView, id);
      if (itemEmailText == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new ItemEmailBinding((ConstraintLayout) rootView, itemEmailRemoveButton,
          itemEmailSeparator, itemEmailText);
    }
    // Builds a readable message from the id's resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
