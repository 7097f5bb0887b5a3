/*
 * Gives the Moxy library a new SubscriptionsView$$State on each call, and the library uses it as
 * the presenter's getViewState() target.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.subscriptions;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * View state provider for SubscriptionsPresenter
 */
public class SubscriptionsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SubscriptionsView$$State();
    }
}
