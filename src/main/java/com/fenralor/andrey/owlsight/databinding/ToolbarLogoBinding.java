/*
 * Binds the toolbar layout's two image buttons, logo view and title switcher to typed fields.
 * inflate inflates the layout detached, can add it to a parent, and hands the root to bind. bind
 * looks up the four ids in order and builds the binding only if every view exists. Otherwise it
 * throws with the resource name of the first missing id.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class ToolbarLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton toolBarAdditionalButton;

  @NonNull
  public final AppCompatImageButton toolBarBackButton;

  /**
   * Held as a plain View, so any view class under this id is accepted, and callers must cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View toolBarLogo;

  /**
   * The title is a TextSwitcher, so text changes go through its switching views rather than
   * through a single text view.
   */
  @NonNull
  public final TextSwitcher toolBarTitle;

  private ToolbarLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton toolBarAdditionalButton,
      @NonNull AppCompatImageButton toolBarBackButton, @NonNull View toolBarLogo,
      @NonNull TextSwitcher toolBarTitle) {
    this.rootView = rootView;
    this.toolBarAdditionalButton = toolBarAdditionalButton;
    this.toolBarBackButton = toolBarBackButton;
    this.toolBarLogo = toolBarLogo;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ToolbarLogoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both buttons are missing, the additional
      // button is named, since it is checked first.
      id = R.id.toolBarAdditionalButton;
      AppCompatImageButton toolBarAdditionalButton = ViewBindings.findChildViewById(rootView, id);
      if (toolBarAdditionalButton == null) {
        break missingId;
      }

      id = R.id.toolBarBackButton;
      AppCompatImageButton toolBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBackButton == null) {
        break missingId;
      }

      id = R.id.toolBarLogo;
      View toolBarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLogo == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextSwitcher toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even when
      // all four children were found.
      return new ToolbarLogoBinding((ConstraintLayout) rootView, toolBarAdditionalButton,
          toolBarBackButton, toolBarLogo, toolBarTitle);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
