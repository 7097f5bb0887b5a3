/*
 * Holds typed references to the views of the item_camera_event layout: a ConstraintLayout root,
 * two AppCompatImageViews, one ImageView and five TextViews. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each child by id and passes all of them to the
 * private constructor. An instance therefore exists only when all eight views were found, and a
 * layout lacking any of them fails inside bind.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

/**
 * Only bind calls the private constructor, so callers can read the public fields without null
 * checks.
 */
public final class ItemCameraEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemCamEventBigImage;

  @NonNull
  public final TextView itemCamEventContentText;

  @NonNull
  public final TextView itemCamEventDateText;

  @NonNull
  public final ImageView itemCamEventImage;

  @NonNull
  public final TextView itemCamEventLinkText;

  @NonNull
  public final TextView itemCamEventTimeText;

  @NonNull
  public final TextView itemCamEventTitleText;

  @NonNull
  public final AppCompatImageView itemCamEventTypeImage;

  private ItemCameraEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemCamEventBigImage,
      @NonNull TextView itemCamEventContentText, @NonNull TextView itemCamEventDateText,
      @NonNull ImageView itemCamEventImage, @NonNull TextView itemCamEventLinkText,
      @NonNull TextView itemCamEventTimeText, @NonNull TextView itemCamEventTitleText,
      @NonNull AppCompatImageView itemCamEventTypeImage) {
    this.rootView = rootView;
    this.itemCamEventBigImage = itemCamEventBigImage;
    this.itemCamEventContentText = itemCamEventContentText;
    this.itemCamEventDateText = itemCamEventDateText;
    this.itemCamEventImage = itemCamEventImage;
    this.itemCamEventLinkText = itemCamEventLinkText;
    this.itemCamEventTimeText = itemCamEventTimeText;
    this.itemCamEventTitleText = itemCamEventTitleText;
    this.itemCamEventTypeImage = itemCamEventTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // the parent's type, while the lines below decide whether to attach.
    View root = inflater.inflate(R.layout.item_camera_event, parent, false);
    // When attachToParent is true, parent must be non-null, because the addView call below needs
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraEventBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after any break the variable id names the first
    // view not found in this fixed order.
    missingId: {
      id = R.id.itemCamEventBigImage;
      AppCompatImageView itemCamEventBigImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventBigImage == null) {
        break missingId;
      }

      id = R.id.itemCamEventContentText;
      TextView itemCamEventContentText = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventContentText == null) {
        break missingId;
      }

      id = R.id.itemCamEventDateText;
      TextView itemCamEventDateText = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventDateText == null) {
        break missingId;
      }

      id = R.id.itemCamEventImage;
      ImageView itemCamEventImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventImage == null) {
        break missingId;
      }

      id = R.id.itemCamEventLinkText;
      TextView itemCamEventLinkText = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventLinkText == null) {
        break missingId;
      }

      id = R.id.itemCamEventTimeText;
      TextView itemCamEventTimeText = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventTimeText == null) {
        break missingId;
      }

      id = R.id.itemCamEventTitleText;
      TextView itemCamEventTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventTitleText == null) {
        break missingId;
      }

      id = R.id.itemCamEventTypeImage;
      AppCompatImageView itemCamEventTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventTypeImage == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type ends in ClassCastException
      // rather than the missing-view error.
      return new ItemCameraEventBinding((ConstraintLayout) rootView, itemCamEventBigImage,
          itemCamEventContentText, itemCamEventDateText, itemCamEventImage, itemCamEventLinkText,
          itemCamEventTimeText, itemCamEventTitleText, itemCamEventTypeImage);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
