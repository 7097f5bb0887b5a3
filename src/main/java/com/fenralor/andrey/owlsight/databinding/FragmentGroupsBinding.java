/*
 * Holds typed references to the views of the fragment_groups layout, whose root is a sliding-up
 * panel layout with three recycler lists, two buttons, an add button, a ConstraintLayout
 * container, a progress indicator and three panel text views. The inflate methods create the tree
 * and hand it to bind. bind finds every required view by id in a fixed order and only then builds
 * the instance through the private constructor. If any view is missing, bind throws instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.google.android.material.button.MaterialButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * All fields are final and assigned once, so binding a new view tree needs a new call to bind.
 */
public final class FragmentGroupsBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final MaterialButton groupsAddViewButton;

  @NonNull
  public final ConstraintLayout groupsEmptyActionsContainer;

  @NonNull
  public final AppCompatButton groupsListCasesButton;

  @NonNull
  public final RecyclerView groupsListCasesRecycler;

  @NonNull
  public final AppCompatButton groupsListNeuralButton;

  @NonNull
  public final RecyclerView groupsListNeuralRecycler;

  @NonNull
  public final RecyclerView groupsListRecycler;

  @NonNull
  public final OwlSightProgressIndicator groupsProgress;

  @NonNull
  public final AppCompatTextView groupsSlideCameraNameTextView;

  /**
   * Typed as AppCompatTextView, like groupsSlideEditButton, so the layout element at this id must
   * be a text view, not an image button.
   */
  @NonNull
  public final AppCompatTextView groupsSlideDeleteButton;

  @NonNull
  public final AppCompatTextView groupsSlideEditButton;

  @NonNull
  public final LinearLayout groupsSlidingPanel;

  /**
   * Filled in bind from the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final SlidingUpPanelLayout groupsSlidingPanelLayout;

  /**
   * Stores views that bind has already found and checked for null; it does no lookups or checks
   * itself.
   */
  private FragmentGroupsBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull MaterialButton groupsAddViewButton,
      @NonNull ConstraintLayout groupsEmptyActionsContainer,
      @NonNull AppCompatButton groupsListCasesButton,
      @NonNull RecyclerView groupsListCasesRecycler,
      @NonNull AppCompatButton groupsListNeuralButton,
      @NonNull RecyclerView groupsListNeuralRecycler,
      @NonNull RecyclerView groupsListRecycler,
      @NonNull OwlSightProgressIndicator groupsProgress,
      @NonNull AppCompatTextView groupsSlideCameraNameTextView,
      @NonNull AppCompatTextView groupsSlideDeleteButton,
      @NonNull AppCompatTextView groupsSlideEditButton, @NonNull LinearLayout groupsSlidingPanel,
      @NonNull SlidingUpPanelLayout groupsSlidingPanelLayout) {
    this.rootView = rootView;
    this.groupsAddViewButton = groupsAddViewButton;
    this.groupsEmptyActionsContainer = groupsEmptyActionsContainer;
    this.groupsListCasesButton = groupsListCasesButton;
    this.groupsListCasesRecycler = groupsListCasesRecycler;
    this.groupsListNeuralButton = groupsListNeuralButton;
    this.groupsListNeuralRecycler = groupsListNeuralRecycler;
    this.groupsListRecycler = groupsListRecycler;
    this.groupsProgress = groupsProgress;
    this.groupsSlideCameraNameTextView = groupsSlideCameraNameTextView;
    this.groupsSlideDeleteButton = groupsSlideDeleteButton;
    this.groupsSlideEditButton = groupsSlideEditButton;
    this.groupsSlidingPanel = groupsSlidingPanel;
    this.groupsSlidingPanelLayout = groupsSlidingPanelLayout;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so no container layout params are
   * applied.
   */
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's own root comes back for bind, while parent
   * still supplies layout params. When attachToParent is true the root is added by hand, so parent
   * must then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the fragment_groups root, a SlidingUpPanelLayout; the eleven child views are
   * looked up in field order, and the first missing one ends the search.
   */
  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and reaches the exception after it; id is
    // set before each lookup so it names the failing view at that point.
    missingId: {
      id = R.id.groupsAddViewButton;
      // A view of another class under this id makes the assignment throw ClassCastException rather
      // than take the missing-view path.
      MaterialButton groupsAddViewButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsAddViewButton == null) {
        break missingId;
      }

      id = R.id.groupsEmptyActionsContainer;
      ConstraintLayout groupsEmptyActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupsEmptyActionsContainer == null) {
        break missingId;
      }

      id = R.id.groupsListCasesButton;
      AppCompatButton groupsListCasesButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsListCasesButton == null) {
        break missingId;
      }

      id = R.id.groupsListCasesRecycler;
      RecyclerView groupsListCasesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupsListCasesRecycler == null) {
        break missingId;
      }

      id = R.id.groupsListNeuralButton;
      AppCompatButton groupsListNeuralButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsListNeuralButton == null) {
        break missingId;
      }

      id = R.id.groupsListNeuralRecycler;
      RecyclerView groupsListNeuralRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupsListNeuralRecycler == null) {
        break missingId;
      }

      id = R.id.groupsListRecycler;
      RecyclerView groupsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupsListRecycler == null) {
        break missingId;
      }

      id = R.id.groupsProgress;
      // OwlSightProgressIndicator is the app's own view class; the layout must declare that class
      // at this id for the assignment to succeed.
      OwlSightProgressIndicator groupsProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupsProgress == null) {
        break missingId;
      }

      id = R.id.groupsSlideCameraNameTextView;
      AppCompatTextView groupsSlideCameraNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupsSlideCameraNameTextView == null) {
        break missingId;
      }

      id = R.id.groupsSlideDeleteButton;
      AppCompatTextView groupsSlideDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsSlideDeleteButton == null) {
        break missingId;
      }

      id = R.id.groupsSlideEditButton;
      AppCompatTextView groupsSlideEditButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsSlideEditButton == null) {
        break missingId;
      }

      id = R.id.groupsSlidingPanel;
      LinearLayout groupsSlidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (groupsSlidingPanel == null) {
        break missingId;
      }

      // A cast of the root, not a child lookup; no lookup follows, so a root of another type fails
      // here with ClassCastException only after every child has been found.
      SlidingUpPanelLayout groupsSlidingPanelLayout = (SlidingUpPanelLayout) rootView;

      return new FragmentGroupsBinding((SlidingUpPanelLayout) rootView, groupsAddViewButton,
          groupsEmptyActionsContainer, groupsListCasesButton, groupsListCasesRecycler,
          groupsListNeuralButton, groupsListNeuralRecycler, groupsListRecycler, groupsProgress,
          groupsSlideCameraNameTextView, groupsSlideDeleteButton, groupsSlideEditButton,
          groupsSlidingPanel, groupsSlidingPanelLayout);
    }
    // Example: if groupsListNeuralRecycler is absent, id still holds
    // R.id.groupsListNeuralRecycler, and getResourceName turns it into a full name ending in
    // id/groupsListNeuralRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
