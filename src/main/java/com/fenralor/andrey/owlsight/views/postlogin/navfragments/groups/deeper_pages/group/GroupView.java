/*
 * Declares the calls that the group screen's presenter can make on its view, on top of those
 * inherited from BaseView, and tags each call with a Moxy strategy. AddToEndSingleStrategy marks
 * calls whose latest value must survive a view reattaching: the adapter, the menu, refresh hiding
 * and the group name. SkipStrategy marks one-off actions that are dropped when no view is present.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group;

import com.aminography.primecalendar.PrimeCalendar;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.utils.lists.exorecycler.VideoPlayerRecyclerAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseView;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

interface GroupView extends BaseView {

    /**
     * The strategy set in GroupView$$State for each command matches these annotations. Changing an
     * annotation alone leaves queueing following the state class.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void initRecyclerView(VideoPlayerRecyclerAdapter exoRecyclerAdapter);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void openAdditionalMenu(UniversalCamera deviceItem);

    @StateStrategyType(SkipStrategy.class)
    void motionSwitch(boolean on);

    @StateStrategyType(SkipStrategy.class)
    void availableSwitch(boolean on);

    @StateStrategyType(SkipStrategy.class)
    void objectRecognitionSwitch(boolean on);

    @StateStrategyType(SkipStrategy.class)
    void showCalendar(CalendarDialogFragment calendarDialogFragment);

    /**
     * action is forwarded as a plain int, and nothing on the way to the view checks its range.
     */
    @StateStrategyType(SkipStrategy.class)
    void openPlayer(int action, UniversalCamera deviceItem, PrimeCalendar dayOfEvents);

    @StateStrategyType(SkipStrategy.class)
    void changeMenuState(boolean expand);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideRefresh();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setNewGroupName(String name);

    @StateStrategyType(SkipStrategy.class)
    void openParamsScreen(UniversalCamera itemRow);

    @StateStrategyType(SkipStrategy.class)
    void openEventsScreen(UniversalCamera itemRow);
}
