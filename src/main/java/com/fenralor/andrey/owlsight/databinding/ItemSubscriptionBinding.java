/*
 * Binds the subscription item layout's views to typed fields, so callers reach each of its 24
 * child views without their own lookups. Both inflate overloads inflate the layout detached and
 * can then add it to a parent. They pass the root to bind, which looks up every child id in a
 * fixed order. It builds the binding only when all are found; otherwise it throws with the name of
 * the first id that failed. Once built, the binding holds its views and never changes them.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set once in the private constructor, so bind is the only way to get an
 * instance.
 */
public final class ItemSubscriptionBinding implements ViewBinding {
  /**
   * The layout's top view. It is typed ConstraintLayout because bind casts the root it is given to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemSubscriptionBottomChooseContainer;

  @NonNull
  public final ConstraintLayout itemSubscriptionBottomContainer;

  @NonNull
  public final FrameLayout itemSubscriptionButtonsContainer;

  @NonNull
  public final MaterialButton itemSubscriptionBuyButton;

  @NonNull
  public final AppCompatTextView itemSubscriptionCallUsText;

  @NonNull
  public final AppCompatTextView itemSubscriptionCamerasContent;

  @NonNull
  public final AppCompatTextView itemSubscriptionCurrentTariffCancelText;

  @NonNull
  public final ConstraintLayout itemSubscriptionCurrentTariffContainer;

  @NonNull
  public final AppCompatTextView itemSubscriptionCurrentTariffDateText;

  @NonNull
  public final AppCompatTextView itemSubscriptionCurrentTariffSettingsText;

  @NonNull
  public final AppCompatTextView itemSubscriptionCurrentTariffText;

  @NonNull
  public final AppCompatTextView itemSubscriptionCustomText;

  @NonNull
  public final ConstraintLayout itemSubscriptionCustomTextContainer;

  /**
   * Held as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View itemSubscriptionDetectionStarImage;

  @NonNull
  public final AppCompatTextView itemSubscriptionDetectionText;

  @NonNull
  public final AppCompatTextView itemSubscriptionHintText;

  @NonNull
  public final AppCompatTextView itemSubscriptionHotText;

  @NonNull
  public final ImageView itemSubscriptionImage;

  @NonNull
  public final ConstraintLayout itemSubscriptionInfoContainer;

  @NonNull
  public final AppCompatTextView itemSubscriptionMonthText;

  /**
   * A custom indicator class; any view found under this id must be of that class, or the lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final OwlSightProgressIndicator itemSubscriptionPriceProgress;

  @NonNull
  public final AppCompatTextView itemSubscriptionPriceText;

  @NonNull
  public final AppCompatTextView itemSubscriptionTitle;

  @NonNull
  public final AppCompatTextView itemSubscriptionVideoArchiveContent;

  /**
   * Arguments come in the same order as the lookups in bind. Nothing is checked here; non-null
   * values depend on bind having found each view.
   */
  private ItemSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSubscriptionBottomChooseContainer,
      @NonNull ConstraintLayout itemSubscriptionBottomContainer,
      @NonNull FrameLayout itemSubscriptionButtonsContainer,
      @NonNull MaterialButton itemSubscriptionBuyButton,
      @NonNull AppCompatTextView itemSubscriptionCallUsText,
      @NonNull AppCompatTextView itemSubscriptionCamerasContent,
      @NonNull AppCompatTextView itemSubscriptionCurrentTariffCancelText,
      @NonNull ConstraintLayout itemSubscriptionCurrentTariffContainer,
      @NonNull AppCompatTextView itemSubscriptionCurrentTariffDateText,
      @NonNull AppCompatTextView itemSubscriptionCurrentTariffSettingsText,
      @NonNull AppCompatTextView itemSubscriptionCurrentTariffText,
      @NonNull AppCompatTextView itemSubscriptionCustomText,
      @NonNull ConstraintLayout itemSubscriptionCustomTextContainer,
      @NonNull View itemSubscriptionDetectionStarImage,
      @NonNull AppCompatTextView itemSubscriptionDetectionText,
      @NonNull AppCompatTextView itemSubscriptionHintText,
      @NonNull AppCompatTextView itemSubscriptionHotText, @NonNull ImageView itemSubscriptionImage,
      @NonNull ConstraintLayout itemSubscriptionInfoContainer,
      @NonNull AppCompatTextView itemSubscriptionMonthText,
      @NonNull OwlSightProgressIndicator itemSubscriptionPriceProgress,
      @NonNull AppCompatTextView itemSubscriptionPriceText,
      @NonNull AppCompatTextView itemSubscriptionTitle,
      @NonNull AppCompatTextView itemSubscriptionVideoArchiveContent) {
    this.rootView = rootView;
    this.itemSubscriptionBottomChooseContainer = itemSubscriptionBottomChooseContainer;
    this.itemSubscriptionBottomContainer = itemSubscriptionBottomContainer;
    this.itemSubscriptionButtonsContainer = itemSubscriptionButtonsContainer;
    this.itemSubscriptionBuyButton = itemSubscriptionBuyButton;
    this.itemSubscriptionCallUsText = itemSubscriptionCallUsText;
    this.itemSubscriptionCamerasContent = itemSubscriptionCamerasContent;
    this.itemSubscriptionCurrentTariffCancelText = itemSubscriptionCurrentTariffCancelText;
    this.itemSubscriptionCurrentTariffContainer = itemSubscriptionCurrentTariffContainer;
    this.itemSubscriptionCurrentTariffDateText = itemSubscriptionCurrentTariffDateText;
    this.itemSubscriptionCurrentTariffSettingsText = itemSubscriptionCurrentTariffSettingsText;
    this.itemSubscriptionCurrentTariffText = itemSubscriptionCurrentTariffText;
    this.itemSubscriptionCustomText = itemSubscriptionCustomText;
    this.itemSubscriptionCustomTextContainer = itemSubscriptionCustomTextContainer;
    this.itemSubscriptionDetectionStarImage = itemSubscriptionDetectionStarImage;
    this.itemSubscriptionDetectionText = itemSubscriptionDetectionText;
    this.itemSubscriptionHintText = itemSubscriptionHintText;
    this.itemSubscriptionHotText = itemSubscriptionHotText;
    this.itemSubscriptionImage = itemSubscriptionImage;
    this.itemSubscriptionInfoContainer = itemSubscriptionInfoContainer;
    this.itemSubscriptionMonthText = itemSubscriptionMonthText;
    this.itemSubscriptionPriceProgress = itemSubscriptionPriceProgress;
    this.itemSubscriptionPriceText = itemSubscriptionPriceText;
    this.itemSubscriptionTitle = itemSubscriptionTitle;
    this.itemSubscriptionVideoArchiveContent = itemSubscriptionVideoArchiveContent;
  }

  /**
   * Returns the same root on every call; this is the view to put into a hierarchy, for example as
   * a list item's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into LayoutParams, so the
   * caller must size the returned root itself.
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build LayoutParams that match the
    // parent without adding the view yet. Adding it is done separately below.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been added. If a required view is missing, the exception is
    // thrown while root is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any root view holding the expected ids, whether it came from inflate or from an
   * already inflated layout. Each lookup searches the views under rootView.
   */
  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // The success path returns from inside this labeled block, so the code after the block runs
    // only when a break has left id set to the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported. For example, if both the buy button and the
      // title are missing, the buy button is reported because it is checked first.
      id = R.id.itemSubscriptionBottomChooseContainer;
      ConstraintLayout itemSubscriptionBottomChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionBottomChooseContainer == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionBottomContainer;
      ConstraintLayout itemSubscriptionBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionBottomContainer == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionButtonsContainer;
      FrameLayout itemSubscriptionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionBuyButton;
      MaterialButton itemSubscriptionBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionBuyButton == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionCallUsText;
      AppCompatTextView itemSubscriptionCallUsText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCallUsText == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionCamerasContent;
      AppCompatTextView itemSubscriptionCamerasContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCamerasContent == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionCurrentTariffCancelText;
      AppCompatTextView itemSubscriptionCurrentTariffCancelText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCurrentTariffCancelText == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionCurrentTariffContainer;
      ConstraintLayout itemSubscriptionCurrentTariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCurrentTariffContainer == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionCurrentTariffDateText;
      AppCompatTextView itemSubscriptionCurrentTariffDateText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCurrentTariffDateText == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionCurrentTariffSettingsText;
      AppCompatTextView itemSubscriptionCurrentTariffSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCurrentTariffSettingsText == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionCurrentTariffText;
      AppCompatTextView itemSubscriptionCurrentTariffText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCurrentTariffText == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionCustomText;
      AppCompatTextView itemSubscriptionCustomText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCustomText == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionCustomTextContainer;
      ConstraintLayout itemSubscriptionCustomTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCustomTextContainer == null) {
        break missingId;
      }

      // A plain View is looked up here, so a view of any class with this id satisfies the check.
      id = R.id.itemSubscriptionDetectionStarImage;
      View itemSubscriptionDetectionStarImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionDetectionStarImage == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionDetectionText;
      AppCompatTextView itemSubscriptionDetectionText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionDetectionText == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionHintText;
      AppCompatTextView itemSubscriptionHintText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionHintText == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionHotText;
      AppCompatTextView itemSubscriptionHotText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionHotText == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionImage;
      ImageView itemSubscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionImage == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionInfoContainer;
      ConstraintLayout itemSubscriptionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionInfoContainer == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionMonthText;
      AppCompatTextView itemSubscriptionMonthText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionMonthText == null) {
        break missingId;
      }

      // The generic lookup result is cast when assigned, so a view of another class under this id
      // throws a ClassCastException here rather than a missing-view error.
      id = R.id.itemSubscriptionPriceProgress;
      OwlSightProgressIndicator itemSubscriptionPriceProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionPriceProgress == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionPriceText;
      AppCompatTextView itemSubscriptionPriceText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionPriceText == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionTitle;
      AppCompatTextView itemSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionVideoArchiveContent;
      AppCompatTextView itemSubscriptionVideoArchiveContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionVideoArchiveContent == null) {
        break missingId;
      }

      // All children were found, but the root itself must still be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new ItemSubscriptionBinding((ConstraintLayout) rootView,
          itemSubscriptionBottomChooseContainer, itemSubscriptionBottomContainer,
          itemSubscriptionButtonsContainer, itemSubscriptionBuyButton, itemSubscriptionCallUsText,
          itemSubscriptionCamerasContent, itemSubscriptionCurrentTariffCancelText,
          itemSubscriptionCurrentTariffContainer, itemSubscriptionCurrentTariffDateText,
          itemSubscriptionCurrentTariffSettingsText, itemSubscriptionCurrentTariffText,
          itemSubscriptionCustomText, itemSubscriptionCustomTextContainer,
          itemSubscriptionDetectionStarImage, itemSubscriptionDetectionText,
          itemSubscriptionHintText, itemSubscriptionHotText, itemSubscriptionImage,
          itemSubscriptionInfoContainer, itemSubscriptionMonthText, itemSubscriptionPriceProgress,
          itemSubscriptionPriceText, itemSubscriptionTitle, itemSubscriptionVideoArchiveContent);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an unchecked NullPointerException whose message names the missing view's
    // resource; nothing is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
