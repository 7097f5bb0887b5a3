/*
 * Turns R.layout.activity_main into typed references to the bottom navigation, the user-event
 * notice and the toolbar. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks each view up by id in a fixed order and builds the binding only when all three are
 * found. A missing view ends the lookup at the first absent id and raises an exception naming it,
 * so the binding never holds a null field.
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
import com.fenralor.andrey.owlsight.views.custom.UserEventsSnackView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

/**
 * Binds R.layout.activity_main: toolbar, user-event notice and bottom navigation around the main
 * nav host. The nav host is a fragment tag, so it has no field here.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx mainActivityNavigationView;

  @NonNull
  public final UserEventsSnackView mainActivitySnack;

  @NonNull
  public final Toolbar mainActivityToolBar;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx mainActivityNavigationView,
      @NonNull UserEventsSnackView mainActivitySnack, @NonNull Toolbar mainActivityToolBar) {
    this.rootView = rootView;
    this.mainActivityNavigationView = mainActivityNavigationView;
    this.mainActivitySnack = mainActivitySnack;
    this.mainActivityToolBar = mainActivityToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is navigation, notice, toolbar. If several views are missing, the first
      // missing one in this order is the one reported.
      id = R.id.mainActivityNavigationView;
      BottomNavigationViewEx mainActivityNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityNavigationView == null) {
        break missingId;
      }

      id = R.id.mainActivitySnack;
      UserEventsSnackView mainActivitySnack = ViewBindings.findChildViewById(rootView, id);
      if (mainActivitySnack == null) {
        break missingId;
      }

      id = R.id.mainActivityToolBar;
      Toolbar mainActivityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityToolBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, the root type this binding expects of activity_main; any
      // other root type fails here with a ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, mainActivityNavigationView,
          mainActivitySnack, mainActivityToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
