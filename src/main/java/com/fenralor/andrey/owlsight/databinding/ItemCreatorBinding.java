/*
 * Holds typed references to the views of the item_creator layout: a ConstraintLayout root, two
 * AppCompatTextViews, a SelectableConstraintLayout and an ImageView thumbnail. inflate creates the
 * tree and passes its root to bind. bind finds each child by id in a fixed order and constructs
 * the binding only when all four exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.SelectableConstraintLayout;

public final class ItemCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView creatorItemCameraGroupName;

  @NonNull
  public final AppCompatTextView creatorItemCameraName;

  @NonNull
  public final SelectableConstraintLayout creatorItemSelectableLayout;

  @NonNull
  public final ImageView creatorItemThumbnail;

  private ItemCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creatorItemCameraGroupName,
      @NonNull AppCompatTextView creatorItemCameraName,
      @NonNull SelectableConstraintLayout creatorItemSelectableLayout,
      @NonNull ImageView creatorItemThumbnail) {
    this.rootView = rootView;
    this.creatorItemCameraGroupName = creatorItemCameraGroupName;
    this.creatorItemCameraName = creatorItemCameraName;
    this.creatorItemSelectableLayout = creatorItemSelectableLayout;
    this.creatorItemThumbnail = creatorItemThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the attach step is handled separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it pointing at the view that failed.
    // The group name is checked first and the thumbnail last.
    missingId: {
      id = R.id.creatorItemCameraGroupName;
      AppCompatTextView creatorItemCameraGroupName = ViewBindings.findChildViewById(rootView, id);
      if (creatorItemCameraGroupName == null) {
        break missingId;
      }

      id = R.id.creatorItemCameraName;
      AppCompatTextView creatorItemCameraName = ViewBindings.findChildViewById(rootView, id);
      if (creatorItemCameraName == null) {
        break missingId;
      }

      id = R.id.creatorItemSelectableLayout;
      // The selectable layout is a nested child found by id, distinct from the root
      // ConstraintLayout returned by getRoot.
      SelectableConstraintLayout creatorItemSelectableLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorItemSelectableLayout == null) {
        break missingId;
      }

      id = R.id.creatorItemThumbnail;
      ImageView creatorItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (creatorItemThumbnail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new ItemCreatorBinding((ConstraintLayout) rootView, creatorItemCameraGroupName,
          creatorItemCameraName, creatorItemSelectableLayout, creatorItemThumbnail);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
