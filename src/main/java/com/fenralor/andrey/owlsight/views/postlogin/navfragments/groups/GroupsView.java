/*
 * Adds the groups screen's own commands to BaseView, and the strategy annotations decide what is
 * replayed. The adapter, empty prompt, content and menu text are kept and replayed to a
 * re-attached view, while opening the menu reaches only a view attached at that moment.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import com.fenralor.andrey.owlsight.utils.lists.list_recycler.GroupObjectAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GroupsView extends BaseView {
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
