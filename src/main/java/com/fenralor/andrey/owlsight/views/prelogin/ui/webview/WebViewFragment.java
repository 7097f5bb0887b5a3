/*
 * Shows a web page inside the fragment's layout for WebViewPresenter. When the layout exists, its
 * web view is set to run JavaScript and scroll vertically. loadPolicy reads the string resource it
 * is given, passes it through OwlsightSettings.host and loads the result. On each start the
 * fragment opens the app scope, opens the registration subscope under it and injects itself there.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.webview;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.fenralor.andrey.owlsight.databinding.FragmentWebviewBinding;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

import moxy.presenter.InjectPresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class WebViewFragment extends BaseFragment<FragmentWebviewBinding>
        implements WebView {
    @InjectPresenter
    WebViewPresenter mPresenter;

    @Override
    protected Class<FragmentWebviewBinding> getBindingClass() {
        return FragmentWebviewBinding.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so injection happens after onViewCreated and again each time the
        // fragment restarts.
        Scope appScope = Toothpick.openScope(Scopes.App.scope());
        Toothpick.inject(this, appScope.openSubScope(Scopes.Registration.scope()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.setVerticalScrollBarEnabled(true);
        mBinding.webview.setScrollContainer(true);
    }

    @Override
    public void loadPolicy(int url) {
        // The resource holds the page on the default host; the host setting may point it elsewhere.
        mBinding.webview.loadUrl(OwlsightSettings.host(getString(url)));
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {

    }
}
