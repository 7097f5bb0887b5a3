/*
 * Inflates or wraps the camera_share_fragment layout and resolves seven of its child views into
 * typed final fields. Both inflate overloads end in bind, and the private constructor only stores
 * what bind found, so any instance has passed bind's lookups. bind checks the IDs in a fixed order
 * and stops at the first absent one, turning it into an exception that names that resource. A
 * returned binding therefore has no null field.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.google.android.material.button.MaterialButton;

public final class CameraShareFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText shareCameraEmailInput;

  @NonNull
  public final TextView shareCameraEmptyListView;

  @NonNull
  public final AppCompatTextView shareCameraHintView;

  @NonNull
  public final RecyclerView shareCameraListRecyclerView;

  @NonNull
  public final MaterialButton shareCameraShareButton;

  @NonNull
  public final AppCompatTextView shareCameraSharedListTitleView;

  @NonNull
  public final AppCompatTextView shareCameraTitleView;

  /**
   * Private so that instances only come from bind, which has already null-checked every argument;
   * the parameter order must match the call at the end of bind.
   */
  private CameraShareFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText shareCameraEmailInput, @NonNull TextView shareCameraEmptyListView,
      @NonNull AppCompatTextView shareCameraHintView,
      @NonNull RecyclerView shareCameraListRecyclerView,
      @NonNull MaterialButton shareCameraShareButton,
      @NonNull AppCompatTextView shareCameraSharedListTitleView,
      @NonNull AppCompatTextView shareCameraTitleView) {
    this.rootView = rootView;
    this.shareCameraEmailInput = shareCameraEmailInput;
    this.shareCameraEmptyListView = shareCameraEmptyListView;
    this.shareCameraHintView = shareCameraHintView;
    this.shareCameraListRecyclerView = shareCameraListRecyclerView;
    this.shareCameraShareButton = shareCameraShareButton;
    this.shareCameraSharedListTitleView = shareCameraSharedListTitleView;
    this.shareCameraTitleView = shareCameraTitleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root gets no layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below; passing parent
    // still lets the inflater build layout params for that container. With attachToParent true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.camera_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraShareFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.shareCameraEmailInput;
      // findChildViewById is generic, so a view with this ID but another class fails here with
      // ClassCastException, not with the missing-view error.
      AppCompatEditText shareCameraEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (shareCameraEmailInput == null) {
        break missingId;
      }

      id = R.id.shareCameraEmptyListView;
      TextView shareCameraEmptyListView = ViewBindings.findChildViewById(rootView, id);
      if (shareCameraEmptyListView == null) {
        break missingId;
      }

      // Example: if the hint view is absent, id still holds R.id.shareCameraHintView at the break,
      // so the message names that resource and the four later lookups never run.
      id = R.id.shareCameraHintView;
      AppCompatTextView shareCameraHintView = ViewBindings.findChildViewById(rootView, id);
      if (shareCameraHintView == null) {
        break missingId;
      }

      id = R.id.shareCameraListRecyclerView;
      RecyclerView shareCameraListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareCameraListRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareCameraShareButton;
      MaterialButton shareCameraShareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCameraShareButton == null) {
        break missingId;
      }

      id = R.id.shareCameraSharedListTitleView;
      AppCompatTextView shareCameraSharedListTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shareCameraSharedListTitleView == null) {
        break missingId;
      }

      id = R.id.shareCameraTitleView;
      AppCompatTextView shareCameraTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shareCameraTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; another root type throws
      // ClassCastException, and only after every lookup has succeeded.
      return new CameraShareFragmentBinding((CoordinatorLayout) rootView, shareCameraEmailInput,
          shareCameraEmptyListView, shareCameraHintView, shareCameraListRecyclerView,
          shareCameraShareButton, shareCameraSharedListTitleView, shareCameraTitleView);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
