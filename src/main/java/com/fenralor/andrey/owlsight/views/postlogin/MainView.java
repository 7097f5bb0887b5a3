/*
 * Declares four extra view operations for the post-login main screen on top of ActivityBaseView.
 * Each one is marked SkipStrategy, and MainView$$State mirrors that in its command constructors.
 */
package com.fenralor.andrey.owlsight.views.postlogin;

import android.net.Uri;

import com.fenralor.andrey.owlsight.utils.events.SubscriptionPurchaseEvent;
import com.fenralor.andrey.owlsight.views.base.ActivityBaseView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import q.rorbin.badgeview.Badge;

public interface MainView extends ActivityBaseView {
    @StateStrategyType(SkipStrategy.class)
    void bindBadge(Badge badge);

    @StateStrategyType(SkipStrategy.class)
    void makePurchase(SubscriptionPurchaseEvent notificationEvent);

    @StateStrategyType(SkipStrategy.class)
    void openWebPage(Uri uri);

    @StateStrategyType(SkipStrategy.class)
    void bindEvents();
}
