/*
 * Sits between the presenter and the attached RegistrationView instances. Each view method wraps
 * its arguments in a command, hands it to viewCommands.beforeApply, calls the same method on every
 * attached view, and then calls afterApply. The strategy of each command decides whether it is
 * kept for views that attach later. setupValidation and both showLoading overloads use
 * AddToEndSingleStrategy, while all other methods use SkipStrategy, which does not keep the
 * command. A replayed command calls its apply, which repeats the view call with its saved
 * arguments.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.registration;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.base.models.requests.RegisterData;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.validators.Validator;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {
    
    //region base functionality *******************************************************************

    @Override
    public void setupValidation(Validator validator) {
        SetupValidationCommand command = new SetupValidationCommand(validator);
        // beforeApply runs before the hasNotView check, so with no view attached the command is
        // still recorded under its strategy and the loop below is skipped. With
        // AddToEndSingleStrategy, a second setupValidation replaces the first one stored, so a
        // view attaching after both calls gets its watchers set up once, not twice.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Views already attached get the call directly; the stored commands are only for views
        // that attach later.
        for (RegistrationView view : views) {
            view.setupValidation(validator);
        }

        viewCommands.afterApply(command);
    }

    public class SetupValidationCommand extends ViewCommand<RegistrationView> {
        /**
         * Kept so that a replay passes the same Validator instance the presenter supplied.
         */
        public final Validator validator;

        SetupValidationCommand(Validator validator) {
            // The tag is the method name, and the strategy class tells viewCommands how to store
            // this command.
            super("setupValidation", AddToEndSingleStrategy.class);
            this.validator = validator;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.setupValidation(validator);
        }
    }

    //endregion
    //region other ********************************************************************************

    @Override
    public void validate(Validator validator, Response.Success<RegisterData> listener) {
        ValidateCommand command = new ValidateCommand(validator, listener);
        // With SkipStrategy, a validate issued while no view is attached is not stored, so its
        // listener never runs for that call.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            // Each attached view runs its own checks and may call the listener, so the listener
            // runs once for each view whose input is valid.
            view.validate(validator, listener);
        }

        viewCommands.afterApply(command);
    }

    public class ValidateCommand extends ViewCommand<RegistrationView> {
        public final Validator validator;
        /**
         * Held only for the delivery to the views attached right now, because this command is not
         * replayed.
         */
        public final Response.Success<RegisterData> listener;

        ValidateCommand(Validator validator, Response.Success<RegisterData> listener) {
            super("validate", SkipStrategy.class);
            this.validator = validator;
            this.listener = listener;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.validate(validator, listener);
        }
    }

    //endregion
    //region from BaseView *************************************************************************

    //region loading
    @Override
    public void showLoading(boolean show) {
        // Stored under AddToEndSingleStrategy, so a view that attaches later gets the most recent
        // loading state of this overload.
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<RegistrationView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // The tag matches the method name shared by both showLoading overloads.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showLoading(show);
        }
    }

    @Override
    public void showLoading(boolean show, int contentID) {
        // Overload that also carries contentID; it has its own command class, ShowLoading1Command,
        // with the same strategy.
        ShowLoading1Command command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoading1Command extends ViewCommand<RegistrationView> {
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            // Same tag as ShowLoadingCommand but a separate class, so the two overloads are
            // recorded as different command types.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    @Override
    public void showNoCancelableLoading(boolean show) {
        // Also stored for replay, so a view that attaches while this state is on still receives
        // showNoCancelableLoading(true).
        ShowNoCancelableLoadingCommand command = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(command);
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<RegistrationView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            // The tag and strategy match the stored loading commands above.
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    // navigation
    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Navigation uses SkipStrategy, so a request made while no view is attached is dropped,
        // and a view that attaches later does not navigate again on replay.
        OpenScreenCommand command = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(command);
    }

    public class OpenScreenCommand extends ViewCommand<RegistrationView> {
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            // Skip keeps a single navigation from running once more when a view attaches again.
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        // A dialog request made with no view attached is lost rather than shown later.
        ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAcceptDialogCommand extends ViewCommand<RegistrationView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            // Not stored, so each dialog is shown only to the views attached at the time of the
            // call.
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        // The int overload gets its own command class, ShowAcceptDialog1Command, with the same tag
        // and strategy as the String one.
        ShowAcceptDialog1Command command = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAcceptDialog1Command extends ViewCommand<RegistrationView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    // handle back press
    @Override
    public void toPreviousScreen(String msg) {
        // Like the other SkipStrategy calls, this reaches only the views attached now.
        ToPreviousScreenCommand command = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class ToPreviousScreenCommand extends ViewCommand<RegistrationView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            // Not replayed, so going back happens at most once per call for each attached view.
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    @Override
    public void toPreviousScreen(int msg) {
        // The int overload of toPreviousScreen, with its own command class.
        ToPreviousScreen1Command command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class ToPreviousScreen1Command extends ViewCommand<RegistrationView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    // close screen
    @Override
    public void closeScreen(String msg) {
        // Closing the screen is not stored; with no view attached the call has no effect.
        CloseScreenCommand command = new CloseScreenCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<RegistrationView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    // communication
    @Override
    public void showToast(String msg, ToastType type) {
        // A toast raised while no view is attached is not shown later.
        ShowToastCommand command = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<RegistrationView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            // The tag and strategy match the int overload below.
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    @Override
    public void showToast(int msg, ToastType type) {
        // The int overload of showToast, passed to each attached view unchanged.
        ShowToast1Command command = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToast1Command extends ViewCommand<RegistrationView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    @Override
    public void showInfoDialog(int content) {
        // An info dialog is delivered only to the views attached at the time of the call.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoDialogCommand extends ViewCommand<RegistrationView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            // Not stored, so a view that attaches later does not show the dialog again.
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }

    //endregion
    //endregion
}
