/*
 * Inflates the archive-settings layout and collects its twelve named child views, plus the
 * CoordinatorLayout root, into one holder so callers reach each view through a final field instead
 * of repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id in a fixed order and calls the private constructor only when every lookup has
 * succeeded. A missing id stops the process with a NullPointerException that names that id, so a
 * returned binding never holds a null view.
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
import com.fenralor.andrey.owlsight.views.custom.FadeInTextView;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.google.android.material.button.MaterialButton;

public final class FragmentArchiveSettingsBinding implements ViewBinding {
  /**
   * Top of the view tree. bind casts the view it receives to CoordinatorLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView archiveSettingAvailableDaysCountText;

  @NonNull
  public final AppCompatTextView archiveSettingAvailableDaysText;

  @NonNull
  public final RecyclerView archiveSettingCamerasRecycler;

  @NonNull
  public final AppCompatTextView archiveSettingHintText;

  @NonNull
  public final AppCompatTextView archiveSettingNoCamerasText;

  @NonNull
  public final OwlSightProgressIndicator archiveSettingProgress;

  @NonNull
  public final MaterialButton archiveSettingSaveButton;

  @NonNull
  public final MaterialButton archiveSettingTariffButton;

  @NonNull
  public final AppCompatTextView archiveSettingTariffHintText;

  @NonNull
  public final FadeInTextView archiveSettingTariffText;

  @NonNull
  public final AppCompatTextView archiveSettingUnusedDaysHintText;

  @NonNull
  public final FadeInTextView archiveSettingUnusedDaysText;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private FragmentArchiveSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView archiveSettingAvailableDaysCountText,
      @NonNull AppCompatTextView archiveSettingAvailableDaysText,
      @NonNull RecyclerView archiveSettingCamerasRecycler,
      @NonNull AppCompatTextView archiveSettingHintText,
      @NonNull AppCompatTextView archiveSettingNoCamerasText,
      @NonNull OwlSightProgressIndicator archiveSettingProgress,
      @NonNull MaterialButton archiveSettingSaveButton,
      @NonNull MaterialButton archiveSettingTariffButton,
      @NonNull AppCompatTextView archiveSettingTariffHintText,
      @NonNull FadeInTextView archiveSettingTariffText,
      @NonNull AppCompatTextView archiveSettingUnusedDaysHintText,
      @NonNull FadeInTextView archiveSettingUnusedDaysText) {
    this.rootView = rootView;
    this.archiveSettingAvailableDaysCountText = archiveSettingAvailableDaysCountText;
    this.archiveSettingAvailableDaysText = archiveSettingAvailableDaysText;
    this.archiveSettingCamerasRecycler = archiveSettingCamerasRecycler;
    this.archiveSettingHintText = archiveSettingHintText;
    this.archiveSettingNoCamerasText = archiveSettingNoCamerasText;
    this.archiveSettingProgress = archiveSettingProgress;
    this.archiveSettingSaveButton = archiveSettingSaveButton;
    this.archiveSettingTariffButton = archiveSettingTariffButton;
    this.archiveSettingTariffHintText = archiveSettingTariffHintText;
    this.archiveSettingTariffText = archiveSettingTariffText;
    this.archiveSettingUnusedDaysHintText = archiveSettingUnusedDaysHintText;
    this.archiveSettingUnusedDaysText = archiveSettingUnusedDaysText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root: the view that inflate created, or the view the caller passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentArchiveSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. Attach is always
    // false and attaching is done by hand below, because inflating with attach true would return
    // the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.fragment_archive_settings, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveSettingsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the block is left by break it
    // still names the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error code that follows it, and full
    // success returns from inside the block. The code after the block therefore runs only on
    // failure.
    missingId: {
      // Lookups run in field order and stop at the first miss. If, for example, both the hint text
      // and the save button are absent, only archiveSettingHintText is reported.
      id = R.id.archiveSettingAvailableDaysCountText;
      // findChildViewById is generic, so assigning its result to a typed local is a cast. A view
      // that has this id but a different class throws ClassCastException here instead of breaking
      // out.
      AppCompatTextView archiveSettingAvailableDaysCountText = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingAvailableDaysCountText == null) {
        break missingId;
      }

      id = R.id.archiveSettingAvailableDaysText;
      AppCompatTextView archiveSettingAvailableDaysText = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingAvailableDaysText == null) {
        break missingId;
      }

      id = R.id.archiveSettingCamerasRecycler;
      RecyclerView archiveSettingCamerasRecycler = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingCamerasRecycler == null) {
        break missingId;
      }

      id = R.id.archiveSettingHintText;
      AppCompatTextView archiveSettingHintText = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingHintText == null) {
        break missingId;
      }

      id = R.id.archiveSettingNoCamerasText;
      AppCompatTextView archiveSettingNoCamerasText = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingNoCamerasText == null) {
        break missingId;
      }

      id = R.id.archiveSettingProgress;
      OwlSightProgressIndicator archiveSettingProgress = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingProgress == null) {
        break missingId;
      }

      id = R.id.archiveSettingSaveButton;
      MaterialButton archiveSettingSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingSaveButton == null) {
        break missingId;
      }

      id = R.id.archiveSettingTariffButton;
      MaterialButton archiveSettingTariffButton = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingTariffButton == null) {
        break missingId;
      }

      id = R.id.archiveSettingTariffHintText;
      AppCompatTextView archiveSettingTariffHintText = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingTariffHintText == null) {
        break missingId;
      }

      id = R.id.archiveSettingTariffText;
      FadeInTextView archiveSettingTariffText = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingTariffText == null) {
        break missingId;
      }

      id = R.id.archiveSettingUnusedDaysHintText;
      AppCompatTextView archiveSettingUnusedDaysHintText = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingUnusedDaysHintText == null) {
        break missingId;
      }

      id = R.id.archiveSettingUnusedDaysText;
      FadeInTextView archiveSettingUnusedDaysText = ViewBindings.findChildViewById(rootView, id);
      if (archiveSettingUnusedDaysText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null views.
      return new FragmentArchiveSettingsBinding((CoordinatorLayout) rootView,
          archiveSettingAvailableDaysCountText, archiveSettingAvailableDaysText,
          archiveSettingCamerasRecycler, archiveSettingHintText, archiveSettingNoCamerasText,
          archiveSettingProgress, archiveSettingSaveButton, archiveSettingTariffButton,
          archiveSettingTariffHintText, archiveSettingTariffText, archiveSettingUnusedDaysHintText,
          archiveSettingUnusedDaysText);
    }
    // getResourceName returns the full package:type/entry name. If the hint-text lookup fails, id
    // is R.id.archiveSettingHintText and the message ends with :id/archiveSettingHintText after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
