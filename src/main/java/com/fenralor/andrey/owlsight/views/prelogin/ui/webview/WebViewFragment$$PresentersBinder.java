/*
 * Tells Moxy how to create and assign the fragment's presenter. getPresenterFields returns a list
 * holding one field entry. That entry's providePresenter builds a new WebViewPresenter, and its
 * bind stores the presenter it receives in mPresenter.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.webview;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WebViewFragment$$PresentersBinder extends PresenterBinder<WebViewFragment> {

    public class MPresenterBinder extends PresenterField<WebViewFragment> {
        public MPresenterBinder() {
            super("mPresenter", null, WebViewPresenter.class);
        }

        @Override
        public void bind(WebViewFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // WebViewPresenter.
            target.mPresenter = (WebViewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WebViewFragment delegated) {
            return new WebViewPresenter();
        }
    }

    @Override
    public List<PresenterField<? super WebViewFragment>> getPresenterFields() {
        List<PresenterField<? super WebViewFragment>> presenters = new ArrayList<>(1);

        presenters.add(new MPresenterBinder());

        return presenters;
    }
}
