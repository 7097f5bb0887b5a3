/*
 * Declares the calls the subscriptions presenter can make on its screen beyond those in BaseView.
 * Each annotation chooses whether Moxy keeps the call for replay (AddToEndSingleStrategy) or drops
 * it after delivery (SkipStrategy).
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.subscriptions;

import androidx.annotation.StringRes;

import com.fenralor.andrey.owlsight.utils.lists.subscriptions.SubscriptionsAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SubscriptionsView extends BaseView {

    /**
     * Retained, so a recreated view gets its adapter and item spacing back.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupSubscriptionsAdapter(SubscriptionsAdapter subscriptionsAdapter, int spaceInDp);

    @StateStrategyType(SkipStrategy.class)
    void openCallUsFragment(String prefilledTitle);

    /**
     * message must be a string resource id.
     */
    @StateStrategyType(SkipStrategy.class)
    void showPlatformError(@StringRes int message, String activePlatformName);

    @StateStrategyType(SkipStrategy.class)
    void manageSubscription();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showOrUpdateTimer(String s);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showReSendButton(boolean show);
}
