package com.fenralor.andrey.owlsight.views.prelogin.ui.webview;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

/**
 * Tells the web view which page to show: the policy page, whose URL is a string resource.
 */
public class WebViewPresenter extends BasePresenter<WebView> {

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Sent only on the first attach; the resource id is passed, not the string itself.
        getViewState().loadPolicy(R.string.webview_policy_url);
    }
}
