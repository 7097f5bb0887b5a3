/*
 * Declares the monitors screen's view calls on top of BaseView. Each call is annotated with the
 * Moxy strategy that decides whether MonitorsView$$State queues it and replays it to reattached
 * views (AddToEndSingleStrategy) or delivers it only to views attached at the time (SkipStrategy).
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors;

import com.fenralor.andrey.owlsight.utils.lists.list_recycler.GroupObjectAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MonitorsView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupAdapter(GroupObjectAdapter adapter);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showEmptyAction(boolean show);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showContent(boolean show);

    @StateStrategyType(SkipStrategy.class)
    void openAdditionalMenu();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setAdditionalMenuText(String text);

}
