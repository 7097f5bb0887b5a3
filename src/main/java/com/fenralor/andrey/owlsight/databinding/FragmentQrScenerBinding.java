/*
 * Binds the fragment_qr_scener layout: a FrameLayout root holding one CodeScannerView from the
 * code scanner library. inflate loads the layout, and bind either wraps the root and the scanner
 * view or throws a NullPointerException naming the missing id.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.fenralor.andrey.owlsight.R;

public final class FragmentQrScenerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeScannerView qrScannerView;

  private FragmentQrScenerBinding(@NonNull FrameLayout rootView,
      @NonNull CodeScannerView qrScannerView) {
    this.rootView = rootView;
    this.qrScannerView = qrScannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrScenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never lets the inflater attach. The root is
    // therefore returned, and it is added afterward only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_scener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScenerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qrScannerView;
      CodeScannerView qrScannerView = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; calling bind on any other view type
      // throws ClassCastException.
      return new FragmentQrScenerBinding((FrameLayout) rootView, qrScannerView);
    }
    // Reached only when the scanner view was not found; the full resource name of qrScannerView
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
