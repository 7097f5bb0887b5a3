/*
 * Declares the stream screen's own view operations on top of BaseView. Each annotation picks the
 * strategy used by the matching command in StreamView$$State: the five SkipStrategy methods reach
 * only attached views, while switchFlashLight stays queued and is replayed to a view that attaches
 * later.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.stream;

import com.fenralor.andrey.owlsight.views.base.BaseView;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface StreamView extends BaseView {

    @StateStrategyType(SkipStrategy.class)
    void setupStream(String url);

    @StateStrategyType(SkipStrategy.class)
    void showStreamData(String data);

    @StateStrategyType(SkipStrategy.class)
    void setEnabledCameraButton(boolean isEnabled);

    @StateStrategyType(SkipStrategy.class)
    void hideHint();

    @StateStrategyType(SkipStrategy.class)
    void showReconnectDialog(String msg, AcceptCallbackListener callbackListener);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void switchFlashLight(boolean isOn);
}
