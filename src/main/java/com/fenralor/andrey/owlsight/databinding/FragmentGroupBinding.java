/*
 * Holds typed references to the views of the fragment_group layout, whose root is a sliding-up
 * panel layout holding a video recycler, a swipe-refresh container, three switch and text pairs, a
 * text view and four image buttons. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which looks up
 * every view by id and only then calls the private constructor. Each public field is therefore set
 * once and is non-null after construction, and getRoot and groupSlidingPanelLayout return the same
 * root object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.utils.lists.exorecycler.VideoPlayerRecyclerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Instances come only from bind, since the constructor is private; a caller keeps one per inflated
 * view tree and reads the views through the final fields.
 */
public final class FragmentGroupBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same instance as
   * groupSlidingPanelLayout.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final SwitchButton groupAvailabilitySwitch;

  @NonNull
  public final AppCompatTextView groupAvailabilityText;

  @NonNull
  public final SwitchButton groupMotionDetectorNotificationsSwitch;

  @NonNull
  public final AppCompatTextView groupMoveDetectorText;

  @NonNull
  public final SwitchButton groupObjectRecognitionSwitch;

  @NonNull
  public final AppCompatTextView groupObjectRecognitionText;

  /**
   * Declared as the app's VideoPlayerRecyclerView, so the layout must use that class at this id or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final VideoPlayerRecyclerView groupRecyclerView;

  @NonNull
  public final AppCompatTextView groupSlideCameraNameTextView;

  @NonNull
  public final AppCompatImageButton groupSlideDeleteButton;

  @NonNull
  public final AppCompatImageButton groupSlideEventsButton;

  @NonNull
  public final AppCompatImageButton groupSlideParamsButton;

  @NonNull
  public final AppCompatImageButton groupSlideShareButton;

  @NonNull
  public final LinearLayout groupSlidingPanel;

  /**
   * Not found by a child lookup: bind fills this from the root view itself, so it aliases
   * rootView.
   */
  @NonNull
  public final SlidingUpPanelLayout groupSlidingPanelLayout;

  @NonNull
  public final SwipeRefreshLayout groupSwipeRefresh;

  /**
   * Performs no checks of its own; bind makes sure every argument is non-null before calling it.
   */
  private FragmentGroupBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull SwitchButton groupAvailabilitySwitch,
      @NonNull AppCompatTextView groupAvailabilityText,
      @NonNull SwitchButton groupMotionDetectorNotificationsSwitch,
      @NonNull AppCompatTextView groupMoveDetectorText,
      @NonNull SwitchButton groupObjectRecognitionSwitch,
      @NonNull AppCompatTextView groupObjectRecognitionText,
      @NonNull VideoPlayerRecyclerView groupRecyclerView,
      @NonNull AppCompatTextView groupSlideCameraNameTextView,
      @NonNull AppCompatImageButton groupSlideDeleteButton,
      @NonNull AppCompatImageButton groupSlideEventsButton,
      @NonNull AppCompatImageButton groupSlideParamsButton,
      @NonNull AppCompatImageButton groupSlideShareButton,
      @NonNull LinearLayout groupSlidingPanel,
      @NonNull SlidingUpPanelLayout groupSlidingPanelLayout,
      @NonNull SwipeRefreshLayout groupSwipeRefresh) {
    this.rootView = rootView;
    this.groupAvailabilitySwitch = groupAvailabilitySwitch;
    this.groupAvailabilityText = groupAvailabilityText;
    this.groupMotionDetectorNotificationsSwitch = groupMotionDetectorNotificationsSwitch;
    this.groupMoveDetectorText = groupMoveDetectorText;
    this.groupObjectRecognitionSwitch = groupObjectRecognitionSwitch;
    this.groupObjectRecognitionText = groupObjectRecognitionText;
    this.groupRecyclerView = groupRecyclerView;
    this.groupSlideCameraNameTextView = groupSlideCameraNameTextView;
    this.groupSlideDeleteButton = groupSlideDeleteButton;
    this.groupSlideEventsButton = groupSlideEventsButton;
    this.groupSlideParamsButton = groupSlideParamsButton;
    this.groupSlideShareButton = groupSlideShareButton;
    this.groupSlidingPanel = groupSlidingPanel;
    this.groupSlidingPanelLayout = groupSlidingPanelLayout;
    this.groupSwipeRefresh = groupSwipeRefresh;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it.
   */
  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
   * rather than parent, which bind needs; passing parent still lets the inflater build layout
   * params for it. When attachToParent is true the root is added by hand, so parent must then be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order and stops at the first one missing.
   * rootView must be the inflated fragment_group root, a SlidingUpPanelLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception
    // below; finishing it normally always returns.
    missingId: {
      // id is assigned before each lookup so that, when the block is left early, it still names
      // the view that was not found.
      id = R.id.groupAvailabilitySwitch;
      // findChildViewById searches the descendants of rootView; a view of another type under this
      // id fails the assignment with ClassCastException instead of yielding null.
      SwitchButton groupAvailabilitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupAvailabilitySwitch == null) {
        break missingId;
      }

      id = R.id.groupAvailabilityText;
      AppCompatTextView groupAvailabilityText = ViewBindings.findChildViewById(rootView, id);
      if (groupAvailabilityText == null) {
        break missingId;
      }

      id = R.id.groupMotionDetectorNotificationsSwitch;
      SwitchButton groupMotionDetectorNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupMotionDetectorNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.groupMoveDetectorText;
      AppCompatTextView groupMoveDetectorText = ViewBindings.findChildViewById(rootView, id);
      if (groupMoveDetectorText == null) {
        break missingId;
      }

      id = R.id.groupObjectRecognitionSwitch;
      SwitchButton groupObjectRecognitionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupObjectRecognitionSwitch == null) {
        break missingId;
      }

      id = R.id.groupObjectRecognitionText;
      AppCompatTextView groupObjectRecognitionText = ViewBindings.findChildViewById(rootView, id);
      if (groupObjectRecognitionText == null) {
        break missingId;
      }

      id = R.id.groupRecyclerView;
      VideoPlayerRecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupSlideCameraNameTextView;
      AppCompatTextView groupSlideCameraNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupSlideCameraNameTextView == null) {
        break missingId;
      }

      id = R.id.groupSlideDeleteButton;
      AppCompatImageButton groupSlideDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (groupSlideDeleteButton == null) {
        break missingId;
      }

      id = R.id.groupSlideEventsButton;
      AppCompatImageButton groupSlideEventsButton = ViewBindings.findChildViewById(rootView, id);
      if (groupSlideEventsButton == null) {
        break missingId;
      }

      id = R.id.groupSlideParamsButton;
      AppCompatImageButton groupSlideParamsButton = ViewBindings.findChildViewById(rootView, id);
      if (groupSlideParamsButton == null) {
        break missingId;
      }

      id = R.id.groupSlideShareButton;
      AppCompatImageButton groupSlideShareButton = ViewBindings.findChildViewById(rootView, id);
      if (groupSlideShareButton == null) {
        break missingId;
      }

      id = R.id.groupSlidingPanel;
      LinearLayout groupSlidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (groupSlidingPanel == null) {
        break missingId;
      }

      // The panel layout is the root itself, not a descendant, so it is obtained by casting rather
      // than by lookup and needs no null check.
      SlidingUpPanelLayout groupSlidingPanelLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.groupSwipeRefresh;
      SwipeRefreshLayout groupSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (groupSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentGroupBinding((SlidingUpPanelLayout) rootView, groupAvailabilitySwitch,
          groupAvailabilityText, groupMotionDetectorNotificationsSwitch, groupMoveDetectorText,
          groupObjectRecognitionSwitch, groupObjectRecognitionText, groupRecyclerView,
          groupSlideCameraNameTextView, groupSlideDeleteButton, groupSlideEventsButton,
          groupSlideParamsButton, groupSlideShareButton, groupSlidingPanel, groupSlidingPanelLayout,
          groupSwipeRefresh);
    }
    // Example: if groupMoveDetectorText is absent, id still holds R.id.groupMoveDetectorText, and
    // getResourceName turns it into a full name ending in id/groupMoveDetectorText for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes the failure surface at bind time; only the
    // first missing id is named, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
