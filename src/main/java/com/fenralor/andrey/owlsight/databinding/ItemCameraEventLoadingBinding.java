/*
 * Holds typed references to the views of the item_camera_event_loading layout: a FrameLayout root,
 * an error container, an OwlSightProgressIndicator and a refresh MaterialButton. inflate builds
 * the tree and delegates to bind. bind resolves the three children in order and throws if any is
 * absent, so a returned binding always has all three fields set.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.google.android.material.button.MaterialButton;

public final class ItemCameraEventLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemCamEventLoadingErrorContainer;

  @NonNull
  public final OwlSightProgressIndicator itemCamEventLoadingProgress;

  @NonNull
  public final MaterialButton itemCamEventLoadingRefreshButton;

  private ItemCameraEventLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemCamEventLoadingErrorContainer,
      @NonNull OwlSightProgressIndicator itemCamEventLoadingProgress,
      @NonNull MaterialButton itemCamEventLoadingRefreshButton) {
    this.rootView = rootView;
    this.itemCamEventLoadingErrorContainer = itemCamEventLoadingErrorContainer;
    this.itemCamEventLoadingProgress = itemCamEventLoadingProgress;
    this.itemCamEventLoadingRefreshButton = itemCamEventLoadingRefreshButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraEventLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraEventLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params, and
    // the caller still decides whether to attach.
    View root = inflater.inflate(R.layout.item_camera_event_loading, parent, false);
    // A true attachToParent needs a non-null parent for the addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraEventLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the missing view's id.
    // For example, if the progress indicator is absent, the error reports that id even when the
    // refresh button is also missing.
    missingId: {
      id = R.id.itemCamEventLoadingErrorContainer;
      LinearLayout itemCamEventLoadingErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventLoadingErrorContainer == null) {
        break missingId;
      }

      id = R.id.itemCamEventLoadingProgress;
      OwlSightProgressIndicator itemCamEventLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventLoadingProgress == null) {
        break missingId;
      }

      id = R.id.itemCamEventLoadingRefreshButton;
      MaterialButton itemCamEventLoadingRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCamEventLoadingRefreshButton == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a FrameLayout; another root type throws
      // ClassCastException here.
      return new ItemCameraEventLoadingBinding((FrameLayout) rootView,
          itemCamEventLoadingErrorContainer, itemCamEventLoadingProgress,
          itemCamEventLoadingRefreshButton);
    }
    // Looks up the resource name of the missing id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
