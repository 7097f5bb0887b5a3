/*
 * Turns R.layout.activity_monitor into typed references to the back button and the grid container,
 * held with the FrameLayout root. Both inflate overloads inflate the layout detached and pass its
 * root to bind. bind finds the back button and then the grid by id, and builds the binding only
 * when both exist; otherwise it throws, naming the first id not found.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

/**
 * Binds R.layout.activity_monitor: the grid the monitor's players are added to and the back
 * button over it.
 */
public final class ActivityMonitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView monitorBackButton;

  @NonNull
  public final GridLayout monitorGridContainer;

  private ActivityMonitorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView monitorBackButton, @NonNull GridLayout monitorGridContainer) {
    this.rootView = rootView;
    this.monitorBackButton = monitorBackButton;
    this.monitorGridContainer = monitorGridContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, then added to parent by hand when asked, so parent's
    // layout params apply without the view being added twice.
    View root = inflater.inflate(R.layout.activity_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.monitorBackButton;
      ImageView monitorBackButton = ViewBindings.findChildViewById(rootView, id);
      if (monitorBackButton == null) {
        break missingId;
      }

      // Reached only when the back button was found; if both views are missing, the back button id
      // is the one reported.
      id = R.id.monitorGridContainer;
      GridLayout monitorGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (monitorGridContainer == null) {
        break missingId;
      }

      return new ActivityMonitorBinding((FrameLayout) rootView, monitorBackButton,
          monitorGridContainer);
    }
    // id names the view whose lookup failed; getResourceName gives its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
