/*
 * Stands in for the camera-control view inside the presenter. Every view method wraps its
 * arguments in a ViewCommand, lets the command list record it according to its strategy, then, if
 * any view is attached, calls the same method on each attached view and reports afterApply.
 * AddToEndSingleStrategy commands stay queued, only the newest of each command type, so a view
 * that attaches later is brought up to date. SkipStrategy commands are not kept and are lost when
 * no view is attached. The presenter reaches all of this through getViewState().
 */
package com.fenralor.andrey.owlsight.views.other.single_player;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CameraControllerView$$State extends MvpViewState<CameraControllerView> implements CameraControllerView {
    /**
     * Carries the up flag; the presenter's delayed timer sends true here.
     */
    public class AnimateCameraMenuCommand extends ViewCommand<CameraControllerView> {
        public final boolean up;

        AnimateCameraMenuCommand(boolean up) {
            super("animateCameraMenu", AddToEndSingleStrategy.class);
            this.up = up;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.animateCameraMenu(this.up);
        }
    }

    @Override
    public void animateCameraMenu(boolean up) {
        CameraControllerView$$State.AnimateCameraMenuCommand animateCameraMenuCommand = new CameraControllerView$$State.AnimateCameraMenuCommand(up);
        this.viewCommands.beforeApply(animateCameraMenuCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().animateCameraMenu(up);
            }
            this.viewCommands.afterApply(animateCameraMenuCommand);
        }
    }

    /**
     * unlock carries the camera's connected flag from the presenter, so false here means the
     * device reported disconnected.
     */
    public class DisableMenuButtonsCommand extends ViewCommand<CameraControllerView> {
        public final boolean unlock;

        DisableMenuButtonsCommand(boolean unlock) {
            super("disableMenuButtons", AddToEndSingleStrategy.class);
            this.unlock = unlock;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.disableMenuButtons(this.unlock);
        }
    }

    @Override
    public void disableMenuButtons(boolean unlock) {
        CameraControllerView$$State.DisableMenuButtonsCommand disableMenuButtonsCommand = new CameraControllerView$$State.DisableMenuButtonsCommand(unlock);
        this.viewCommands.beforeApply(disableMenuButtonsCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().disableMenuButtons(unlock);
            }
            this.viewCommands.afterApply(disableMenuButtonsCommand);
        }
    }

    /**
     * checked mirrors the device's light-on flag, sent only while the device is connected.
     */
    public class SwitchLightButtonCommand extends ViewCommand<CameraControllerView> {
        public final boolean checked;

        SwitchLightButtonCommand(boolean checked) {
            super("switchLightButton", AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.switchLightButton(this.checked);
        }
    }

    @Override
    public void switchLightButton(boolean checked) {
        CameraControllerView$$State.SwitchLightButtonCommand switchLightButtonCommand = new CameraControllerView$$State.SwitchLightButtonCommand(checked);
        this.viewCommands.beforeApply(switchLightButtonCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().switchLightButton(checked);
            }
            this.viewCommands.afterApply(switchLightButtonCommand);
        }
    }

    /**
     * checked mirrors the device's alarm-on flag; being a separate command type, it never
     * displaces the queued light command.
     */
    public class SwitchAlarmButtonCommand extends ViewCommand<CameraControllerView> {
        public final boolean checked;

        SwitchAlarmButtonCommand(boolean checked) {
            super("switchAlarmButton", AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.switchAlarmButton(this.checked);
        }
    }

    @Override
    public void switchAlarmButton(boolean checked) {
        CameraControllerView$$State.SwitchAlarmButtonCommand switchAlarmButtonCommand = new CameraControllerView$$State.SwitchAlarmButtonCommand(checked);
        this.viewCommands.beforeApply(switchAlarmButtonCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().switchAlarmButton(checked);
            }
            this.viewCommands.afterApply(switchAlarmButtonCommand);
        }
    }

    /**
     * Takes no arguments; the presenter queues it when there is no device id, so any view attached
     * afterwards also hides its buttons.
     */
    public class HideMenuButtonsCommand extends ViewCommand<CameraControllerView> {
        HideMenuButtonsCommand() {
            super("hideMenuButtons", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.hideMenuButtons();
        }
    }

    @Override
    public void hideMenuButtons() {
        CameraControllerView$$State.HideMenuButtonsCommand hideMenuButtonsCommand = new CameraControllerView$$State.HideMenuButtonsCommand();
        this.viewCommands.beforeApply(hideMenuButtonsCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideMenuButtons();
            }
            this.viewCommands.afterApply(hideMenuButtonsCommand);
        }
    }

    /**
     * Single-flag loading command; isShowing is the only state it replays.
     */
    public class ShowLoadingCommand extends ViewCommand<CameraControllerView> {
        public final boolean isShowing;

        ShowLoadingCommand(boolean isShowing) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.isShowing = isShowing;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.showLoading(this.isShowing);
        }
    }

    @Override
    public void showLoading(boolean isShowing) {
        CameraControllerView$$State.ShowLoadingCommand showLoadingCommand = new CameraControllerView$$State.ShowLoadingCommand(isShowing);
        this.viewCommands.beforeApply(showLoadingCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading(isShowing);
            }
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }

    /**
     * Loading command that also carries an int msg alongside the show flag.
     */
    public class ShowLoading1Command extends ViewCommand<CameraControllerView> {
        public final int msg;

        public final boolean show;

        ShowLoading1Command(boolean show, int msg) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.msg = msg;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            // apply passes show before msg, matching the view method's parameter order, even
            // though the fields are declared the other way round.
            mvpView.showLoading(this.show, this.msg);
        }
    }

    @Override
    public void showLoading(boolean show, int msg) {
        CameraControllerView$$State.ShowLoading1Command showLoading1Command = new CameraControllerView$$State.ShowLoading1Command(show, msg);
        this.viewCommands.beforeApply(showLoading1Command);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading(show, msg);
            }
            this.viewCommands.afterApply(showLoading1Command);
        }
    }

    /**
     * show is replayed to later views like the other AddToEndSingle commands.
     */
    public class ShowNoCancelableLoadingCommand extends ViewCommand<CameraControllerView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.showNoCancelableLoading(this.show);
        }
    }

    @Override
    public void showNoCancelableLoading(boolean show) {
        CameraControllerView$$State.ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new CameraControllerView$$State.ShowNoCancelableLoadingCommand(show);
        this.viewCommands.beforeApply(showNoCancelableLoadingCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showNoCancelableLoading(show);
            }
            this.viewCommands.afterApply(showNoCancelableLoadingCommand);
        }
    }

    /**
     * Navigation uses SkipStrategy: the command is never stored, so an openScreen issued while no
     * view is attached is dropped rather than replayed.
     */
    public class OpenScreenCommand extends ViewCommand<CameraControllerView> {
        public final Parcelable data;

        public final int nextScreenId;

        OpenScreenCommand(int nextScreenId, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextScreenId = nextScreenId;
            this.data = data;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.openScreen(this.nextScreenId, this.data);
        }
    }

    @Override
    public void openScreen(int nextScreenId, Parcelable data) {
        CameraControllerView$$State.OpenScreenCommand openScreenCommand = new CameraControllerView$$State.OpenScreenCommand(nextScreenId, data);
        this.viewCommands.beforeApply(openScreenCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().openScreen(nextScreenId, data);
            }
            this.viewCommands.afterApply(openScreenCommand);
        }
    }

    /**
     * Holds the message text and the listener only for the single immediate delivery, since
     * SkipStrategy keeps nothing queued.
     */
    public class ShowAcceptDialogCommand extends ViewCommand<CameraControllerView> {
        public final String msg;

        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String msg, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.msg = msg;
            this.listener = listener;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.showAcceptDialog(this.msg, this.listener);
        }
    }

    @Override
    public void showAcceptDialog(String msg, AcceptCallbackListener listener) {
        CameraControllerView$$State.ShowAcceptDialogCommand showAcceptDialogCommand = new CameraControllerView$$State.ShowAcceptDialogCommand(msg, listener);
        this.viewCommands.beforeApply(showAcceptDialogCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showAcceptDialog(msg, listener);
            }
            this.viewCommands.afterApply(showAcceptDialogCommand);
        }
    }

    /**
     * Same dialog request as the text form, but with an int msgID in place of the text.
     */
    public class ShowAcceptDialog1Command extends ViewCommand<CameraControllerView> {
        public final AcceptCallbackListener listener;

        public final int msgID;

        ShowAcceptDialog1Command(int msgID, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.msgID = msgID;
            this.listener = listener;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.showAcceptDialog(this.msgID, this.listener);
        }
    }

    @Override
    public void showAcceptDialog(int msgID, AcceptCallbackListener listener) {
        CameraControllerView$$State.ShowAcceptDialog1Command showAcceptDialog1Command = new CameraControllerView$$State.ShowAcceptDialog1Command(msgID, listener);
        this.viewCommands.beforeApply(showAcceptDialog1Command);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showAcceptDialog(msgID, listener);
            }
            this.viewCommands.afterApply(showAcceptDialog1Command);
        }
    }

    /**
     * Carries a text message with the back-navigation request; it is not queued.
     */
    public class ToPreviousScreenCommand extends ViewCommand<CameraControllerView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.toPreviousScreen(this.msg);
        }
    }

    @Override
    public void toPreviousScreen(String msg) {
        CameraControllerView$$State.ToPreviousScreenCommand toPreviousScreenCommand = new CameraControllerView$$State.ToPreviousScreenCommand(msg);
        this.viewCommands.beforeApply(toPreviousScreenCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().toPreviousScreen(msg);
            }
            this.viewCommands.afterApply(toPreviousScreenCommand);
        }
    }

    /**
     * Back-navigation overload carrying an int msg instead of text.
     */
    public class ToPreviousScreen1Command extends ViewCommand<CameraControllerView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.toPreviousScreen(this.msg);
        }
    }

    @Override
    public void toPreviousScreen(int msg) {
        CameraControllerView$$State.ToPreviousScreen1Command toPreviousScreen1Command = new CameraControllerView$$State.ToPreviousScreen1Command(msg);
        this.viewCommands.beforeApply(toPreviousScreen1Command);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().toPreviousScreen(msg);
            }
            this.viewCommands.afterApply(toPreviousScreen1Command);
        }
    }

    /**
     * Carries the text message passed along with the close request; SkipStrategy means it is never
     * replayed.
     */
    public class CloseScreenCommand extends ViewCommand<CameraControllerView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.closeScreen(this.msg);
        }
    }

    @Override
    public void closeScreen(String msg) {
        CameraControllerView$$State.CloseScreenCommand closeScreenCommand = new CameraControllerView$$State.CloseScreenCommand(msg);
        this.viewCommands.beforeApply(closeScreenCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().closeScreen(msg);
            }
            this.viewCommands.afterApply(closeScreenCommand);
        }
    }

    /**
     * Toast with text and a ToastType; transient by strategy, so never replayed after a rotation
     * or reattach.
     */
    public class ShowToastCommand extends ViewCommand<CameraControllerView> {
        public final String msg;

        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.showToast(this.msg, this.type);
        }
    }

    @Override
    public void showToast(String msg, ToastType type) {
        CameraControllerView$$State.ShowToastCommand showToastCommand = new CameraControllerView$$State.ShowToastCommand(msg, type);
        this.viewCommands.beforeApply(showToastCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showToast(msg, type);
            }
            this.viewCommands.afterApply(showToastCommand);
        }
    }

    /**
     * Toast overload taking an int msg with the ToastType.
     */
    public class ShowToast1Command extends ViewCommand<CameraControllerView> {
        public final int msg;

        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.showToast(this.msg, this.type);
        }
    }

    @Override
    public void showToast(int msg, ToastType type) {
        CameraControllerView$$State.ShowToast1Command showToast1Command = new CameraControllerView$$State.ShowToast1Command(msg, type);
        this.viewCommands.beforeApply(showToast1Command);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showToast(msg, type);
            }
            this.viewCommands.afterApply(showToast1Command);
        }
    }

    /**
     * Last command here; carries an int msgID and, under SkipStrategy, is not kept.
     */
    public class ShowInfoDialogCommand extends ViewCommand<CameraControllerView> {
        public final int msgID;

        ShowInfoDialogCommand(int msgID) {
            super("showInfoDialog", SkipStrategy.class);
            this.msgID = msgID;
        }

        @Override
        public void apply(CameraControllerView mvpView) {
            mvpView.showInfoDialog(this.msgID);
        }
    }

    @Override
    public void showInfoDialog(int msgID) {
        CameraControllerView$$State.ShowInfoDialogCommand showInfoDialogCommand = new CameraControllerView$$State.ShowInfoDialogCommand(msgID);
        this.viewCommands.beforeApply(showInfoDialogCommand);
        if (!hasNotView()) {
            Iterator<CameraControllerView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showInfoDialog(msgID);
            }
            this.viewCommands.afterApply(showInfoDialogCommand);
        }
    }
}
