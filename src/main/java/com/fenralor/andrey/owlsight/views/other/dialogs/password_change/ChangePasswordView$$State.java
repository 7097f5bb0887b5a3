/*
 * Records each call the presenter makes on ChangePasswordView and forwards it to the attached
 * views. Each method wraps its arguments in a command object and passes it to
 * viewCommands.beforeApply, where the command's strategy decides whether it is kept for replay.
 * The method returns early if no view is attached; otherwise it calls the same method on each
 * attached view and then calls afterApply. SkipStrategy commands are never queued, so they act
 * only on a view attached at that moment. AddToEndSingleStrategy keeps the latest command of its
 * kind and replays it onto a view that attaches later.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.password_change;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.validators.MainValidator;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {
  @Override
  public void dismissDialog() {
    // SkipStrategy: if no view is attached when the presenter asks, for example right after a
    // successful change, the dismissal is lost rather than replayed.
    DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
    viewCommands.beforeApply(dismissDialogCommand);

    // beforeApply runs before this check, so a kept command is queued even when no view exists;
    // for Skip commands beforeApply queues nothing.
    if (hasNotView()) return;


    // views holds every attached view, so more than one can receive the call.
    for(ChangePasswordView view : views) {
      view.dismissDialog();
    }


    // afterApply lets the strategy adjust its queue after delivery; the Skip and AddToEndSingle
    // strategies used here leave it unchanged.
    viewCommands.afterApply(dismissDialogCommand);
  }

  @Override
  public void validate(MainValidator mValidator, int viewId, boolean needToStart) {
    // Carries the validator, the field id or VALIDATE_ALL, and needToStart. Being Skip, a Save tap
    // made while no view is attached is dropped; it never starts the request later.
    ValidateCommand validateCommand = new ValidateCommand(mValidator, viewId, needToStart);
    viewCommands.beforeApply(validateCommand);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.validate(mValidator, viewId, needToStart);
    }


    viewCommands.afterApply(validateCommand);
  }

  @Override
  public void setupValidators(MainValidator mValidator) {
    // Kept with AddToEndSingleStrategy, so a view that attaches after onFirstViewAttach still
    // receives setupValidators and registers its own text watchers.
    SetupValidatorsCommand setupValidatorsCommand = new SetupValidatorsCommand(mValidator);
    viewCommands.beforeApply(setupValidatorsCommand);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.setupValidators(mValidator);
    }


    viewCommands.afterApply(setupValidatorsCommand);
  }

  @Override
  public void showLoading(boolean show) {
    // Inherited from BaseView. The command is kept for replay, so a view attaching later shows the
    // last requested loading state.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.showLoading(show);
    }


    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showLoading(boolean show, int contentID) {
    // This overload adds contentID and stores its arguments in its own class, ShowLoading1Command,
    // separate from the one-argument form.
    ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, contentID);
    viewCommands.beforeApply(showLoading1Command);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.showLoading(show, contentID);
    }


    viewCommands.afterApply(showLoading1Command);
  }

  @Override
  public void showNoCancelableLoading(boolean show) {
    // ChangePasswordPresenter sends true and false from its repository callbacks. Only the latest
    // value is kept, so a view recreated during the request gets the current loader state back.
    ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
    viewCommands.beforeApply(showNoCancelableLoadingCommand);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.showNoCancelableLoading(show);
    }


    viewCommands.afterApply(showNoCancelableLoadingCommand);
  }

  @Override
  public void openScreen(int nextPage, Parcelable data) {
    // data may be null. Navigation is Skip, so it happens only on a view attached at the time of
    // the call.
    OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
    viewCommands.beforeApply(openScreenCommand);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.openScreen(nextPage, data);
    }


    viewCommands.afterApply(openScreenCommand);
  }

  @Override
  public void showAcceptDialog(String content, AcceptCallbackListener listener) {
    // Skip: a confirmation requested with no view attached is never shown, and its listener is
    // never handed to a view.
    ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, listener);
    viewCommands.beforeApply(showAcceptDialogCommand);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.showAcceptDialog(content, listener);
    }


    viewCommands.afterApply(showAcceptDialogCommand);
  }

  @Override
  public void showAcceptDialog(int content, AcceptCallbackListener listener) {
    // Resource-id variant of showAcceptDialog, stored in ShowAcceptDialog1Command.
    ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, listener);
    viewCommands.beforeApply(showAcceptDialog1Command);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.showAcceptDialog(content, listener);
    }


    viewCommands.afterApply(showAcceptDialog1Command);
  }

  @Override
  public void toPreviousScreen(String msg) {
    // msg is marked non-null here, while closeScreen's msg may be null.
    ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
    viewCommands.beforeApply(toPreviousScreenCommand);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.toPreviousScreen(msg);
    }


    viewCommands.afterApply(toPreviousScreenCommand);
  }

  @Override
  public void toPreviousScreen(int msg) {
    // Resource-id variant, stored in ToPreviousScreen1Command with the same Skip behaviour.
    ToPreviousScreen1Command toPreviousScreen1Command = new ToPreviousScreen1Command(msg);
    viewCommands.beforeApply(toPreviousScreen1Command);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.toPreviousScreen(msg);
    }


    viewCommands.afterApply(toPreviousScreen1Command);
  }

  @Override
  public void closeScreen(String msg) {
    CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
    viewCommands.beforeApply(closeScreenCommand);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.closeScreen(msg);
    }


    viewCommands.afterApply(closeScreenCommand);
  }

  @Override
  public void showToast(String msg, ToastType type) {
    // Toasts are Skip too, so a message sent with no view attached is never shown.
    ShowToastCommand showToastCommand = new ShowToastCommand(msg, type);
    viewCommands.beforeApply(showToastCommand);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.showToast(msg, type);
    }


    viewCommands.afterApply(showToastCommand);
  }

  @Override
  public void showToast(int msg, ToastType type) {
    // The presenter's success path uses this resource-id form and calls dismissDialog right after
    // it, both delivered only to an attached view.
    ShowToast1Command showToast1Command = new ShowToast1Command(msg, type);
    viewCommands.beforeApply(showToast1Command);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.showToast(msg, type);
    }


    viewCommands.afterApply(showToast1Command);
  }

  @Override
  public void showInfoDialog(int content) {
    // Info dialog by string resource id, delivered only to attached views.
    ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
    viewCommands.beforeApply(showInfoDialogCommand);

    if (hasNotView()) return;


    for(ChangePasswordView view : views) {
      view.showInfoDialog(content);
    }


    viewCommands.afterApply(showInfoDialogCommand);
  }

  public class DismissDialogCommand extends ViewCommand<ChangePasswordView> {
    DismissDialogCommand() {
      super("dismissDialog", SkipStrategy.class);
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.dismissDialog();
    }
  }

  /**
   * Its three fields mirror validate's parameters, and apply passes them to the view unchanged,
   * including needToStart.
   */
  public class ValidateCommand extends ViewCommand<ChangePasswordView> {
    @NonNull
    @SuppressWarnings("NullableProblems")
    public final MainValidator mValidator;

    public final int viewId;

    public final boolean needToStart;

    ValidateCommand(@NonNull @SuppressWarnings("NullableProblems") MainValidator mValidator,
        int viewId, boolean needToStart) {
      super("validate", SkipStrategy.class);
      this.mValidator = mValidator;
      this.viewId = viewId;
      this.needToStart = needToStart;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.validate(mValidator, viewId, needToStart);
    }
  }

  /**
   * When replayed onto a newly attached view, apply makes that view register fresh text watchers
   * with the validator captured here.
   */
  public class SetupValidatorsCommand extends ViewCommand<ChangePasswordView> {
    @NonNull
    @SuppressWarnings("NullableProblems")
    public final MainValidator mValidator;

    SetupValidatorsCommand(@NonNull @SuppressWarnings("NullableProblems") MainValidator mValidator) {
      super("setupValidators", AddToEndSingleStrategy.class);
      this.mValidator = mValidator;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.setupValidators(mValidator);
    }
  }

  /**
   * Holds only the flag; apply restores that value on the view.
   */
  public class ShowLoadingCommand extends ViewCommand<ChangePasswordView> {
    public final boolean show;

    ShowLoadingCommand(boolean show) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.showLoading(show);
    }
  }

  /**
   * Stores contentID with the flag, so a replay calls the two-argument overload with the same id.
   */
  public class ShowLoading1Command extends ViewCommand<ChangePasswordView> {
    public final boolean show;

    public final int contentID;

    ShowLoading1Command(boolean show, int contentID) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
      this.contentID = contentID;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.showLoading(show, contentID);
    }
  }

  /**
   * The latest instance is what a reattached view receives, restoring the loader after a
   * recreation.
   */
  public class ShowNoCancelableLoadingCommand extends ViewCommand<ChangePasswordView> {
    public final boolean show;

    ShowNoCancelableLoadingCommand(boolean show) {
      super("showNoCancelableLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.showNoCancelableLoading(show);
    }
  }

  public class OpenScreenCommand extends ViewCommand<ChangePasswordView> {
    public final int nextPage;

    @Nullable
    @SuppressWarnings("NullableProblems")
    public final Parcelable data;

    OpenScreenCommand(int nextPage,
        @Nullable @SuppressWarnings("NullableProblems") Parcelable data) {
      super("openScreen", SkipStrategy.class);
      this.nextPage = nextPage;
      this.data = data;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.openScreen(nextPage, data);
    }
  }

  /**
   * The listener is held by reference inside the command until apply passes it to the view.
   */
  public class ShowAcceptDialogCommand extends ViewCommand<ChangePasswordView> {
    @NonNull
    @SuppressWarnings("NullableProblems")
    public final String content;

    @NonNull
    @SuppressWarnings("NullableProblems")
    public final AcceptCallbackListener listener;

    ShowAcceptDialogCommand(@NonNull @SuppressWarnings("NullableProblems") String content,
        @NonNull @SuppressWarnings("NullableProblems") AcceptCallbackListener listener) {
      super("showAcceptDialog", SkipStrategy.class);
      this.content = content;
      this.listener = listener;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.showAcceptDialog(content, listener);
    }
  }

  /**
   * Same as ShowAcceptDialogCommand, but content is a resource id rather than text.
   */
  public class ShowAcceptDialog1Command extends ViewCommand<ChangePasswordView> {
    public final int content;

    @NonNull
    @SuppressWarnings("NullableProblems")
    public final AcceptCallbackListener listener;

    ShowAcceptDialog1Command(int content,
        @NonNull @SuppressWarnings("NullableProblems") AcceptCallbackListener listener) {
      super("showAcceptDialog", SkipStrategy.class);
      this.content = content;
      this.listener = listener;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.showAcceptDialog(content, listener);
    }
  }

  public class ToPreviousScreenCommand extends ViewCommand<ChangePasswordView> {
    @NonNull
    @SuppressWarnings("NullableProblems")
    public final String msg;

    ToPreviousScreenCommand(@NonNull @SuppressWarnings("NullableProblems") String msg) {
      super("toPreviousScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.toPreviousScreen(msg);
    }
  }

  public class ToPreviousScreen1Command extends ViewCommand<ChangePasswordView> {
    public final int msg;

    ToPreviousScreen1Command(int msg) {
      super("toPreviousScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.toPreviousScreen(msg);
    }
  }

  public class CloseScreenCommand extends ViewCommand<ChangePasswordView> {
    @Nullable
    @SuppressWarnings("NullableProblems")
    public final String msg;

    CloseScreenCommand(@Nullable @SuppressWarnings("NullableProblems") String msg) {
      super("closeScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.closeScreen(msg);
    }
  }

  public class ShowToastCommand extends ViewCommand<ChangePasswordView> {
    @NonNull
    @SuppressWarnings("NullableProblems")
    public final String msg;

    @NonNull
    @SuppressWarnings("NullableProblems")
    public final ToastType type;

    ShowToastCommand(@NonNull @SuppressWarnings("NullableProblems") String msg,
        @NonNull @SuppressWarnings("NullableProblems") ToastType type) {
      super("showToast", SkipStrategy.class);
      this.msg = msg;
      this.type = type;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.showToast(msg, type);
    }
  }

  /**
   * Used by ChangePasswordPresenter's success toast, which passes a string resource id and
   * ToastType.SUCCESS.
   */
  public class ShowToast1Command extends ViewCommand<ChangePasswordView> {
    public final int msg;

    @NonNull
    @SuppressWarnings("NullableProblems")
    public final ToastType type;

    ShowToast1Command(int msg,
        @NonNull @SuppressWarnings("NullableProblems") ToastType type) {
      super("showToast", SkipStrategy.class);
      this.msg = msg;
      this.type = type;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.showToast(msg, type);
    }
  }

  /**
   * Skip, like most commands here; only setupValidators and the three loading commands use
   * AddToEndSingleStrategy.
   */
  public class ShowInfoDialogCommand extends ViewCommand<ChangePasswordView> {
    public final int content;

    ShowInfoDialogCommand(int content) {
      super("showInfoDialog", SkipStrategy.class);
      this.content = content;
    }

    @Override
    public void apply(ChangePasswordView mvpView) {
      mvpView.showInfoDialog(content);
    }
  }
}
