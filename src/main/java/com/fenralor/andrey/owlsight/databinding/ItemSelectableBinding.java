/*
 * Binds item_selectable, whose root is itself a RadioButton. bind casts the root once per use and
 * stores it twice, so getRoot and selectableItemRadioButton return the same object.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenralor.andrey.owlsight.R;

public final class ItemSelectableBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton selectableItemRadioButton;

  private ItemSelectableBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton selectableItemRadioButton) {
    this.rootView = rootView;
    this.selectableItemRadioButton = selectableItemRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this explicit check is what turns a null root into a
    // NullPointerException naming "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RadioButton.
    RadioButton selectableItemRadioButton = (RadioButton) rootView;

    return new ItemSelectableBinding((RadioButton) rootView, selectableItemRadioButton);
  }
}
