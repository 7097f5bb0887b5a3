/*
 * Gives typed access to the views of the records player screen layout: the player, the timeline,
 * the motion view, two text views and the row of image buttons. inflate builds the tree from
 * R.layout.activity_records_player and hands its root to bind. bind finds each of the fifteen
 * required children by id and passes them with the root to the private constructor. A binding
 * therefore exists only when every child was found; otherwise bind throws and names the first
 * missing id. The fields are final, so one binding stays tied to the one view tree it was built
 * from.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.MotionView;
import com.fenralor.andrey.owlsight.views.custom.player.Player;
import com.fenralor.andrey.owlsight.views.custom.timeline.implementations.TimeLineViewOwlsight;

public final class ActivityRecordsPlayerBinding implements ViewBinding {

  /**
   * Top view of the layout, typed as ConstraintLayout because bind casts the root to that type.
   * getRoot returns it so the caller can put the whole tree on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Player recordsPlayer;

  @NonNull
  public final Space recordsPlayerBottomSpace;

  @NonNull
  public final TextView recordsPlayerCameraName;

  @NonNull
  public final ImageButton recordsPlayerCloseButton;

  @NonNull
  public final TextView recordsPlayerDateText;

  @NonNull
  public final ImageButton recordsPlayerDownloadButton;

  @NonNull
  public final ImageButton recordsPlayerFullscreenButton;

  @NonNull
  public final MotionView recordsPlayerMotionsView;

  @NonNull
  public final AppCompatImageButton recordsPlayerNeuralButton;

  @NonNull
  public final ImageButton recordsPlayerScreenshotButton;

  @NonNull
  public final AppCompatImageButton recordsPlayerSelfButton;

  @NonNull
  public final AppCompatImageButton recordsPlayerStreamButton;

  @NonNull
  public final TimeLineViewOwlsight recordsPlayerTimeLine;

  private ActivityRecordsPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull Player recordsPlayer, @NonNull Space recordsPlayerBottomSpace,
      @NonNull TextView recordsPlayerCameraName, @NonNull ImageButton recordsPlayerCloseButton,
      @NonNull TextView recordsPlayerDateText, @NonNull ImageButton recordsPlayerDownloadButton,
      @NonNull ImageButton recordsPlayerFullscreenButton,
      @NonNull MotionView recordsPlayerMotionsView,
      @NonNull AppCompatImageButton recordsPlayerNeuralButton,
      @NonNull ImageButton recordsPlayerScreenshotButton,
      @NonNull AppCompatImageButton recordsPlayerSelfButton,
      @NonNull AppCompatImageButton recordsPlayerStreamButton,
      @NonNull TimeLineViewOwlsight recordsPlayerTimeLine) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.recordsPlayer = recordsPlayer;
    this.recordsPlayerBottomSpace = recordsPlayerBottomSpace;
    this.recordsPlayerCameraName = recordsPlayerCameraName;
    this.recordsPlayerCloseButton = recordsPlayerCloseButton;
    this.recordsPlayerDateText = recordsPlayerDateText;
    this.recordsPlayerDownloadButton = recordsPlayerDownloadButton;
    this.recordsPlayerFullscreenButton = recordsPlayerFullscreenButton;
    this.recordsPlayerMotionsView = recordsPlayerMotionsView;
    this.recordsPlayerNeuralButton = recordsPlayerNeuralButton;
    this.recordsPlayerScreenshotButton = recordsPlayerScreenshotButton;
    this.recordsPlayerSelfButton = recordsPlayerSelfButton;
    this.recordsPlayerStreamButton = recordsPlayerStreamButton;
    this.recordsPlayerTimeLine = recordsPlayerTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout attributes are not resolved
   * against any container and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRecordsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout parameters are built for it, but attachment is left
    // false here and done by the addView below. When LayoutInflater attaches, it returns the
    // parent instead of the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_records_player, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. Lookups run in the fixed order
   * below and stop at the first null, so when several ids are missing only the earliest in this
   * order is reported.
   */
  @NonNull
  public static ActivityRecordsPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup so that it still holds the failing id after a break.
      // For example, if recordsPlayer is absent, the block is left with id equal to
      // R.id.recordsPlayer, and the twelve lookups after it never run.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recordsPlayer;
      Player recordsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayer == null) {
        break missingId;
      }

      id = R.id.recordsPlayerBottomSpace;
      Space recordsPlayerBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerBottomSpace == null) {
        break missingId;
      }

      id = R.id.recordsPlayerCameraName;
      TextView recordsPlayerCameraName = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerCameraName == null) {
        break missingId;
      }

      id = R.id.recordsPlayerCloseButton;
      ImageButton recordsPlayerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerCloseButton == null) {
        break missingId;
      }

      id = R.id.recordsPlayerDateText;
      TextView recordsPlayerDateText = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerDateText == null) {
        break missingId;
      }

      id = R.id.recordsPlayerDownloadButton;
      ImageButton recordsPlayerDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerDownloadButton == null) {
        break missingId;
      }

      id = R.id.recordsPlayerFullscreenButton;
      ImageButton recordsPlayerFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerFullscreenButton == null) {
        break missingId;
      }

      id = R.id.recordsPlayerMotionsView;
      MotionView recordsPlayerMotionsView = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerMotionsView == null) {
        break missingId;
      }

      id = R.id.recordsPlayerNeuralButton;
      AppCompatImageButton recordsPlayerNeuralButton = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerNeuralButton == null) {
        break missingId;
      }

      id = R.id.recordsPlayerScreenshotButton;
      ImageButton recordsPlayerScreenshotButton = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerScreenshotButton == null) {
        break missingId;
      }

      id = R.id.recordsPlayerSelfButton;
      AppCompatImageButton recordsPlayerSelfButton = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerSelfButton == null) {
        break missingId;
      }

      id = R.id.recordsPlayerStreamButton;
      AppCompatImageButton recordsPlayerStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerStreamButton == null) {
        break missingId;
      }

      id = R.id.recordsPlayerTimeLine;
      TimeLineViewOwlsight recordsPlayerTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (recordsPlayerTimeLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast, not checked, so a layout whose
      // top view is not a ConstraintLayout ends in ClassCastException instead of the missing-view
      // message.
      return new ActivityRecordsPlayerBinding((ConstraintLayout) rootView, frameLayout,
          linearLayout, recordsPlayer, recordsPlayerBottomSpace, recordsPlayerCameraName,
          recordsPlayerCloseButton, recordsPlayerDateText, recordsPlayerDownloadButton,
          recordsPlayerFullscreenButton, recordsPlayerMotionsView, recordsPlayerNeuralButton,
          recordsPlayerScreenshotButton, recordsPlayerSelfButton, recordsPlayerStreamButton,
          recordsPlayerTimeLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example one ending in id/recordsPlayerTimeLine when the timeline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
