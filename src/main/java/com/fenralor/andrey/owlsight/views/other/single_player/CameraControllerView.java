/*
 * Lists the camera-menu operations the presenter drives, each under AddToEndSingleStrategy so that
 * its newest call is kept and replayed to a view that attaches later.
 */
package com.fenralor.andrey.owlsight.views.other.single_player;

import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CameraControllerView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void animateCameraMenu(boolean up);


    /**
     * The presenter passes the camera's connected flag as unlock.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void disableMenuButtons(boolean unlock);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void switchLightButton(boolean checked);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void switchAlarmButton(boolean checked);


    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideMenuButtons();
}
