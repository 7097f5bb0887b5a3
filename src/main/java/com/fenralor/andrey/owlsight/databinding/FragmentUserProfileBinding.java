/*
 * Gives typed access to the sixteen child views of the fragment_user_profile layout, a ScrollView
 * whose children are plain and AppCompat text views, two LinearLayout containers, one
 * ConstraintLayout container, three FadeInTextView views and two OwlSightProgressIndicator views.
 * Callers get an instance from an inflate overload, which inflates the layout and passes its root
 * to bind, or from bind directly when the root already exists. bind resolves every ID in a fixed
 * sequence and builds the holder only when none is null. Otherwise it throws a
 * NullPointerException that names the first unresolved ID. All fields are final, so the holder
 * keeps pointing at the same views for its lifetime.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.FadeInTextView;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * The root is private and exposed only as the ScrollView returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView userProfileAppSettingsButton;

  @NonNull
  public final AppCompatTextView userProfileAppVersionContent;

  @NonNull
  public final LinearLayout userProfileButtonsContainer;

  @NonNull
  public final ConstraintLayout userProfileContentContainer;

  /**
   * FadeInTextView and OwlSightProgressIndicator come from the app's views.custom package. A
   * layout that gives these IDs a different view class fails with ClassCastException at the lookup
   * in bind.
   */
  @NonNull
  public final FadeInTextView userProfileEmailTv;

  @NonNull
  public final FadeInTextView userProfileIdView;

  @NonNull
  public final OwlSightProgressIndicator userProfileInfoProgress;

  @NonNull
  public final AppCompatTextView userProfileLogOutButton;

  @NonNull
  public final AppCompatTextView userProfileQrCodeButton;

  @NonNull
  public final TextView userProfileRegistrationAgreeText;

  @NonNull
  public final AppCompatTextView userProfileSubscriptionButton;

  @NonNull
  public final FadeInTextView userProfileSubscriptionContent;

  @NonNull
  public final OwlSightProgressIndicator userProfileSubscriptionProgress;

  @NonNull
  public final AppCompatTextView userProfileSubscriptionSettingsButton;

  @NonNull
  public final AppCompatTextView userProfileSupportButton;

  @NonNull
  public final LinearLayout userProfileVersionContainer;

  /**
   * The constructor takes seventeen parameters, root first, in the same order as the lookups in
   * bind. All of them are non-null because the constructor is private and only bind calls it.
   */
  private FragmentUserProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView userProfileAppSettingsButton,
      @NonNull AppCompatTextView userProfileAppVersionContent,
      @NonNull LinearLayout userProfileButtonsContainer,
      @NonNull ConstraintLayout userProfileContentContainer,
      @NonNull FadeInTextView userProfileEmailTv, @NonNull FadeInTextView userProfileIdView,
      @NonNull OwlSightProgressIndicator userProfileInfoProgress,
      @NonNull AppCompatTextView userProfileLogOutButton,
      @NonNull AppCompatTextView userProfileQrCodeButton,
      @NonNull TextView userProfileRegistrationAgreeText,
      @NonNull AppCompatTextView userProfileSubscriptionButton,
      @NonNull FadeInTextView userProfileSubscriptionContent,
      @NonNull OwlSightProgressIndicator userProfileSubscriptionProgress,
      @NonNull AppCompatTextView userProfileSubscriptionSettingsButton,
      @NonNull AppCompatTextView userProfileSupportButton,
      @NonNull LinearLayout userProfileVersionContainer) {
    this.rootView = rootView;
    this.userProfileAppSettingsButton = userProfileAppSettingsButton;
    this.userProfileAppVersionContent = userProfileAppVersionContent;
    this.userProfileButtonsContainer = userProfileButtonsContainer;
    this.userProfileContentContainer = userProfileContentContainer;
    this.userProfileEmailTv = userProfileEmailTv;
    this.userProfileIdView = userProfileIdView;
    this.userProfileInfoProgress = userProfileInfoProgress;
    this.userProfileLogOutButton = userProfileLogOutButton;
    this.userProfileQrCodeButton = userProfileQrCodeButton;
    this.userProfileRegistrationAgreeText = userProfileRegistrationAgreeText;
    this.userProfileSubscriptionButton = userProfileSubscriptionButton;
    this.userProfileSubscriptionContent = userProfileSubscriptionContent;
    this.userProfileSubscriptionProgress = userProfileSubscriptionProgress;
    this.userProfileSubscriptionSettingsButton = userProfileSubscriptionSettingsButton;
    this.userProfileSupportButton = userProfileSupportButton;
    this.userProfileVersionContainer = userProfileVersionContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returning ScrollView narrows the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without adding the view. The add happens below only when asked for, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last ID tried names the missing view.
    int id;
    // Any failed lookup breaks to the end of this block, which skips construction and leaves id at
    // the unresolved ID for the throw.
    missingId: {
      id = R.id.userProfileAppSettingsButton;
      // The result of findChildViewById is cast to the local's type, so a view with this ID but an
      // unrelated class fails with ClassCastException before reaching the null check.
      AppCompatTextView userProfileAppSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAppSettingsButton == null) {
        break missingId;
      }

      id = R.id.userProfileAppVersionContent;
      AppCompatTextView userProfileAppVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAppVersionContent == null) {
        break missingId;
      }

      id = R.id.userProfileButtonsContainer;
      LinearLayout userProfileButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileButtonsContainer == null) {
        break missingId;
      }

      id = R.id.userProfileContentContainer;
      ConstraintLayout userProfileContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileContentContainer == null) {
        break missingId;
      }

      id = R.id.userProfileEmailTv;
      FadeInTextView userProfileEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (userProfileEmailTv == null) {
        break missingId;
      }

      id = R.id.userProfileIdView;
      FadeInTextView userProfileIdView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIdView == null) {
        break missingId;
      }

      id = R.id.userProfileInfoProgress;
      // Both progress indicators, this one and userProfileSubscriptionProgress, are required like
      // every other view, so a layout that omits either cannot be bound at all.
      OwlSightProgressIndicator userProfileInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (userProfileInfoProgress == null) {
        break missingId;
      }

      id = R.id.userProfileLogOutButton;
      AppCompatTextView userProfileLogOutButton = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLogOutButton == null) {
        break missingId;
      }

      id = R.id.userProfileQrCodeButton;
      AppCompatTextView userProfileQrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (userProfileQrCodeButton == null) {
        break missingId;
      }

      id = R.id.userProfileRegistrationAgreeText;
      TextView userProfileRegistrationAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (userProfileRegistrationAgreeText == null) {
        break missingId;
      }

      id = R.id.userProfileSubscriptionButton;
      AppCompatTextView userProfileSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.userProfileSubscriptionContent;
      FadeInTextView userProfileSubscriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSubscriptionContent == null) {
        break missingId;
      }

      id = R.id.userProfileSubscriptionProgress;
      OwlSightProgressIndicator userProfileSubscriptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSubscriptionProgress == null) {
        break missingId;
      }

      id = R.id.userProfileSubscriptionSettingsButton;
      AppCompatTextView userProfileSubscriptionSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSubscriptionSettingsButton == null) {
        break missingId;
      }

      id = R.id.userProfileSupportButton;
      AppCompatTextView userProfileSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSupportButton == null) {
        break missingId;
      }

      id = R.id.userProfileVersionContainer;
      LinearLayout userProfileVersionContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileVersionContainer == null) {
        break missingId;
      }

      // The root cast assumes a ScrollView at the top of the layout; all sixteen children have
      // already passed the null checks by this point.
      return new FragmentUserProfileBinding((ScrollView) rootView, userProfileAppSettingsButton,
          userProfileAppVersionContent, userProfileButtonsContainer, userProfileContentContainer,
          userProfileEmailTv, userProfileIdView, userProfileInfoProgress, userProfileLogOutButton,
          userProfileQrCodeButton, userProfileRegistrationAgreeText, userProfileSubscriptionButton,
          userProfileSubscriptionContent, userProfileSubscriptionProgress,
          userProfileSubscriptionSettingsButton, userProfileSupportButton,
          userProfileVersionContainer);
    }
    // Example: if the first thirteen lookups succeed and userProfileSubscriptionSettingsButton
    // returns null, id is that ID and the message ends with its package:type/entry resource name.
    // The two later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
