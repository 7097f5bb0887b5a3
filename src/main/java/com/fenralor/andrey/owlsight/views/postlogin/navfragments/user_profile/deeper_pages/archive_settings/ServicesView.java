/*
 * Commands ServicesPresenter gives the archive settings screen on top of those from BaseView. By
 * default each keeps its latest call queued for replay to a reattached view; navigateBack is
 * skipped instead, so it is never replayed.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.archive_settings;

import com.fenralor.andrey.owlsight.utils.lists.balance.BalanceAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
interface ServicesView extends BaseView {
	void setVisibilityOfServices(boolean isVisible);

	void setupServicesAdapter(BalanceAdapter adapter);

	void setFabEnabled(boolean state);

	@StateStrategyType(SkipStrategy.class)
	void navigateBack();

	void showSubscriptionInfo(String name, Integer availableDaysCount);

	void setUnusedDaysCount(int daysCount);
}
