/*
 * Wraps the item_checkbox layout, whose root is a single CheckBox. neuralPlayerHumanFilterCheckBox
 * and getRoot return that same CheckBox. inflate builds the view and delegates to bind, which
 * performs no id lookups.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenralor.andrey.owlsight.R;

public final class ItemCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox neuralPlayerHumanFilterCheckBox;

  private ItemCheckboxBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox neuralPlayerHumanFilterCheckBox) {
    this.rootView = rootView;
    this.neuralPlayerHumanFilterCheckBox = neuralPlayerHumanFilterCheckBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the CheckBox take the parent's layout
    // params; attachToParent then decides whether addView is called, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what turns a null root into an
    // immediate error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the checkbox, so the field is the root view under a second name
    // rather than a separate child.
    CheckBox neuralPlayerHumanFilterCheckBox = (CheckBox) rootView;

    return new ItemCheckboxBinding((CheckBox) rootView, neuralPlayerHumanFilterCheckBox);
  }
}
