/*
 * Stands between PinCodePresenter and its attached PinCodeView objects. Each interface method
 * wraps its arguments in a ViewCommand, hands it to the inherited viewCommands queue through
 * beforeApply, calls the same method on every attached view, then calls afterApply. Each command's
 * strategy decides whether it stays queued. AddToEndSingleStrategy commands such as updatePin and
 * showLoading keep the latest value so apply can replay it to a view that attaches later.
 * SkipStrategy commands such as vibrate, toasts, dialogs and navigation reach only views attached
 * at the moment of the call.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PinCodeView$$State extends MvpViewState<PinCodeView> implements PinCodeView {

    @Override
    public void updatePin(String pin) {
        UpdatePinCommand updatePinCommand = new UpdatePinCommand(pin);
        // beforeApply comes before the view check so the latest PIN is queued even with no view
        // attached; under AddToEndSingleStrategy it replaces the earlier updatePin entry, so after
        // typing 1, 2, 3 a view attached later gets only "123".
        viewCommands.beforeApply(updatePinCommand);

        // With no view attached the method stops here and afterApply is skipped; the queued
        // command waits for the next view to attach.
        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.updatePin(pin);
        }

        // afterApply runs only after the attached views have received the call.
        viewCommands.afterApply(updatePinCommand);
    }

    /**
     * Holds the PIN for replay; the queue calls apply when restoring state to a view, while the
     * loop above calls views directly.
     */
    public class UpdatePinCommand extends ViewCommand<PinCodeView> {
        public final String pin;

        UpdatePinCommand(String pin) {
            // The tag and strategy match the @StateStrategyType on PinCodeView.updatePin.
            super("updatePin", AddToEndSingleStrategy.class);
            this.pin = pin;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.updatePin(pin);
        }
    }

    @Override
    public void vibrate(boolean shortForSuccessOrLongForError) {
        VibrateCommand vibrateCommand = new VibrateCommand(shortForSuccessOrLongForError);
        // SkipStrategy keeps nothing in the queue, so this call reaches only views attached right
        // now.
        viewCommands.beforeApply(vibrateCommand);

        // With no view attached the vibration is lost, and a view that attaches later never gets
        // it.
        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.vibrate(shortForSuccessOrLongForError);
        }

        viewCommands.afterApply(vibrateCommand);
    }

    public class VibrateCommand extends ViewCommand<PinCodeView> {
        /**
         * Carries the vibrate argument unchanged into apply.
         */
        public final boolean isShort;

        VibrateCommand(boolean isShort) {
            super("vibrate", SkipStrategy.class);
            this.isShort = isShort;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.vibrate(isShort);
        }
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<PinCodeView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showLoading(show);
        }
    }

    @Override
    public void showLoading(boolean show, int content) {
        ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, content);
        viewCommands.beforeApply(showLoading1Command);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.showLoading(show, content);
        }

        viewCommands.afterApply(showLoading1Command);
    }

    public class ShowLoading1Command extends ViewCommand<PinCodeView> {
        public final boolean show;
        /**
         * Stores the int passed as content and hands it back unchanged in apply.
         */
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    @Override
    public void showNoCancelableLoading(boolean show) {
        ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showNoCancelableLoadingCommand);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<PinCodeView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    @Override
    public void openScreen(int nextScreen, Parcelable parcelable) {
        OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextScreen, parcelable);
        viewCommands.beforeApply(openScreenCommand);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.openScreen(nextScreen, parcelable);
        }

        viewCommands.afterApply(openScreenCommand);
    }

    public class OpenScreenCommand extends ViewCommand<PinCodeView> {
        /**
         * nextPage and data keep the nextScreen and parcelable arguments for apply.
         */
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener callbackListener) {
        ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, callbackListener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.showAcceptDialog(content, callbackListener);
        }

        viewCommands.afterApply(showAcceptDialogCommand);
    }

    public class ShowAcceptDialogCommand extends ViewCommand<PinCodeView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener callbackListener) {
        ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, callbackListener);
        viewCommands.beforeApply(showAcceptDialog1Command);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.showAcceptDialog(content, callbackListener);
        }

        viewCommands.afterApply(showAcceptDialog1Command);
    }

    public class ShowAcceptDialog1Command extends ViewCommand<PinCodeView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    @Override
    public void toPreviousScreen(String result) {
        ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(result);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.toPreviousScreen(result);
        }

        viewCommands.afterApply(toPreviousScreenCommand);
    }

    public class ToPreviousScreenCommand extends ViewCommand<PinCodeView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    @Override
    public void toPreviousScreen(int result) {
        ToPreviousScreen1Command toPreviousScreen1Command = new ToPreviousScreen1Command(result);
        viewCommands.beforeApply(toPreviousScreen1Command);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.toPreviousScreen(result);
        }

        viewCommands.afterApply(toPreviousScreen1Command);
    }

    public class ToPreviousScreen1Command extends ViewCommand<PinCodeView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    @Override
    public void closeScreen(String result) {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand(result);
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.closeScreen(result);
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    public class CloseScreenCommand extends ViewCommand<PinCodeView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    @Override
    public void showToast(String text, ToastType toastType) {
        ShowToastCommand showToastCommand = new ShowToastCommand(text, toastType);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.showToast(text, toastType);
        }

        viewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<PinCodeView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    @Override
    public void showToast(int textId, ToastType toastType) {
        ShowToast1Command showToast1Command = new ShowToast1Command(textId, toastType);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.showToast(textId, toastType);
        }

        viewCommands.afterApply(showToast1Command);
    }

    public class ShowToast1Command extends ViewCommand<PinCodeView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    @Override
    public void showInfoDialog(int content) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (PinCodeView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    public class ShowInfoDialogCommand extends ViewCommand<PinCodeView> {
        /**
         * Passed back unchanged to showInfoDialog when apply runs.
         */
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
