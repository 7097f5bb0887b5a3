/*
 * Inflates or wraps the dialog_calendar layout and binds five child views into typed final fields.
 * These are an image button, a text view, a frame layout, a material button and a
 * PrimeCalendarView. Both inflate overloads end in bind, and the private constructor is only
 * called from there once every lookup has succeeded, so no field of a returned binding is null.
 * bind checks the IDs in a fixed order and, at the first absent one, throws an exception carrying
 * that view's resource name.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aminography.primedatepicker.calendarview.PrimeCalendarView;
import com.fenralor.andrey.owlsight.R;
import com.google.android.material.button.MaterialButton;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton calendarBackArrow;

  @NonNull
  public final AppCompatTextView calendarCameraName;

  @NonNull
  public final FrameLayout calendarLoadingLayout;

  @NonNull
  public final MaterialButton calendarTodayButton;

  @NonNull
  public final PrimeCalendarView calendarView;

  /**
   * Private so that only bind, after null-checking every view, can create instances; its
   * parameters must stay in the order bind passes them.
   */
  private DialogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton calendarBackArrow,
      @NonNull AppCompatTextView calendarCameraName, @NonNull FrameLayout calendarLoadingLayout,
      @NonNull MaterialButton calendarTodayButton, @NonNull PrimeCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarBackArrow = calendarBackArrow;
    this.calendarCameraName = calendarCameraName;
    this.calendarLoadingLayout = calendarLoadingLayout;
    this.calendarTodayButton = calendarTodayButton;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.calendarBackArrow;
      AppCompatImageButton calendarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarBackArrow == null) {
        break missingId;
      }

      id = R.id.calendarCameraName;
      AppCompatTextView calendarCameraName = ViewBindings.findChildViewById(rootView, id);
      if (calendarCameraName == null) {
        break missingId;
      }

      // Example: if calendarCameraName is absent, id still holds R.id.calendarCameraName at the
      // break, so the message names it and the three later lookups never run.
      id = R.id.calendarLoadingLayout;
      FrameLayout calendarLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLoadingLayout == null) {
        break missingId;
      }

      id = R.id.calendarTodayButton;
      MaterialButton calendarTodayButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarTodayButton == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The result is cast to PrimeCalendarView through the generic return, so a view with this ID
      // of another class throws ClassCastException rather than the missing-view error.
      PrimeCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the other bindings' root types; any other
      // root throws ClassCastException after all lookups pass.
      return new DialogCalendarBinding((LinearLayout) rootView, calendarBackArrow, calendarCameraName,
          calendarLoadingLayout, calendarTodayButton, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
