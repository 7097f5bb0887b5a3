/*
 * Sits between the presenter and any attached GroupView. Each call is wrapped in a command object
 * and handed to the inherited viewCommands queue, then forwarded to every view in the inherited
 * views set, then reported back to the queue. The strategy given to the command decides what
 * survives. AddToEndSingleStrategy commands stay queued and are reapplied when a view attaches
 * later, while SkipStrategy commands are never stored and reach only the views attached at the
 * moment of the call. Every method keeps the same order: beforeApply, return early if no view is
 * attached, deliver, afterApply. Each nested command class carries the call's arguments and
 * replays them in apply.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group;

import android.os.Parcelable;

import com.aminography.primecalendar.PrimeCalendar;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.exorecycler.VideoPlayerRecyclerAdapter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class GroupView$$State extends MvpViewState<GroupView> implements GroupView {

    /**
     * The adapter command uses AddToEndSingleStrategy. beforeApply runs before the no-view check,
     * so the command is queued even when no view is attached and is applied once a view attaches.
     * Moving that call below the check would leave a late-attaching view with no adapter set.
     */
    @Override
    public void initRecyclerView(VideoPlayerRecyclerAdapter exoRecyclerAdapter) {
        InitRecyclerViewCommand initRecyclerViewCommand = new InitRecyclerViewCommand(exoRecyclerAdapter);
        viewCommands.beforeApply(initRecyclerViewCommand);

        // With no view attached the call stops here and afterApply is not reached. For
        // AddToEndSingle commands the queued copy is what later reaches a view; for skipped
        // commands nothing is left.
        if (hasNotView()) {
            return;
        }

        // The views set can hold more than one view, and each one receives the same arguments.
        for (GroupView view : views) {
            view.initRecyclerView(exoRecyclerAdapter);
        }

        // Reached only when at least one view received the call, letting the strategy act after
        // delivery.
        viewCommands.afterApply(initRecyclerViewCommand);
    }

    /**
     * The open-menu request stays queued and is reapplied to a view that attaches later. A second
     * call replaces the first rather than stacking: opening for camera A and then camera B leaves
     * only B's command in the queue.
     */
    @Override
    public void openAdditionalMenu(UniversalCamera deviceItem) {
        OpenAdditionalMenuCommand openAdditionalMenuCommand = new OpenAdditionalMenuCommand(deviceItem);
        viewCommands.beforeApply(openAdditionalMenuCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.openAdditionalMenu(deviceItem);
        }

        viewCommands.afterApply(openAdditionalMenuCommand);
    }

    /**
     * With SkipStrategy, beforeApply stores nothing. If the switch is changed while no view is
     * attached, the change is dropped and nothing replays it later.
     */
    @Override
    public void motionSwitch(boolean on) {
        MotionSwitchCommand motionSwitchCommand = new MotionSwitchCommand(on);
        viewCommands.beforeApply(motionSwitchCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.motionSwitch(on);
        }

        viewCommands.afterApply(motionSwitchCommand);
    }

    /**
     * Same skip behaviour as motionSwitch: the value reaches only the views attached right now.
     */
    @Override
    public void availableSwitch(boolean on) {
        AvailableSwitchCommand availableSwitchCommand = new AvailableSwitchCommand(on);
        viewCommands.beforeApply(availableSwitchCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.availableSwitch(on);
        }

        viewCommands.afterApply(availableSwitchCommand);
    }

    /**
     * Same skip behaviour as motionSwitch; a detached call is lost rather than deferred.
     */
    @Override
    public void objectRecognitionSwitch(boolean on) {
        ObjectRecognitionSwitchCommand objectRecognitionSwitchCommand = new ObjectRecognitionSwitchCommand(on);
        viewCommands.beforeApply(objectRecognitionSwitchCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.objectRecognitionSwitch(on);
        }

        viewCommands.afterApply(objectRecognitionSwitchCommand);
    }

    /**
     * The dialog fragment instance is passed through as is and is not kept after delivery, so a
     * view attaching afterwards never sees this calendar.
     */
    @Override
    public void showCalendar(CalendarDialogFragment calendarDialogFragment) {
        ShowCalendarCommand showCalendarCommand = new ShowCalendarCommand(calendarDialogFragment);
        viewCommands.beforeApply(showCalendarCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.showCalendar(calendarDialogFragment);
        }

        viewCommands.afterApply(showCalendarCommand);
    }

    /**
     * The action code, the camera and the day travel in one command, so a view always receives
     * them together. As a skipped command, a call made while detached opens no player.
     */
    @Override
    public void openPlayer(int action, UniversalCamera deviceItem, PrimeCalendar dayOfEvents) {
        OpenPlayerCommand openPlayerCommand = new OpenPlayerCommand(action, deviceItem, dayOfEvents);
        viewCommands.beforeApply(openPlayerCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.openPlayer(action, deviceItem, dayOfEvents);
        }

        viewCommands.afterApply(openPlayerCommand);
    }

    /**
     * The parameter is called expand here and isShow inside the command; both carry the same
     * boolean. The value is not kept, so a reattached view keeps whatever menu state it restores
     * on its own.
     */
    @Override
    public void changeMenuState(boolean expand) {
        ChangeMenuStateCommand changeMenuStateCommand = new ChangeMenuStateCommand(expand);
        viewCommands.beforeApply(changeMenuStateCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.changeMenuState(expand);
        }

        viewCommands.afterApply(changeMenuStateCommand);
    }

    /**
     * The command has no arguments and uses AddToEndSingleStrategy, so the queue holds at most one
     * of them. A view attaching later still gets its refresh indicator hidden.
     */
    @Override
    public void hideRefresh() {
        HideRefreshCommand hideRefreshCommand = new HideRefreshCommand();
        viewCommands.beforeApply(hideRefreshCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.hideRefresh();
        }

        viewCommands.afterApply(hideRefreshCommand);
    }

    /**
     * Only the newest name is kept. Calling setNewGroupName("A") and then setNewGroupName("B")
     * with no view attached means a view attaching later receives just "B".
     */
    @Override
    public void setNewGroupName(String name) {
        SetNewGroupNameCommand setNewGroupNameCommand = new SetNewGroupNameCommand(name);
        viewCommands.beforeApply(setNewGroupNameCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.setNewGroupName(name);
        }

        viewCommands.afterApply(setNewGroupNameCommand);
    }

    /**
     * Navigation is skipped when no view is attached, so reattaching a view does not open the
     * params screen a second time.
     */
    @Override
    public void openParamsScreen(UniversalCamera itemRow) {
        OpenParamsScreenCommand openParamsScreenCommand = new OpenParamsScreenCommand(itemRow);
        viewCommands.beforeApply(openParamsScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.openParamsScreen(itemRow);
        }

        viewCommands.afterApply(openParamsScreenCommand);
    }

    /**
     * Like openParamsScreen: the events screen opens only for views attached at the moment of the
     * call.
     */
    @Override
    public void openEventsScreen(UniversalCamera itemRow) {
        OpenEventsScreenCommand openEventsScreenCommand = new OpenEventsScreenCommand(itemRow);
        viewCommands.beforeApply(openEventsScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.openEventsScreen(itemRow);
        }

        viewCommands.afterApply(openEventsScreenCommand);
    }

    /**
     * The loading flag is queued, so a view attaching later shows the latest requested state. For
     * example, show(true) followed by show(false) replays only false.
     */
    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * This overload has its own command class, ShowLoading1Command, although both overloads use
     * the showLoading tag.
     */
    @Override
    public void showLoading(boolean show, int contentID) {
        ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(showLoading1Command);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(showLoading1Command);
    }

    /**
     * The non-cancelable flag is queued like showLoading, so a view attaching later picks up the
     * last requested value.
     */
    @Override
    public void showNoCancelableLoading(boolean show) {
        ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showNoCancelableLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    /**
     * nextPage and data are forwarded untouched. data is held only until delivery, because the
     * skip strategy keeps nothing.
     */
    @Override
    public void openScreen(int nextPage, Parcelable data) {
        OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(openScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(openScreenCommand);
    }

    /**
     * The listener reaches the view inside the command. With no view attached, both the dialog and
     * its listener are dropped and the dialog is not shown.
     */
    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialogCommand);
    }

    /**
     * The int overload maps to ShowAcceptDialog1Command but behaves like the String one, including
     * being dropped when no view is attached.
     */
    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(showAcceptDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialog1Command);
    }

    /**
     * The String and int overloads map to separate command classes that share the toPreviousScreen
     * tag. Both skip when detached, so a back navigation requested then is lost.
     */
    @Override
    public void toPreviousScreen(String msg) {
        ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreenCommand);
    }

    @Override
    public void toPreviousScreen(int msg) {
        ToPreviousScreen1Command toPreviousScreen1Command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(toPreviousScreen1Command);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreen1Command);
    }

    /**
     * A close request made while no view is attached is not retried when one attaches.
     */
    @Override
    public void closeScreen(String msg) {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    /**
     * A toast requested while no view is attached is dropped rather than shown later.
     */
    @Override
    public void showToast(String msg, ToastType toastType) {
        ShowToastCommand showToastCommand = new ShowToastCommand(msg, toastType);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.showToast(msg, toastType);
        }

        viewCommands.afterApply(showToastCommand);
    }

    /**
     * The int overload keeps the same skip behaviour as the String toast.
     */
    @Override
    public void showToast(int msg, ToastType toastType) {
        ShowToast1Command showToast1Command = new ShowToast1Command(msg, toastType);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.showToast(msg, toastType);
        }

        viewCommands.afterApply(showToast1Command);
    }

    /**
     * The info dialog is shown only to views attached now; it is never replayed.
     */
    @Override
    public void showInfoDialog(int content) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * Holds the adapter so the queue can call apply on a view that attaches after the original
     * call.
     */
    public class InitRecyclerViewCommand extends ViewCommand<GroupView> {
        public final VideoPlayerRecyclerAdapter adapter;

        InitRecyclerViewCommand(VideoPlayerRecyclerAdapter adapter) {
            // The first argument is the command's tag. The strategy given here is what actually
            // governs queueing for this call, and it matches the StateStrategyType on
            // GroupView.initRecyclerView.
            super("initRecyclerView", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.initRecyclerView(adapter);
        }
    }

    /**
     * The field name differs from the method's parameter name, deviceItem, but it holds the same
     * camera object.
     */
    public class OpenAdditionalMenuCommand extends ViewCommand<GroupView> {
        public final UniversalCamera mSelectedItem;

        OpenAdditionalMenuCommand(UniversalCamera mSelectedItem) {
            super("openAdditionalMenu", AddToEndSingleStrategy.class);
            this.mSelectedItem = mSelectedItem;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.openAdditionalMenu(mSelectedItem);
        }
    }

    /**
     * Never stored by the queue, so apply runs only once, on delivery.
     */
    public class MotionSwitchCommand extends ViewCommand<GroupView> {
        public final boolean isOn;

        MotionSwitchCommand(boolean isOn) {
            super("motionSwitch", SkipStrategy.class);
            this.isOn = isOn;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.motionSwitch(isOn);
        }
    }

    public class AvailableSwitchCommand extends ViewCommand<GroupView> {
        public final boolean isOn;

        AvailableSwitchCommand(boolean isOn) {
            super("availableSwitch", SkipStrategy.class);
            this.isOn = isOn;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.availableSwitch(isOn);
        }
    }

    public class ObjectRecognitionSwitchCommand extends ViewCommand<GroupView> {
        public final boolean isOn;

        ObjectRecognitionSwitchCommand(boolean isOn) {
            super("objectRecognitionSwitch", SkipStrategy.class);
            this.isOn = isOn;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.objectRecognitionSwitch(isOn);
        }
    }

    /**
     * Keeps the fragment reference only for the single delivery that SkipStrategy allows.
     */
    public class ShowCalendarCommand extends ViewCommand<GroupView> {
        public final CalendarDialogFragment calendar;

        ShowCalendarCommand(CalendarDialogFragment calendar) {
            super("showCalendar", SkipStrategy.class);
            this.calendar = calendar;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.showCalendar(calendar);
        }
    }

    /**
     * Bundles all three player arguments so apply calls openPlayer exactly as the presenter did.
     */
    public class OpenPlayerCommand extends ViewCommand<GroupView> {
        public final int action;
        public final UniversalCamera deviceItem;
        /**
         * The command keeps the same calendar instance, not a copy.
         */
        public final PrimeCalendar dayOfEvents;

        OpenPlayerCommand(int action, UniversalCamera deviceItem, PrimeCalendar dayOfEvents) {
            super("openPlayer", SkipStrategy.class);
            this.action = action;
            this.deviceItem = deviceItem;
            this.dayOfEvents = dayOfEvents;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.openPlayer(action, deviceItem, dayOfEvents);
        }
    }

    /**
     * isShow holds the value passed to changeMenuState as expand.
     */
    public class ChangeMenuStateCommand extends ViewCommand<GroupView> {
        public final boolean isShow;

        ChangeMenuStateCommand(boolean isShow) {
            super("changeMenuState", SkipStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.changeMenuState(isShow);
        }
    }

    /**
     * Has no fields; apply only triggers hideRefresh.
     */
    public class HideRefreshCommand extends ViewCommand<GroupView> {
        HideRefreshCommand() {
            super("hideRefresh", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.hideRefresh();
        }
    }

    /**
     * Replaced in the queue by each newer name command, so apply replays only the most recent
     * name.
     */
    public class SetNewGroupNameCommand extends ViewCommand<GroupView> {
        public final String groupName;

        SetNewGroupNameCommand(String groupName) {
            super("setNewGroupName", AddToEndSingleStrategy.class);
            this.groupName = groupName;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.setNewGroupName(groupName);
        }
    }

    public class OpenParamsScreenCommand extends ViewCommand<GroupView> {
        public final UniversalCamera selectedItem;

        OpenParamsScreenCommand(UniversalCamera selectedItem) {
            super("openParamsScreen", SkipStrategy.class);
            this.selectedItem = selectedItem;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.openParamsScreen(selectedItem);
        }
    }

    public class OpenEventsScreenCommand extends ViewCommand<GroupView> {
        public final UniversalCamera selectedItem;

        OpenEventsScreenCommand(UniversalCamera selectedItem) {
            super("openEventsScreen", SkipStrategy.class);
            this.selectedItem = selectedItem;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.openEventsScreen(selectedItem);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<GroupView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.showLoading(show);
        }
    }

    /**
     * Shares the showLoading tag with ShowLoadingCommand but is a separate class with an extra
     * contentID.
     */
    public class ShowLoading1Command extends ViewCommand<GroupView> {
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<GroupView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    /**
     * data is typed as Parcelable and passed to the view as is.
     */
    public class OpenScreenCommand extends ViewCommand<GroupView> {
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    /**
     * Holds the listener only until delivery, because the skip strategy drops the command
     * afterwards.
     */
    public class ShowAcceptDialogCommand extends ViewCommand<GroupView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * content is an int here, unlike the String held by ShowAcceptDialogCommand.
     */
    public class ShowAcceptDialog1Command extends ViewCommand<GroupView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    public class ToPreviousScreenCommand extends ViewCommand<GroupView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * The int counterpart of ToPreviousScreenCommand, under the same tag.
     */
    public class ToPreviousScreen1Command extends ViewCommand<GroupView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    public class CloseScreenCommand extends ViewCommand<GroupView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    /**
     * msg and type are applied together so the view shows the message with the requested toast
     * style.
     */
    public class ShowToastCommand extends ViewCommand<GroupView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * The int counterpart of ShowToastCommand, under the same tag.
     */
    public class ShowToast1Command extends ViewCommand<GroupView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * content is an int passed straight to showInfoDialog.
     */
    public class ShowInfoDialogCommand extends ViewCommand<GroupView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(GroupView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
