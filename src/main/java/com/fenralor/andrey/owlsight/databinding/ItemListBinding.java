/*
 * Binds the item_list layout. inflate creates the view tree and hands its ConstraintLayout root to
 * bind, which fetches five required child views by ID into public final fields. Callers read those
 * fields directly and use getRoot to place the whole row in a container.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

/**
 * Instances come only from bind through the private constructor, so every field holds a view once
 * an object exists.
 */
public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemListContentButton;

  @NonNull
  public final RelativeLayout itemListContentButtonLayout;

  @NonNull
  public final TextView itemListEventsTextView;

  @NonNull
  public final View itemListSeparator;

  @NonNull
  public final AppCompatImageButton itemListThreePointButton;

  private ItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemListContentButton,
      @NonNull RelativeLayout itemListContentButtonLayout, @NonNull TextView itemListEventsTextView,
      @NonNull View itemListSeparator, @NonNull AppCompatImageButton itemListThreePointButton) {
    this.rootView = rootView;
    this.itemListContentButton = itemListContentButton;
    this.itemListContentButtonLayout = itemListContentButtonLayout;
    this.itemListEventsTextView = itemListEventsTextView;
    this.itemListSeparator = itemListSeparator;
    this.itemListThreePointButton = itemListThreePointButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the next step, which adds root only when asked. A true
    // flag with a null parent makes that addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves the ID of the view that was not
    // found. The five checks run in field order, and only the first absent view is reported.
    missingId: {
      id = R.id.itemListContentButton;
      AppCompatTextView itemListContentButton = ViewBindings.findChildViewById(rootView, id);
      if (itemListContentButton == null) {
        break missingId;
      }

      id = R.id.itemListContentButtonLayout;
      RelativeLayout itemListContentButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListContentButtonLayout == null) {
        break missingId;
      }

      id = R.id.itemListEventsTextView;
      TextView itemListEventsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemListEventsTextView == null) {
        break missingId;
      }

      id = R.id.itemListSeparator;
      View itemListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemListSeparator == null) {
        break missingId;
      }

      id = R.id.itemListThreePointButton;
      AppCompatImageButton itemListThreePointButton = ViewBindings.findChildViewById(rootView, id);
      if (itemListThreePointButton == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though all five children were found.
      return new ItemListBinding((ConstraintLayout) rootView, itemListContentButton,
          itemListContentButtonLayout, itemListEventsTextView, itemListSeparator,
          itemListThreePointButton);
    }
    // The numeric ID is converted to its resource name so the failure message names the layout
    // entry that has no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
