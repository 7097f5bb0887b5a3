/*
 * Gives typed access to the views of the item_faq_header layout. Both inflate methods build the
 * layout and pass its root to bind, which finds each required child by ID and either returns a
 * binding or throws. The root itself serves as the title container, so getRoot and
 * faqHeaderItemTitleContainer return the same ConstraintLayout.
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

public final class ItemFaqHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faqHeaderItemImage;

  @NonNull
  public final View faqHeaderItemSeparator;

  @NonNull
  public final ConstraintLayout faqHeaderItemTitleContainer;

  @NonNull
  public final AppCompatTextView faqHeaderItemTitleText;

  private ItemFaqHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView faqHeaderItemImage, @NonNull View faqHeaderItemSeparator,
      @NonNull ConstraintLayout faqHeaderItemTitleContainer,
      @NonNull AppCompatTextView faqHeaderItemTitleText) {
    this.rootView = rootView;
    this.faqHeaderItemImage = faqHeaderItemImage;
    this.faqHeaderItemSeparator = faqHeaderItemSeparator;
    this.faqHeaderItemTitleContainer = faqHeaderItemTitleContainer;
    this.faqHeaderItemTitleText = faqHeaderItemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root's layout parameters be resolved for
   * that container. When attachToParent is true, parent must be non-null, because addView is then
   * called on it.
   */
  @NonNull
  public static ItemFaqHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order image, separator, title text. The first lookup that returns
    // null leaves the block, and id still holds that view's ID.
    missingId: {
      id = R.id.faqHeaderItemImage;
      ImageView faqHeaderItemImage = ViewBindings.findChildViewById(rootView, id);
      if (faqHeaderItemImage == null) {
        break missingId;
      }

      id = R.id.faqHeaderItemSeparator;
      View faqHeaderItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (faqHeaderItemSeparator == null) {
        break missingId;
      }

      // The title container is the root itself. This cast throws ClassCastException if the root is
      // not a ConstraintLayout, and it does so before the title text is looked up.
      ConstraintLayout faqHeaderItemTitleContainer = (ConstraintLayout) rootView;

      id = R.id.faqHeaderItemTitleText;
      AppCompatTextView faqHeaderItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (faqHeaderItemTitleText == null) {
        break missingId;
      }

      return new ItemFaqHeaderBinding((ConstraintLayout) rootView, faqHeaderItemImage,
          faqHeaderItemSeparator, faqHeaderItemTitleContainer, faqHeaderItemTitleText);
    }
    // getResourceName turns the numeric ID left in id into a readable resource name, so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
