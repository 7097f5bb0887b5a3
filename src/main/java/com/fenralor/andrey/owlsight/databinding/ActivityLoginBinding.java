/*
 * Turns R.layout.activity_login into a typed reference to its toolbar, held with the LinearLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind. bind looks the
 * toolbar up by id under that root and throws when it is not found, so a layout edit that drops or
 * renames it fails at bind time instead of leaving a null field.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

/**
 * Binds R.layout.activity_login: the toolbar above the login nav host. The nav host is a
 * fragment tag, so it has no field here.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar loginActivityToolBar;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar loginActivityToolBar) {
    this.rootView = rootView;
    this.loginActivityToolBar = loginActivityToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params; the view is added
    // below only when asked, and bind runs on the new root either way.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loginActivityToolBar;
      Toolbar loginActivityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityToolBar == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, loginActivityToolBar);
    }
    // Reached only after the break, when id holds the toolbar id; it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
