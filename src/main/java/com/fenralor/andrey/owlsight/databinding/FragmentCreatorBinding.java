/*
 * Inflates the creator layout and gathers its CoordinatorLayout root and six child views (texts, a
 * name input with its layout, a progress indicator and a RecyclerView) into one holder. Both
 * inflate overloads build the view tree and hand it to bind, which looks up each child by id in a
 * fixed order. The object is built only when every view is found; otherwise a NullPointerException
 * names the first missing id.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreatorBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so a layout with a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView creatorFragHintText;

  @NonNull
  public final TextInputEditText creatorFragNameInput;

  @NonNull
  public final TextInputLayout creatorFragNameInputLayout;

  @NonNull
  public final AppCompatTextView creatorFragNoCamerasHint;

  @NonNull
  public final OwlSightProgressIndicator creatorFragRecyclerProgress;

  @NonNull
  public final RecyclerView creatorFragRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private FragmentCreatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView creatorFragHintText,
      @NonNull TextInputEditText creatorFragNameInput,
      @NonNull TextInputLayout creatorFragNameInputLayout,
      @NonNull AppCompatTextView creatorFragNoCamerasHint,
      @NonNull OwlSightProgressIndicator creatorFragRecyclerProgress,
      @NonNull RecyclerView creatorFragRecyclerView) {
    this.rootView = rootView;
    this.creatorFragHintText = creatorFragHintText;
    this.creatorFragNameInput = creatorFragNameInput;
    this.creatorFragNameInputLayout = creatorFragNameInputLayout;
    this.creatorFragNoCamerasHint = creatorFragNoCamerasHint;
    this.creatorFragRecyclerProgress = creatorFragRecyclerProgress;
    this.creatorFragRecyclerView = creatorFragRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the returned view is the layout root and not the parent.
    // parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_creator, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // Success returns from inside this labeled block, so the code after the block runs only when a
    // lookup returned null.
    missingId: {
      id = R.id.creatorFragHintText;
      AppCompatTextView creatorFragHintText = ViewBindings.findChildViewById(rootView, id);
      if (creatorFragHintText == null) {
        break missingId;
      }

      id = R.id.creatorFragNameInput;
      // The generic lookup casts to TextInputEditText here; a view with this id but another class
      // throws ClassCastException instead of breaking out.
      TextInputEditText creatorFragNameInput = ViewBindings.findChildViewById(rootView, id);
      if (creatorFragNameInput == null) {
        break missingId;
      }

      id = R.id.creatorFragNameInputLayout;
      TextInputLayout creatorFragNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorFragNameInputLayout == null) {
        break missingId;
      }

      id = R.id.creatorFragNoCamerasHint;
      AppCompatTextView creatorFragNoCamerasHint = ViewBindings.findChildViewById(rootView, id);
      if (creatorFragNoCamerasHint == null) {
        break missingId;
      }

      id = R.id.creatorFragRecyclerProgress;
      OwlSightProgressIndicator creatorFragRecyclerProgress = ViewBindings.findChildViewById(rootView, id);
      if (creatorFragRecyclerProgress == null) {
        break missingId;
      }

      id = R.id.creatorFragRecyclerView;
      RecyclerView creatorFragRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creatorFragRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentCreatorBinding((CoordinatorLayout) rootView, creatorFragHintText,
          creatorFragNameInput, creatorFragNameInputLayout, creatorFragNoCamerasHint,
          creatorFragRecyclerProgress, creatorFragRecyclerView);
    }
    // For example, a missing name input leaves id at R.id.creatorFragNameInput, and the message
    // ends with :id/creatorFragNameInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
