/*
 * Commands the presenter sends to a player view. The annotations set how each command is kept for
 * views that attach later.
 */
package com.fenralor.andrey.owlsight.views.custom.player;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PlayerView extends MvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoading(boolean isVisible);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void startVideo(int id, String url);

    /**
     * Not kept, so a restart requested while no view is attached is dropped.
     */
    @StateStrategyType(SkipStrategy.class)
    void restartVideo();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void moveText();
}
