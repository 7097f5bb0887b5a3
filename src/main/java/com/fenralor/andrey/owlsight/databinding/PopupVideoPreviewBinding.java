/*
 * Binds the popup preview layout: inflate inflates it detached, can add it to a parent, and passes
 * the root to bind. bind looks up its one image view and fails with that id's name if the view is
 * absent.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class PopupVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView popupPreviewImage;

  private PopupVideoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView popupPreviewImage) {
    this.rootView = rootView;
    this.popupPreviewImage = popupPreviewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.popup_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // If the lookup fails, the break skips the return, and the code after the block reports the
    // id.
    missingId: {
      id = R.id.popupPreviewImage;
      ImageView popupPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (popupPreviewImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new PopupVideoPreviewBinding((FrameLayout) rootView, popupPreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
