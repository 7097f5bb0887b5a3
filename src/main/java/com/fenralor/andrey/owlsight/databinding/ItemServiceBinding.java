/*
 * Binds the item_service layout: a ConstraintLayout root with a title, a separator and an editable
 * text input. inflate builds the tree and passes the root to bind, which must find all three
 * children by ID before a binding is created. Otherwise bind throws NullPointerException naming
 * the first one it could not find.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An editable text field. Whatever format it expects is enforced by the code that reads it, not
   * by this binding.
   */
  @NonNull
  public final AppCompatEditText serviceItemDaysInput;

  @NonNull
  public final View serviceItemSeparator;

  @NonNull
  public final AppCompatTextView serviceItemTitle;

  private ItemServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText serviceItemDaysInput, @NonNull View serviceItemSeparator,
      @NonNull AppCompatTextView serviceItemTitle) {
    this.rootView = rootView;
    this.serviceItemDaysInput = serviceItemDaysInput;
    this.serviceItemSeparator = serviceItemSeparator;
    this.serviceItemTitle = serviceItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout parameters but is attached only when attachToParent is true.
    // That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is days input, separator, title. Each ID is stored before its lookup, so a null result
    // leaves exactly that ID for the message below.
    missingId: {
      id = R.id.serviceItemDaysInput;
      AppCompatEditText serviceItemDaysInput = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemDaysInput == null) {
        break missingId;
      }

      id = R.id.serviceItemSeparator;
      View serviceItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemSeparator == null) {
        break missingId;
      }

      id = R.id.serviceItemTitle;
      AppCompatTextView serviceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even when all
      // three children exist.
      return new ItemServiceBinding((ConstraintLayout) rootView, serviceItemDaysInput,
          serviceItemSeparator, serviceItemTitle);
    }
    // The stored ID is turned into its resource name so the thrown message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
