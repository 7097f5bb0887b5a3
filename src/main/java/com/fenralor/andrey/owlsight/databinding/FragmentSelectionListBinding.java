/*
 * Binds the selection list layout, whose root is a CoordinatorLayout, to typed fields: inflate
 * builds R.layout.fragment_selection_list and passes it to bind, which takes the root directly,
 * then finds the recycler and the search input by id and throws if either is missing.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class FragmentSelectionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled in bind by casting rootView rather than by lookup, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout selectionMainLayout;

  @NonNull
  public final RecyclerView selectionRecycler;

  @NonNull
  public final AppCompatEditText selectionSearchInput;

  private FragmentSelectionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout selectionMainLayout, @NonNull RecyclerView selectionRecycler,
      @NonNull AppCompatEditText selectionSearchInput) {
    this.rootView = rootView;
    this.selectionMainLayout = selectionMainLayout;
    this.selectionRecycler = selectionRecycler;
    this.selectionSearchInput = selectionSearchInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the view is added by addView after
   * inflation with attachToRoot false.
   */
  @NonNull
  public static FragmentSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById only searches below rootView, so the root is taken directly; a root that
      // is not a CoordinatorLayout throws ClassCastException here before either lookup runs.
      CoordinatorLayout selectionMainLayout = (CoordinatorLayout) rootView;
      id = R.id.selectionRecycler;
      RecyclerView selectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectionRecycler == null) {
        break missingId;
      }

      id = R.id.selectionSearchInput;
      AppCompatEditText selectionSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (selectionSearchInput == null) {
        break missingId;
      }

      return new FragmentSelectionListBinding((CoordinatorLayout) rootView, selectionMainLayout,
          selectionRecycler, selectionSearchInput);
    }
    // id holds the last id assigned before the break, either the recycler's or the search input's,
    // so the message names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
