/*
 * Adds loadPolicy(int) to the base view; only its newest call is kept and replayed to a
 * later-attached view.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.webview;

import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface WebView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void loadPolicy(int url);
}
