/*
 * Binds the fragment_qr_view layout, whose root is a ConstraintLayout, to an image view, a text
 * view, an OwlSightProgressIndicator and a MaterialButton. inflate loads the layout and passes its
 * root to bind, which looks up the four children in that order and builds the binding only if all
 * are found. Otherwise it throws a NullPointerException carrying the name of the first missing id.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.google.android.material.button.MaterialButton;

public final class FragmentQrViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView qrViewImage;

  @NonNull
  public final AppCompatTextView qrViewInfoText;

  @NonNull
  public final OwlSightProgressIndicator qrViewLoadingIndicator;

  @NonNull
  public final MaterialButton qrViewReloadButton;

  private FragmentQrViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView qrViewImage, @NonNull AppCompatTextView qrViewInfoText,
      @NonNull OwlSightProgressIndicator qrViewLoadingIndicator,
      @NonNull MaterialButton qrViewReloadButton) {
    this.rootView = rootView;
    this.qrViewImage = qrViewImage;
    this.qrViewInfoText = qrViewInfoText;
    this.qrViewLoadingIndicator = qrViewLoadingIndicator;
    this.qrViewReloadButton = qrViewReloadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if qrViewLoadingIndicator is absent, qrViewImage and qrViewInfoText are found,
    // id becomes R.id.qrViewLoadingIndicator, the block is left, and qrViewReloadButton is never
    // searched.
    missingId: {
      id = R.id.qrViewImage;
      AppCompatImageView qrViewImage = ViewBindings.findChildViewById(rootView, id);
      if (qrViewImage == null) {
        break missingId;
      }

      id = R.id.qrViewInfoText;
      AppCompatTextView qrViewInfoText = ViewBindings.findChildViewById(rootView, id);
      if (qrViewInfoText == null) {
        break missingId;
      }

      id = R.id.qrViewLoadingIndicator;
      OwlSightProgressIndicator qrViewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (qrViewLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.qrViewReloadButton;
      MaterialButton qrViewReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (qrViewReloadButton == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentQrViewBinding((ConstraintLayout) rootView, qrViewImage, qrViewInfoText,
          qrViewLoadingIndicator, qrViewReloadButton);
    }
    // Reached only after a failed lookup; getResourceName converts id into the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
