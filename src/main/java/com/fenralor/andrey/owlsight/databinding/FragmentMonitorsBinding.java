/*
 * Binds the fragment_monitors layout, whose root is a SlidingUpPanelLayout, to typed fields. These
 * are a MaterialButton, two ConstraintLayouts, an image button, several AppCompatTextViews, a
 * RecyclerView, an OwlSightProgressIndicator and a LinearLayout. inflate loads the layout and
 * passes the root to bind, which looks up eleven children in order and stops at the first one
 * missing, throwing a NullPointerException with its resource name. The root itself is not looked
 * up. It is cast and stored twice: as the private rootView and as the public
 * monitorsSlidingPanelLayout field.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.google.android.material.button.MaterialButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentMonitorsBinding implements ViewBinding {
  /**
   * Same object as monitorsSlidingPanelLayout; getRoot returns it through this field.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final MaterialButton monitorsAddViewButton;

  @NonNull
  public final ConstraintLayout monitorsEmptyActionsContainer;

  @NonNull
  public final AppCompatImageButton monitorsHelpImageButton;

  @NonNull
  public final AppCompatTextView monitorsHelpTextView;

  @NonNull
  public final RecyclerView monitorsListRecycler;

  @NonNull
  public final ConstraintLayout monitorsMainContainer;

  @NonNull
  public final OwlSightProgressIndicator monitorsProgress;

  @NonNull
  public final AppCompatTextView monitorsSlideCameraNameTextView;

  @NonNull
  public final AppCompatTextView monitorsSlideDeleteButton;

  @NonNull
  public final AppCompatTextView monitorsSlideEditButton;

  @NonNull
  public final LinearLayout monitorsSlidingPanel;

  /**
   * Refers to the root view itself rather than a child. Since it and rootView are one object, any
   * change made through either one shows in both.
   */
  @NonNull
  public final SlidingUpPanelLayout monitorsSlidingPanelLayout;

  /**
   * Private, so only bind creates instances, after all eleven lookups succeed. The first and last
   * arguments are the same SlidingUpPanelLayout.
   */
  private FragmentMonitorsBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull MaterialButton monitorsAddViewButton,
      @NonNull ConstraintLayout monitorsEmptyActionsContainer,
      @NonNull AppCompatImageButton monitorsHelpImageButton,
      @NonNull AppCompatTextView monitorsHelpTextView, @NonNull RecyclerView monitorsListRecycler,
      @NonNull ConstraintLayout monitorsMainContainer,
      @NonNull OwlSightProgressIndicator monitorsProgress,
      @NonNull AppCompatTextView monitorsSlideCameraNameTextView,
      @NonNull AppCompatTextView monitorsSlideDeleteButton,
      @NonNull AppCompatTextView monitorsSlideEditButton, @NonNull LinearLayout monitorsSlidingPanel,
      @NonNull SlidingUpPanelLayout monitorsSlidingPanelLayout) {
    this.rootView = rootView;
    this.monitorsAddViewButton = monitorsAddViewButton;
    this.monitorsEmptyActionsContainer = monitorsEmptyActionsContainer;
    this.monitorsHelpImageButton = monitorsHelpImageButton;
    this.monitorsHelpTextView = monitorsHelpTextView;
    this.monitorsListRecycler = monitorsListRecycler;
    this.monitorsMainContainer = monitorsMainContainer;
    this.monitorsProgress = monitorsProgress;
    this.monitorsSlideCameraNameTextView = monitorsSlideCameraNameTextView;
    this.monitorsSlideDeleteButton = monitorsSlideDeleteButton;
    this.monitorsSlideEditButton = monitorsSlideEditButton;
    this.monitorsSlidingPanel = monitorsSlidingPanel;
    this.monitorsSlidingPanelLayout = monitorsSlidingPanelLayout;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects, not the
    // parent. Attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump past the return with id holding the failed id. If,
    // say, monitorsProgress is missing, the six lookups before it succeed, id is
    // R.id.monitorsProgress, and the four views after it are never searched.
    missingId: {
      id = R.id.monitorsAddViewButton;
      MaterialButton monitorsAddViewButton = ViewBindings.findChildViewById(rootView, id);
      if (monitorsAddViewButton == null) {
        break missingId;
      }

      id = R.id.monitorsEmptyActionsContainer;
      ConstraintLayout monitorsEmptyActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (monitorsEmptyActionsContainer == null) {
        break missingId;
      }

      id = R.id.monitorsHelpImageButton;
      AppCompatImageButton monitorsHelpImageButton = ViewBindings.findChildViewById(rootView, id);
      if (monitorsHelpImageButton == null) {
        break missingId;
      }

      id = R.id.monitorsHelpTextView;
      AppCompatTextView monitorsHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (monitorsHelpTextView == null) {
        break missingId;
      }

      id = R.id.monitorsListRecycler;
      RecyclerView monitorsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (monitorsListRecycler == null) {
        break missingId;
      }

      id = R.id.monitorsMainContainer;
      ConstraintLayout monitorsMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (monitorsMainContainer == null) {
        break missingId;
      }

      id = R.id.monitorsProgress;
      // findChildViewById is generic, so the result is typed by this declaration. A view with this
      // id but a different class would fail here with ClassCastException rather than returning
      // null.
      OwlSightProgressIndicator monitorsProgress = ViewBindings.findChildViewById(rootView, id);
      if (monitorsProgress == null) {
        break missingId;
      }

      id = R.id.monitorsSlideCameraNameTextView;
      AppCompatTextView monitorsSlideCameraNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (monitorsSlideCameraNameTextView == null) {
        break missingId;
      }

      id = R.id.monitorsSlideDeleteButton;
      AppCompatTextView monitorsSlideDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (monitorsSlideDeleteButton == null) {
        break missingId;
      }

      id = R.id.monitorsSlideEditButton;
      AppCompatTextView monitorsSlideEditButton = ViewBindings.findChildViewById(rootView, id);
      if (monitorsSlideEditButton == null) {
        break missingId;
      }

      id = R.id.monitorsSlidingPanel;
      LinearLayout monitorsSlidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (monitorsSlidingPanel == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own reference is taken by
      // casting instead. A root of any other type throws ClassCastException here.
      SlidingUpPanelLayout monitorsSlidingPanelLayout = (SlidingUpPanelLayout) rootView;

      return new FragmentMonitorsBinding((SlidingUpPanelLayout) rootView, monitorsAddViewButton,
          monitorsEmptyActionsContainer, monitorsHelpImageButton, monitorsHelpTextView,
          monitorsListRecycler, monitorsMainContainer, monitorsProgress,
          monitorsSlideCameraNameTextView, monitorsSlideDeleteButton, monitorsSlideEditButton,
          monitorsSlidingPanel, monitorsSlidingPanelLayout);
    }
    // Reached only by break. id still holds the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
