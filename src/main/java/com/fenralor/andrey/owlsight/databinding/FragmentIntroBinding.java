/*
 * Binds the fragment_intro layout, whose FrameLayout root holds a single required
 * AppCompatImageView. inflate loads the layout and passes its root to bind, which either wraps the
 * root and the image view in a new binding or throws a NullPointerException naming the missing id.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView introFragmentMainImageView;

  private FragmentIntroBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView introFragmentMainImageView) {
    this.rootView = rootView;
    this.introFragmentMainImageView = introFragmentMainImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    // Needs a non-null parent when true. The view is added here because inflate was told not to
    // attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, a failure can only report introFragmentMainImageView. The throw below
    // runs only when the block is left by break.
    missingId: {
      id = R.id.introFragmentMainImageView;
      AppCompatImageView introFragmentMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (introFragmentMainImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentIntroBinding((FrameLayout) rootView, introFragmentMainImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
