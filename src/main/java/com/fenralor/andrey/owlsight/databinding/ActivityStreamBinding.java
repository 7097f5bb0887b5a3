/*
 * Gives typed access to the views of the stream screen layout: a SurfaceView for the picture, the
 * connecting and control-button containers, two text views, and the close, camera-switch and
 * microphone-switch image views. inflate builds R.layout.activity_stream and gives its root to
 * bind. bind finds eight children by id and passes them with the root to the private constructor.
 * A missing child makes bind throw with the first absent id, so a binding exists only when every
 * view is present.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class ActivityStreamBinding implements ViewBinding {

  /**
   * Top view of the layout, a RelativeLayout because bind casts the root to that type; getRoot
   * hands it out for placing on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView streamAdditionalTextView;

  @NonNull
  public final ImageView streamCloseButton;

  @NonNull
  public final LinearLayout streamConnectingContainer;

  @NonNull
  public final LinearLayout streamControlButtonsContainer;

  @NonNull
  public final AppCompatTextView streamHintTextView;

  @NonNull
  public final SurfaceView streamSurfaceView;

  @NonNull
  public final ImageView streamSwitchCameraButton;

  @NonNull
  public final ImageView streamSwitchMicrophoneButton;

  /**
   * Private and reached only from bind once all eight lookups are non-null, which keeps every
   * public field non-null.
   */
  private ActivityStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView streamAdditionalTextView, @NonNull ImageView streamCloseButton,
      @NonNull LinearLayout streamConnectingContainer,
      @NonNull LinearLayout streamControlButtonsContainer,
      @NonNull AppCompatTextView streamHintTextView, @NonNull SurfaceView streamSurfaceView,
      @NonNull ImageView streamSwitchCameraButton, @NonNull ImageView streamSwitchMicrophoneButton) {
    this.rootView = rootView;
    this.streamAdditionalTextView = streamAdditionalTextView;
    this.streamCloseButton = streamCloseButton;
    this.streamConnectingContainer = streamConnectingContainer;
    this.streamControlButtonsContainer = streamControlButtonsContainer;
    this.streamHintTextView = streamHintTextView;
    this.streamSurfaceView = streamSurfaceView;
    this.streamSwitchCameraButton = streamSwitchCameraButton;
    this.streamSwitchMicrophoneButton = streamSwitchMicrophoneButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; attachment happens below so that bind
    // gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_stream, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.streamAdditionalTextView;
      AppCompatTextView streamAdditionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (streamAdditionalTextView == null) {
        break missingId;
      }

      id = R.id.streamCloseButton;
      ImageView streamCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (streamCloseButton == null) {
        break missingId;
      }

      id = R.id.streamConnectingContainer;
      LinearLayout streamConnectingContainer = ViewBindings.findChildViewById(rootView, id);
      if (streamConnectingContainer == null) {
        break missingId;
      }

      id = R.id.streamControlButtonsContainer;
      LinearLayout streamControlButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (streamControlButtonsContainer == null) {
        break missingId;
      }

      id = R.id.streamHintTextView;
      AppCompatTextView streamHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (streamHintTextView == null) {
        break missingId;
      }

      id = R.id.streamSurfaceView;
      SurfaceView streamSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (streamSurfaceView == null) {
        break missingId;
      }

      id = R.id.streamSwitchCameraButton;
      ImageView streamSwitchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (streamSwitchCameraButton == null) {
        break missingId;
      }

      id = R.id.streamSwitchMicrophoneButton;
      ImageView streamSwitchMicrophoneButton = ViewBindings.findChildViewById(rootView, id);
      if (streamSwitchMicrophoneButton == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The unchecked cast throws ClassCastException
      // if the layout's top view is another type.
      return new ActivityStreamBinding((RelativeLayout) rootView, streamAdditionalTextView,
          streamCloseButton, streamConnectingContainer, streamControlButtonsContainer,
          streamHintTextView, streamSurfaceView, streamSwitchCameraButton,
          streamSwitchMicrophoneButton);
    }
    // Builds the error text from the resource name of the failing id, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
