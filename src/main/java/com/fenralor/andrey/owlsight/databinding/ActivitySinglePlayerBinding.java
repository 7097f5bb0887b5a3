/*
 * Gives typed access to the views of the single player screen layout: the main player, loading and
 * controls layouts, the bottom menu with its close arrow, a disable mask, two toggle buttons and
 * several image buttons. inflate builds R.layout.activity_single_player and passes its root to
 * bind. bind looks up fourteen children by id and hands them, with the root, to the private
 * constructor. One field, singlePlayerMainLayout, is not looked up: it is the root FrameLayout
 * itself, so it and getRoot refer to one object. If any looked-up child is missing, bind throws
 * with the first missing id and builds nothing.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.player.Player;

public final class ActivitySinglePlayerBinding implements ViewBinding {

  /**
   * Top view of the layout as a FrameLayout; the same instance is also exposed publicly as
   * singlePlayerMainLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatToggleButton singlePlayerAlarmButton;

  @NonNull
  public final ImageButton singlePlayerBackButton;

  @NonNull
  public final ConstraintLayout singlePlayerBottomMenuInnerLayout;

  @NonNull
  public final FrameLayout singlePlayerBottomMenuLayout;

  @NonNull
  public final TextView singlePlayerCameraName;

  @NonNull
  public final ImageView singlePlayerCloseBottomMenuArrow;

  @NonNull
  public final LinearLayout singlePlayerCloseBottomMenuLayout;

  @NonNull
  public final LinearLayout singlePlayerControlsLayout;

  @NonNull
  public final FrameLayout singlePlayerDisableMask;

  @NonNull
  public final AppCompatToggleButton singlePlayerFlashlightButton;

  @NonNull
  public final LinearLayout singlePlayerLoadingLayout;

  @NonNull
  public final Player singlePlayerMain;

  /**
   * Not found by id. bind stores the root view here, so this field is identical to getRoot() and
   * has no missing-view case of its own.
   */
  @NonNull
  public final FrameLayout singlePlayerMainLayout;

  @NonNull
  public final AppCompatImageButton singlePlayerNeuralButton;

  @NonNull
  public final AppCompatImageButton singlePlayerRecordsButton;

  /**
   * Private, so instances come only from bind after every lookup has returned a view. rootView and
   * singlePlayerMainLayout receive the same object.
   */
  private ActivitySinglePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatToggleButton singlePlayerAlarmButton,
      @NonNull ImageButton singlePlayerBackButton,
      @NonNull ConstraintLayout singlePlayerBottomMenuInnerLayout,
      @NonNull FrameLayout singlePlayerBottomMenuLayout, @NonNull TextView singlePlayerCameraName,
      @NonNull ImageView singlePlayerCloseBottomMenuArrow,
      @NonNull LinearLayout singlePlayerCloseBottomMenuLayout,
      @NonNull LinearLayout singlePlayerControlsLayout, @NonNull FrameLayout singlePlayerDisableMask,
      @NonNull AppCompatToggleButton singlePlayerFlashlightButton,
      @NonNull LinearLayout singlePlayerLoadingLayout, @NonNull Player singlePlayerMain,
      @NonNull FrameLayout singlePlayerMainLayout,
      @NonNull AppCompatImageButton singlePlayerNeuralButton,
      @NonNull AppCompatImageButton singlePlayerRecordsButton) {
    this.rootView = rootView;
    this.singlePlayerAlarmButton = singlePlayerAlarmButton;
    this.singlePlayerBackButton = singlePlayerBackButton;
    this.singlePlayerBottomMenuInnerLayout = singlePlayerBottomMenuInnerLayout;
    this.singlePlayerBottomMenuLayout = singlePlayerBottomMenuLayout;
    this.singlePlayerCameraName = singlePlayerCameraName;
    this.singlePlayerCloseBottomMenuArrow = singlePlayerCloseBottomMenuArrow;
    this.singlePlayerCloseBottomMenuLayout = singlePlayerCloseBottomMenuLayout;
    this.singlePlayerControlsLayout = singlePlayerControlsLayout;
    this.singlePlayerDisableMask = singlePlayerDisableMask;
    this.singlePlayerFlashlightButton = singlePlayerFlashlightButton;
    this.singlePlayerLoadingLayout = singlePlayerLoadingLayout;
    this.singlePlayerMain = singlePlayerMain;
    this.singlePlayerMainLayout = singlePlayerMainLayout;
    this.singlePlayerNeuralButton = singlePlayerNeuralButton;
    this.singlePlayerRecordsButton = singlePlayerRecordsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment is done separately
    // below so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_single_player, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to parent, so a missing child throws
    // with the tree already attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySinglePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so that a break leaves id naming the failed
      // view. For example, a layout without singlePlayerDisableMask stops here with id set to that
      // resource, and the later lookups are skipped.
      id = R.id.singlePlayerAlarmButton;
      AppCompatToggleButton singlePlayerAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerAlarmButton == null) {
        break missingId;
      }

      id = R.id.singlePlayerBackButton;
      ImageButton singlePlayerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerBackButton == null) {
        break missingId;
      }

      id = R.id.singlePlayerBottomMenuInnerLayout;
      ConstraintLayout singlePlayerBottomMenuInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerBottomMenuInnerLayout == null) {
        break missingId;
      }

      id = R.id.singlePlayerBottomMenuLayout;
      FrameLayout singlePlayerBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.singlePlayerCameraName;
      TextView singlePlayerCameraName = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerCameraName == null) {
        break missingId;
      }

      id = R.id.singlePlayerCloseBottomMenuArrow;
      ImageView singlePlayerCloseBottomMenuArrow = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerCloseBottomMenuArrow == null) {
        break missingId;
      }

      id = R.id.singlePlayerCloseBottomMenuLayout;
      LinearLayout singlePlayerCloseBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerCloseBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.singlePlayerControlsLayout;
      LinearLayout singlePlayerControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerControlsLayout == null) {
        break missingId;
      }

      id = R.id.singlePlayerDisableMask;
      FrameLayout singlePlayerDisableMask = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerDisableMask == null) {
        break missingId;
      }

      id = R.id.singlePlayerFlashlightButton;
      AppCompatToggleButton singlePlayerFlashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerFlashlightButton == null) {
        break missingId;
      }

      id = R.id.singlePlayerLoadingLayout;
      LinearLayout singlePlayerLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerLoadingLayout == null) {
        break missingId;
      }

      id = R.id.singlePlayerMain;
      Player singlePlayerMain = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerMain == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so there is no null check. A root that
      // is not a FrameLayout fails at this point with ClassCastException, before the neural and
      // records buttons are searched.
      FrameLayout singlePlayerMainLayout = (FrameLayout) rootView;

      id = R.id.singlePlayerNeuralButton;
      AppCompatImageButton singlePlayerNeuralButton = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerNeuralButton == null) {
        break missingId;
      }

      id = R.id.singlePlayerRecordsButton;
      AppCompatImageButton singlePlayerRecordsButton = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayerRecordsButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is passed twice, once as the
      // binding's root and once as singlePlayerMainLayout.
      return new ActivitySinglePlayerBinding((FrameLayout) rootView, singlePlayerAlarmButton,
          singlePlayerBackButton, singlePlayerBottomMenuInnerLayout, singlePlayerBottomMenuLayout,
          singlePlayerCameraName, singlePlayerCloseBottomMenuArrow,
          singlePlayerCloseBottomMenuLayout, singlePlayerControlsLayout, singlePlayerDisableMask,
          singlePlayerFlashlightButton, singlePlayerLoadingLayout, singlePlayerMain,
          singlePlayerMainLayout, singlePlayerNeuralButton, singlePlayerRecordsButton);
    }
    // Converts the failing id to its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no binding with empty fields ever leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
