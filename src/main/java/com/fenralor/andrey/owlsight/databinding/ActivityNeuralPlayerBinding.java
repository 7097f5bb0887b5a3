/*
 * Wraps the inflated activity_neural_player layout and exposes its eighteen child views as typed
 * final fields, so callers avoid repeated id lookups. Both inflate methods build the view tree and
 * pass it to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. The first id with no matching view ends binding
 * with a NullPointerException naming that id, so a partly filled binding is never returned. An
 * instance holds nothing but the view references fixed at construction.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.FadeInTextView;
import com.fenralor.andrey.owlsight.views.custom.NeuralImageMotionView;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.fenralor.andrey.owlsight.views.custom.timeline.implementations.SelectorTimeLineViewOwlsight;

public final class ActivityNeuralPlayerBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to ConstraintLayout, and getRoot
   * returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null and set once in the constructor. It holds the view found
   * under rootView by the matching R.id, cast to the field's declared type when bind assigns it.
   */
  @NonNull
  public final ImageView neuralPlayerBackgroundImage;

  @NonNull
  public final Space neuralPlayerBottomSpace;

  @NonNull
  public final TextView neuralPlayerCameraName;

  @NonNull
  public final ImageButton neuralPlayerCloseButton;

  @NonNull
  public final OwlSightProgressIndicator neuralPlayerCountProgress;

  @NonNull
  public final FadeInTextView neuralPlayerCurrentLoadedText;

  @NonNull
  public final OwlSightProgressIndicator neuralPlayerDataProgress;

  @NonNull
  public final TextView neuralPlayerDateText;

  @NonNull
  public final ListView neuralPlayerFiltersList;

  @NonNull
  public final AppCompatTextView neuralPlayerLoadedText;

  @NonNull
  public final FadeInTextView neuralPlayerMaxLoadedText;

  @NonNull
  public final NeuralImageMotionView neuralPlayerNeuralImageView;

  @NonNull
  public final ImageButton neuralPlayerNextImage;

  @NonNull
  public final ImageButton neuralPlayerPreviousImage;

  @NonNull
  public final AppCompatImageButton neuralPlayerRecordsButton;

  @NonNull
  public final AppCompatImageButton neuralPlayerSelfButton;

  @NonNull
  public final AppCompatImageButton neuralPlayerStreamButton;

  @NonNull
  public final SelectorTimeLineViewOwlsight neuralPlayerTimeLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookup or validation of its own.
   */
  private ActivityNeuralPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView neuralPlayerBackgroundImage, @NonNull Space neuralPlayerBottomSpace,
      @NonNull TextView neuralPlayerCameraName, @NonNull ImageButton neuralPlayerCloseButton,
      @NonNull OwlSightProgressIndicator neuralPlayerCountProgress,
      @NonNull FadeInTextView neuralPlayerCurrentLoadedText,
      @NonNull OwlSightProgressIndicator neuralPlayerDataProgress,
      @NonNull TextView neuralPlayerDateText, @NonNull ListView neuralPlayerFiltersList,
      @NonNull AppCompatTextView neuralPlayerLoadedText,
      @NonNull FadeInTextView neuralPlayerMaxLoadedText,
      @NonNull NeuralImageMotionView neuralPlayerNeuralImageView,
      @NonNull ImageButton neuralPlayerNextImage, @NonNull ImageButton neuralPlayerPreviousImage,
      @NonNull AppCompatImageButton neuralPlayerRecordsButton,
      @NonNull AppCompatImageButton neuralPlayerSelfButton,
      @NonNull AppCompatImageButton neuralPlayerStreamButton,
      @NonNull SelectorTimeLineViewOwlsight neuralPlayerTimeLine) {
    this.rootView = rootView;
    this.neuralPlayerBackgroundImage = neuralPlayerBackgroundImage;
    this.neuralPlayerBottomSpace = neuralPlayerBottomSpace;
    this.neuralPlayerCameraName = neuralPlayerCameraName;
    this.neuralPlayerCloseButton = neuralPlayerCloseButton;
    this.neuralPlayerCountProgress = neuralPlayerCountProgress;
    this.neuralPlayerCurrentLoadedText = neuralPlayerCurrentLoadedText;
    this.neuralPlayerDataProgress = neuralPlayerDataProgress;
    this.neuralPlayerDateText = neuralPlayerDateText;
    this.neuralPlayerFiltersList = neuralPlayerFiltersList;
    this.neuralPlayerLoadedText = neuralPlayerLoadedText;
    this.neuralPlayerMaxLoadedText = neuralPlayerMaxLoadedText;
    this.neuralPlayerNeuralImageView = neuralPlayerNeuralImageView;
    this.neuralPlayerNextImage = neuralPlayerNextImage;
    this.neuralPlayerPreviousImage = neuralPlayerPreviousImage;
    this.neuralPlayerRecordsButton = neuralPlayerRecordsButton;
    this.neuralPlayerSelfButton = neuralPlayerSelfButton;
    this.neuralPlayerStreamButton = neuralPlayerStreamButton;
    this.neuralPlayerTimeLine = neuralPlayerTimeLine;
  }

  /**
   * Returns the view that was passed to bind, which is the top of the hierarchy all the public
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
   * layout attributes on the layout's root element until the view is added to some container.
   */
  @NonNull
  public static ActivityNeuralPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeuralPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and inflate
    // returns the layout root itself rather than parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_neural_player, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true. A null
    // parent with true throws NullPointerException before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a view is missing, the exception is thrown while the
    // inflated layout is already a child of parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. rootView must be a ConstraintLayout whose
   * descendants carry all eighteen ids with views of the field types; otherwise a
   * ClassCastException or the missing-id NullPointerException ends the call.
   */
  @NonNull
  public static ActivityNeuralPlayerBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the id that failed. If
      // neuralPlayerDateText and neuralPlayerTimeLine were both absent, the error would name only
      // neuralPlayerDateText, and the later lookups would never run.
      id = R.id.neuralPlayerBackgroundImage;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Assigning its generic result to ImageView throws ClassCastException if the view found
      // is of another type.
      ImageView neuralPlayerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.neuralPlayerBottomSpace;
      Space neuralPlayerBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerBottomSpace == null) {
        break missingId;
      }

      id = R.id.neuralPlayerCameraName;
      TextView neuralPlayerCameraName = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerCameraName == null) {
        break missingId;
      }

      id = R.id.neuralPlayerCloseButton;
      ImageButton neuralPlayerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerCloseButton == null) {
        break missingId;
      }

      id = R.id.neuralPlayerCountProgress;
      OwlSightProgressIndicator neuralPlayerCountProgress = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerCountProgress == null) {
        break missingId;
      }

      id = R.id.neuralPlayerCurrentLoadedText;
      FadeInTextView neuralPlayerCurrentLoadedText = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerCurrentLoadedText == null) {
        break missingId;
      }

      id = R.id.neuralPlayerDataProgress;
      OwlSightProgressIndicator neuralPlayerDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerDataProgress == null) {
        break missingId;
      }

      id = R.id.neuralPlayerDateText;
      TextView neuralPlayerDateText = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerDateText == null) {
        break missingId;
      }

      id = R.id.neuralPlayerFiltersList;
      ListView neuralPlayerFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerFiltersList == null) {
        break missingId;
      }

      id = R.id.neuralPlayerLoadedText;
      AppCompatTextView neuralPlayerLoadedText = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerLoadedText == null) {
        break missingId;
      }

      id = R.id.neuralPlayerMaxLoadedText;
      FadeInTextView neuralPlayerMaxLoadedText = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerMaxLoadedText == null) {
        break missingId;
      }

      id = R.id.neuralPlayerNeuralImageView;
      NeuralImageMotionView neuralPlayerNeuralImageView = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerNeuralImageView == null) {
        break missingId;
      }

      id = R.id.neuralPlayerNextImage;
      ImageButton neuralPlayerNextImage = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerNextImage == null) {
        break missingId;
      }

      id = R.id.neuralPlayerPreviousImage;
      ImageButton neuralPlayerPreviousImage = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerPreviousImage == null) {
        break missingId;
      }

      id = R.id.neuralPlayerRecordsButton;
      AppCompatImageButton neuralPlayerRecordsButton = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerRecordsButton == null) {
        break missingId;
      }

      id = R.id.neuralPlayerSelfButton;
      AppCompatImageButton neuralPlayerSelfButton = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerSelfButton == null) {
        break missingId;
      }

      id = R.id.neuralPlayerStreamButton;
      AppCompatImageButton neuralPlayerStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerStreamButton == null) {
        break missingId;
      }

      id = R.id.neuralPlayerTimeLine;
      SelectorTimeLineViewOwlsight neuralPlayerTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (neuralPlayerTimeLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups return non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityNeuralPlayerBinding((ConstraintLayout) rootView,
          neuralPlayerBackgroundImage, neuralPlayerBottomSpace, neuralPlayerCameraName,
          neuralPlayerCloseButton, neuralPlayerCountProgress, neuralPlayerCurrentLoadedText,
          neuralPlayerDataProgress, neuralPlayerDateText, neuralPlayerFiltersList,
          neuralPlayerLoadedText, neuralPlayerMaxLoadedText, neuralPlayerNeuralImageView,
          neuralPlayerNextImage, neuralPlayerPreviousImage, neuralPlayerRecordsButton,
          neuralPlayerSelfButton, neuralPlayerStreamButton, neuralPlayerTimeLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so a missing time line gives "Missing required view with ID:
    // <package>:id/neuralPlayerTimeLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
