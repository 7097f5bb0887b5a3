/*
 * Binds the seven child views of the fragment_subscriptions layout, whose root is a ScrollView, to
 * public final fields. Both inflate overloads inflate that layout and hand the root to bind, which
 * can also be called on its own with a root inflated elsewhere. bind looks each view up by ID in a
 * fixed order and constructs the holder only after all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  /**
   * The root is private; getRoot hands it out typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView subscriptionAdditionalText;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView subscriptionCardRecycler;

  @NonNull
  public final TextView subscriptionContentText;

  @NonNull
  public final TextView subscriptionRestoreLink;

  @NonNull
  public final LinearLayout subscriptionTextContainer;

  @NonNull
  public final TextView subscriptionTimerText;

  @NonNull
  public final TextView subscriptionTitleText;

  private FragmentSubscriptionsBinding(@NonNull ScrollView rootView,
      @NonNull TextView subscriptionAdditionalText,
      @NonNull RecyclerView subscriptionCardRecycler,
      @NonNull TextView subscriptionContentText, @NonNull TextView subscriptionRestoreLink,
      @NonNull LinearLayout subscriptionTextContainer, @NonNull TextView subscriptionTimerText,
      @NonNull TextView subscriptionTitleText) {
    this.rootView = rootView;
    this.subscriptionAdditionalText = subscriptionAdditionalText;
    this.subscriptionCardRecycler = subscriptionCardRecycler;
    this.subscriptionContentText = subscriptionContentText;
    this.subscriptionRestoreLink = subscriptionRestoreLink;
    this.subscriptionTextContainer = subscriptionTextContainer;
    this.subscriptionTimerText = subscriptionTimerText;
    this.subscriptionTitleText = subscriptionTitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and left for the
    // caller to add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent separately,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last ID tried names the missing view.
    int id;
    // On any null lookup, break skips the return and falls through to the throw, with id left at
    // the ID that was not found.
    missingId: {
      id = R.id.subscriptionAdditionalText;
      TextView subscriptionAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAdditionalText == null) {
        break missingId;
      }

      // The checks run in the same order as the constructor parameters, so the reported ID is the
      // earliest missing one in that order. For example, with both subscriptionCardRecycler and
      // subscriptionTimerText absent, only subscriptionCardRecycler is named.
      id = R.id.subscriptionCardRecycler;
      RecyclerView subscriptionCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardRecycler == null) {
        break missingId;
      }

      id = R.id.subscriptionContentText;
      TextView subscriptionContentText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContentText == null) {
        break missingId;
      }

      id = R.id.subscriptionRestoreLink;
      TextView subscriptionRestoreLink = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRestoreLink == null) {
        break missingId;
      }

      id = R.id.subscriptionTextContainer;
      LinearLayout subscriptionTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTextContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionTimerText;
      TextView subscriptionTimerText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTimerText == null) {
        break missingId;
      }

      id = R.id.subscriptionTitleText;
      TextView subscriptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentSubscriptionsBinding((ScrollView) rootView, subscriptionAdditionalText,
          subscriptionCardRecycler, subscriptionContentText, subscriptionRestoreLink,
          subscriptionTextContainer, subscriptionTimerText, subscriptionTitleText);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name, so the
    // exception message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
