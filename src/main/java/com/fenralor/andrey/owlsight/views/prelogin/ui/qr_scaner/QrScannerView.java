/*
 * Declares the QR scanner screen's own view commands on top of BaseView, each with the Moxy
 * strategy the view state builds its command with.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.qr_scaner;

import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface QrScannerView extends BaseView {

    /**
     * Queued, keeping only the latest, so a fragment that attaches after the presenter's
     * constructor still gets the request.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void requestPermissions();


    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setupScanner();

    /**
     * Not stored: a restart sent while no view is attached is dropped.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void startScan();

}
