/*
 * Gives the presenter library a new FAQView$$State to use as FAQPresenter's view state, through
 * which all its view calls are queued and forwarded.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.faq;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FAQPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FAQView$$State();
    }
}
