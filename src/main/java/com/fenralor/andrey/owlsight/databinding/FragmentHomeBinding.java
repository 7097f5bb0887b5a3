/*
 * Binds the views of the fragment_home layout to typed fields. The static inflate methods load
 * that layout and hand its root to bind. bind looks up each required child by id, in field order,
 * and either builds the binding or throws with the name of the first id it could not find. The
 * root must be a FrameLayout. The fields hold an AppBarLayout, eleven check boxes, their
 * LinearLayout and ConstraintLayout containers, a ShimmerRecyclerView, a SwipeRefreshLayout, a
 * second LinearLayout and a MaterialButton. Every field is final and set once in the private
 * constructor, so a binding only ever comes from bind.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fenralor.andrey.owlsight.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The check boxes from homeEventsAll to homeEventsObjects all come from the same layout. The
   * binding only holds them; nothing here sets their checked state or listeners.
   */
  @NonNull
  public final CheckBox homeEventsAll;

  @NonNull
  public final CheckBox homeEventsBus;

  @NonNull
  public final CheckBox homeEventsCameras;

  @NonNull
  public final CheckBox homeEventsCar;

  @NonNull
  public final CheckBox homeEventsCat;

  @NonNull
  public final CheckBox homeEventsDog;

  @NonNull
  public final LinearLayout homeEventsFiltersContainer;

  @NonNull
  public final CheckBox homeEventsHuman;

  @NonNull
  public final CheckBox homeEventsMotions;

  @NonNull
  public final CheckBox homeEventsMotorcycle;

  @NonNull
  public final CheckBox homeEventsObjects;

  @NonNull
  public final ConstraintLayout homeEventsObjectsFilterContainer;

  @NonNull
  public final ShimmerRecyclerView homeEventsRecycler;

  @NonNull
  public final LinearLayout homeInitLoadErrorContainer;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final MaterialButton homeTryAgainLater;

  /**
   * Private, so instances come only from bind, which has already found each argument in the
   * inflated tree and checked that it is non-null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CheckBox homeEventsAll, @NonNull CheckBox homeEventsBus,
      @NonNull CheckBox homeEventsCameras, @NonNull CheckBox homeEventsCar,
      @NonNull CheckBox homeEventsCat, @NonNull CheckBox homeEventsDog,
      @NonNull LinearLayout homeEventsFiltersContainer, @NonNull CheckBox homeEventsHuman,
      @NonNull CheckBox homeEventsMotions, @NonNull CheckBox homeEventsMotorcycle,
      @NonNull CheckBox homeEventsObjects, @NonNull ConstraintLayout homeEventsObjectsFilterContainer,
      @NonNull ShimmerRecyclerView homeEventsRecycler,
      @NonNull LinearLayout homeInitLoadErrorContainer,
      @NonNull SwipeRefreshLayout homeSwipeRefresh, @NonNull MaterialButton homeTryAgainLater) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.homeEventsAll = homeEventsAll;
    this.homeEventsBus = homeEventsBus;
    this.homeEventsCameras = homeEventsCameras;
    this.homeEventsCar = homeEventsCar;
    this.homeEventsCat = homeEventsCat;
    this.homeEventsDog = homeEventsDog;
    this.homeEventsFiltersContainer = homeEventsFiltersContainer;
    this.homeEventsHuman = homeEventsHuman;
    this.homeEventsMotions = homeEventsMotions;
    this.homeEventsMotorcycle = homeEventsMotorcycle;
    this.homeEventsObjects = homeEventsObjects;
    this.homeEventsObjectsFilterContainer = homeEventsObjectsFilterContainer;
    this.homeEventsRecycler = homeEventsRecycler;
    this.homeInitLoadErrorContainer = homeInitLoadErrorContainer;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.homeTryAgainLater = homeTryAgainLater;
  }

  /**
   * Returns the FrameLayout that bind received; it is the whole inflated tree and contains every
   * bound field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. The parent is still passed so the root's layout params can be generated for
    // it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as it is a FrameLayout holding every required
   * id. Otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks out with id still set to the missing view's id, so
    // the code after the block runs only on failure. For example, if homeEventsCat is absent, the
    // lookups for appBarLayout through homeEventsCar succeed, id becomes R.id.homeEventsCat, the
    // checks stop there, and later views are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root itself, and the result
      // takes the declared type of the variable.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.homeEventsAll;
      CheckBox homeEventsAll = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsAll == null) {
        break missingId;
      }

      id = R.id.homeEventsBus;
      CheckBox homeEventsBus = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsBus == null) {
        break missingId;
      }

      id = R.id.homeEventsCameras;
      CheckBox homeEventsCameras = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsCameras == null) {
        break missingId;
      }

      id = R.id.homeEventsCar;
      CheckBox homeEventsCar = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsCar == null) {
        break missingId;
      }

      id = R.id.homeEventsCat;
      CheckBox homeEventsCat = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsCat == null) {
        break missingId;
      }

      id = R.id.homeEventsDog;
      CheckBox homeEventsDog = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsDog == null) {
        break missingId;
      }

      id = R.id.homeEventsFiltersContainer;
      LinearLayout homeEventsFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsFiltersContainer == null) {
        break missingId;
      }

      id = R.id.homeEventsHuman;
      CheckBox homeEventsHuman = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsHuman == null) {
        break missingId;
      }

      id = R.id.homeEventsMotions;
      CheckBox homeEventsMotions = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsMotions == null) {
        break missingId;
      }

      id = R.id.homeEventsMotorcycle;
      CheckBox homeEventsMotorcycle = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsMotorcycle == null) {
        break missingId;
      }

      id = R.id.homeEventsObjects;
      CheckBox homeEventsObjects = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsObjects == null) {
        break missingId;
      }

      id = R.id.homeEventsObjectsFilterContainer;
      ConstraintLayout homeEventsObjectsFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsObjectsFilterContainer == null) {
        break missingId;
      }

      id = R.id.homeEventsRecycler;
      ShimmerRecyclerView homeEventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsRecycler == null) {
        break missingId;
      }

      id = R.id.homeInitLoadErrorContainer;
      LinearLayout homeInitLoadErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeInitLoadErrorContainer == null) {
        break missingId;
      }

      id = R.id.homeSwipeRefresh;
      SwipeRefreshLayout homeSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.homeTryAgainLater;
      MaterialButton homeTryAgainLater = ViewBindings.findChildViewById(rootView, id);
      if (homeTryAgainLater == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind is given a view of
      // another type, even when every child was found.
      return new FragmentHomeBinding((FrameLayout) rootView, appBarLayout, homeEventsAll,
          homeEventsBus, homeEventsCameras, homeEventsCar, homeEventsCat, homeEventsDog,
          homeEventsFiltersContainer, homeEventsHuman, homeEventsMotions, homeEventsMotorcycle,
          homeEventsObjects, homeEventsObjectsFilterContainer, homeEventsRecycler,
          homeInitLoadErrorContainer, homeSwipeRefresh, homeTryAgainLater);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends here as a NullPointerException carrying that name. No binding is
    // returned, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
