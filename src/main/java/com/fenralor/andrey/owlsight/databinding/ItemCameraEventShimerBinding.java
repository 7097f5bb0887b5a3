/*
 * Wraps the item_camera_event_shimer layout, whose LinearLayout root is the only view this binding
 * exposes.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenralor.andrey.owlsight.R;

public final class ItemCameraEventShimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCameraEventShimerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraEventShimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraEventShimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_event_shimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraEventShimerBinding bind(@NonNull View rootView) {
    // bind looks up no children, so this check is the only thing that rejects a null root; without
    // it, the cast below would pass null to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
    return new ItemCameraEventShimerBinding((LinearLayout) rootView);
  }
}
