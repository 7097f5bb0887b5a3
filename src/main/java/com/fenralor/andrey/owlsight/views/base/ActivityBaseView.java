package com.fenralor.andrey.owlsight.views.base;

import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Commands only an activity can carry out, on top of the shared BaseView ones.
 */
public interface ActivityBaseView extends BaseView {

    /**
     * Single state: this command clears the queue, so a reattached view gets only the newest snack
     * state.
     */
    @StateStrategyType(SingleStateStrategy.class)
    void showInternetAccessSnack(boolean show);

    /**
     * Skip: not replayed, so a recreated view is not closed a second time.
     */
    @StateStrategyType(SkipStrategy.class)
    void closeScreenWithResult(int resultCode, String msg);
}
