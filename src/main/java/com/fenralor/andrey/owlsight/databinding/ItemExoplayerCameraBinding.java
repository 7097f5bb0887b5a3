/*
 * Holds typed references to the views of the item_exoplayer_camera layout: a ConstraintLayout root
 * with three ImageButtons, four AppCompatImageViews, two ImageViews, a FrameLayout container and
 * an AppCompatTextView title. Both inflate overloads route through bind. bind looks up the eleven
 * children by id in a fixed order. It builds the binding only when every one is present, so no
 * public field can be null. If a view is missing, bind stops at the first absent id and throws a
 * NullPointerException that names it.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class ItemExoplayerCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exoCameraCalendarButton;

  @NonNull
  public final AppCompatImageView exoCameraLiveVideoImage;

  /**
   * Typed only as a FrameLayout, so the layout decides what this container holds; the binding just
   * exposes it.
   */
  @NonNull
  public final FrameLayout exoCameraMediaContainer;

  @NonNull
  public final AppCompatImageView exoCameraNewBadgeImage;

  @NonNull
  public final ImageButton exoCameraOwlButton;

  @NonNull
  public final AppCompatImageView exoCameraRecordingImage;

  @NonNull
  public final AppCompatImageView exoCameraShareBadgeImage;

  @NonNull
  public final ImageButton exoCameraThreePointButton;

  /**
   * Two separate ImageViews are bound here, each with its own id, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageView exoCameraThumbnail;

  @NonNull
  public final ImageView exoCameraThumbnailHover;

  @NonNull
  public final AppCompatTextView exoCameraTitleView;

  private ItemExoplayerCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exoCameraCalendarButton,
      @NonNull AppCompatImageView exoCameraLiveVideoImage,
      @NonNull FrameLayout exoCameraMediaContainer,
      @NonNull AppCompatImageView exoCameraNewBadgeImage,
      @NonNull ImageButton exoCameraOwlButton,
      @NonNull AppCompatImageView exoCameraRecordingImage,
      @NonNull AppCompatImageView exoCameraShareBadgeImage,
      @NonNull ImageButton exoCameraThreePointButton, @NonNull ImageView exoCameraThumbnail,
      @NonNull ImageView exoCameraThumbnailHover, @NonNull AppCompatTextView exoCameraTitleView) {
    this.rootView = rootView;
    this.exoCameraCalendarButton = exoCameraCalendarButton;
    this.exoCameraLiveVideoImage = exoCameraLiveVideoImage;
    this.exoCameraMediaContainer = exoCameraMediaContainer;
    this.exoCameraNewBadgeImage = exoCameraNewBadgeImage;
    this.exoCameraOwlButton = exoCameraOwlButton;
    this.exoCameraRecordingImage = exoCameraRecordingImage;
    this.exoCameraShareBadgeImage = exoCameraShareBadgeImage;
    this.exoCameraThreePointButton = exoCameraThreePointButton;
    this.exoCameraThumbnail = exoCameraThumbnail;
    this.exoCameraThumbnailHover = exoCameraThumbnailHover;
    this.exoCameraTitleView = exoCameraTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExoplayerCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExoplayerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to compute layout params for the root; whether it is added
    // to parent is decided below.
    View root = inflater.inflate(R.layout.item_exoplayer_camera, parent, false);
    // attachToParent true with a null parent cannot work, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExoplayerCameraBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from the calendar button through to the title view. For example, if both the
    // thumbnail and the title are absent, id still holds the thumbnail's id at the break, so only
    // the thumbnail is reported.
    missingId: {
      id = R.id.exoCameraCalendarButton;
      ImageButton exoCameraCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraCalendarButton == null) {
        break missingId;
      }

      id = R.id.exoCameraLiveVideoImage;
      AppCompatImageView exoCameraLiveVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraLiveVideoImage == null) {
        break missingId;
      }

      id = R.id.exoCameraMediaContainer;
      FrameLayout exoCameraMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraMediaContainer == null) {
        break missingId;
      }

      id = R.id.exoCameraNewBadgeImage;
      AppCompatImageView exoCameraNewBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraNewBadgeImage == null) {
        break missingId;
      }

      id = R.id.exoCameraOwlButton;
      ImageButton exoCameraOwlButton = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraOwlButton == null) {
        break missingId;
      }

      id = R.id.exoCameraRecordingImage;
      AppCompatImageView exoCameraRecordingImage = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraRecordingImage == null) {
        break missingId;
      }

      id = R.id.exoCameraShareBadgeImage;
      AppCompatImageView exoCameraShareBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraShareBadgeImage == null) {
        break missingId;
      }

      id = R.id.exoCameraThreePointButton;
      ImageButton exoCameraThreePointButton = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraThreePointButton == null) {
        break missingId;
      }

      id = R.id.exoCameraThumbnail;
      ImageView exoCameraThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraThumbnail == null) {
        break missingId;
      }

      id = R.id.exoCameraThumbnailHover;
      ImageView exoCameraThumbnailHover = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraThumbnailHover == null) {
        break missingId;
      }

      id = R.id.exoCameraTitleView;
      AppCompatTextView exoCameraTitleView = ViewBindings.findChildViewById(rootView, id);
      if (exoCameraTitleView == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order; the cast requires the layout root to be
      // a ConstraintLayout and otherwise throws ClassCastException.
      return new ItemExoplayerCameraBinding((ConstraintLayout) rootView, exoCameraCalendarButton,
          exoCameraLiveVideoImage, exoCameraMediaContainer, exoCameraNewBadgeImage,
          exoCameraOwlButton, exoCameraRecordingImage, exoCameraShareBadgeImage,
          exoCameraThreePointButton, exoCameraThumbnail, exoCameraThumbnailHover, exoCameraTitleView);
    }
    // Resolves the recorded id to its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
