/*
 * Offers the one navigation action from the QR scanner to the main activity as NavDirections that
 * carry the action id and no arguments. The private constructor keeps the class a static holder.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.qr_scaner;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;

public class QrScannerFragmentDirections {
  private QrScannerFragmentDirections() {
  }

  public static NavDirections actionQrScannerFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_qrScannerFragment_to_mainActivity);
  }
}
