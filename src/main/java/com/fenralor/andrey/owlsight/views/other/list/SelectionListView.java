/*
 * Declares the selection list screen's own two commands on top of BaseView, each tagged with the
 * Moxy strategy that its state class uses when queuing the call.
 */
package com.fenralor.andrey.owlsight.views.other.list;

import com.fenralor.andrey.owlsight.utils.lists.selector.SelectorAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

interface SelectionListView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupAdapter(SelectorAdapter adapter);

    @StateStrategyType(SkipStrategy.class)
    void close();
}
