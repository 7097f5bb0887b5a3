/*
 * Supplies the view state for QrScannerPresenter. Each call returns a new QrScannerView$$State,
 * which records and forwards the commands the presenter sends to its view.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.qr_scaner;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class QrScannerPresenter$$ViewStateProvider extends ViewStateProvider {
   public QrScannerPresenter$$ViewStateProvider() {
   }

   public MvpViewState<? extends MvpView> getViewState() {
      return new QrScannerView$$State();
   }
}
