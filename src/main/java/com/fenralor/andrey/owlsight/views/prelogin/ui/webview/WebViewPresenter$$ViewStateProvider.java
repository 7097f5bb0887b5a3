package com.fenralor.andrey.owlsight.views.prelogin.ui.webview;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies a new generated view-state object that records commands for WebView.
 */
public class WebViewPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new state object for a single presenter.
        return new WebView$$State();
    }
}
