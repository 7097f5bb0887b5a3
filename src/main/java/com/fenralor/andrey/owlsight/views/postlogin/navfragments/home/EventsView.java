/*
 * Declares the events screen's view contract, adding to BaseView the list, shimmer, refresh,
 * error, player and filter calls. Each method's StateStrategyType annotation tells the Moxy state
 * which calls are kept for replay.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.home;

import com.fenralor.andrey.owlsight.utils.lists.events.CameraEventsPageAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EventsView extends BaseView {

    /**
     * AddToEndSingleStrategy keeps one entry per method for a re-attaching view.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setupEventsAdapter(CameraEventsPageAdapter adapter);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void hideShimmer();

    /**
     * SkipStrategy calls reach only the views attached at call time.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void hideRefresh();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showInitialLoadError();

    @StateStrategyType(value = SkipStrategy.class)
    void openSinglePlayer(String cameraId, String cameraName, String deviceId);

    @StateStrategyType(value = SkipStrategy.class)
    void openRecordsPlayer(String cameraId, String date, String time, String cameraName);

    @StateStrategyType(value = SkipStrategy.class)
    void openNeuralPlayer(String cameraId, String date, String cameraName);

    @StateStrategyType(value = SkipStrategy.class)
    void clearAllFilters(boolean isAllSelected);

    @StateStrategyType(value = SkipStrategy.class)
    void rejectUnselectAllFilter(boolean isSelected);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showAdditionalFilters(boolean needShow);
}
