/*
 * Records and forwards profile-screen view calls for Moxy. It implements UserInformationView, so
 * the presenter can call view methods whether or not a view is attached. Each method wraps its
 * arguments in a command, lets that command's strategy update viewCommands, then calls the same
 * method on every attached view. Commands under AddToEndSingleStrategy (user data, version and the
 * loading ones) stay queued and are replayed to a view that attaches later. Commands under
 * SkipStrategy (navigation, dialogs, toasts) are not stored, so a call made while no view is
 * attached is lost.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserProfileData;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Every override keeps the same order: record, stop if no view, deliver, then afterApply. If
 * recording came after the view check, AddToEndSingle calls made while detached would never be
 * replayed.
 */
public class UserInformationView$$State extends MvpViewState<UserInformationView> implements UserInformationView {

  @Override
  public void setUserData(UserProfileData userProfileData) {
    SetUserDataCommand setUserDataCommand = new SetUserDataCommand(userProfileData);
    // Runs before the view check, so the latest user data is queued even when no view is attached.
    viewCommands.beforeApply(setUserDataCommand);

    // True when the views collection is empty; returning here also skips afterApply.
    if (hasNotView()) {
      return;
    }

    // Every attached view gets the call; with two views, both receive the same profile object.
    for (UserInformationView view : views) {
      view.setUserData(userProfileData);
    }

    // Reached only after at least one view has received the call.
    viewCommands.afterApply(setUserDataCommand);
  }

  @Override
  public void setVersion(String versionName) {
    SetVersionCommand setVersionCommand = new SetVersionCommand(versionName);
    // The presenter calls this from its constructor, before any view exists. The call returns at
    // the view check, and the queued command delivers the version when a view attaches.
    viewCommands.beforeApply(setVersionCommand);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.setVersion(versionName);
    }

    viewCommands.afterApply(setVersionCommand);
  }

  @Override
  public void showLoading(boolean show) {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
    // Calling showLoading(true) and then showLoading(false) leaves only the false command queued
    // for replay, because the strategy keeps the latest command of this kind.
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.showLoading(show);
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showLoading(boolean show, int contentID) {
    // Stores contentID together with the flag so that a replay passes both values back.
    ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, contentID);
    viewCommands.beforeApply(showLoading1Command);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.showLoading(show, contentID);
    }

    viewCommands.afterApply(showLoading1Command);
  }

  @Override
  public void showNoCancelableLoading(boolean show) {
    ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
    // Same record-then-deliver order; only the latest show value is kept for replay.
    viewCommands.beforeApply(showNoCancelableLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.showNoCancelableLoading(show);
    }

    viewCommands.afterApply(showNoCancelableLoadingCommand);
  }

  @Override
  public void openScreen(int nextPage, Parcelable data) {
    OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
    // SkipStrategy leaves the queue unchanged, so with no view attached this call has no effect at
    // all; data may be null, as the presenters pass it.
    viewCommands.beforeApply(openScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.openScreen(nextPage, data);
    }

    viewCommands.afterApply(openScreenCommand);
  }

  @Override
  public void showAcceptDialog(String content, AcceptCallbackListener acceptCallbackListener) {
    ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, acceptCallbackListener);
    // With no view attached the dialog request is dropped and never shown, and the listener is
    // held only by the command.
    viewCommands.beforeApply(showAcceptDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.showAcceptDialog(content, acceptCallbackListener);
    }

    viewCommands.afterApply(showAcceptDialogCommand);
  }

  @Override
  public void showAcceptDialog(int content, AcceptCallbackListener acceptCallbackListener) {
    // Carries an int content value instead of a String and uses its own command class.
    ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, acceptCallbackListener);
    viewCommands.beforeApply(showAcceptDialog1Command);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.showAcceptDialog(content, acceptCallbackListener);
    }

    viewCommands.afterApply(showAcceptDialog1Command);
  }

  @Override
  public void toPreviousScreen(String msg) {
    ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
    // Not stored; a back-navigation request made while detached is lost.
    viewCommands.beforeApply(toPreviousScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.toPreviousScreen(msg);
    }

    viewCommands.afterApply(toPreviousScreenCommand);
  }

  @Override
  public void toPreviousScreen(int msg) {
    // int form of the back-navigation request, sent the same way.
    ToPreviousScreen1Command toPreviousScreen1Command = new ToPreviousScreen1Command(msg);
    viewCommands.beforeApply(toPreviousScreen1Command);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.toPreviousScreen(msg);
    }

    viewCommands.afterApply(toPreviousScreen1Command);
  }

  @Override
  public void closeScreen(String msg) {
    CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
    // Also not stored, so only views attached at the time of the call receive it.
    viewCommands.beforeApply(closeScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.closeScreen(msg);
    }

    viewCommands.afterApply(closeScreenCommand);
  }

  @Override
  public void showToast(String msg, ToastType type) {
    ShowToastCommand showToastCommand = new ShowToastCommand(msg, type);
    // Toasts are one-shot: with one view attached the toast shows once, and reattaching does not
    // show it again.
    viewCommands.beforeApply(showToastCommand);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.showToast(msg, type);
    }

    viewCommands.afterApply(showToastCommand);
  }

  @Override
  public void showToast(int msg, ToastType type) {
    // int message form of showToast, likewise not stored.
    ShowToast1Command showToast1Command = new ShowToast1Command(msg, type);
    viewCommands.beforeApply(showToast1Command);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.showToast(msg, type);
    }

    viewCommands.afterApply(showToast1Command);
  }

  @Override
  public void showInfoDialog(int content) {
    ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
    // Info dialogs are not queued either; content is passed on unchanged.
    viewCommands.beforeApply(showInfoDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (UserInformationView view : views) {
      view.showInfoDialog(content);
    }

    viewCommands.afterApply(showInfoDialogCommand);
  }

  /**
   * Holds the profile object so that apply can hand it to a view during replay.
   */
  public class SetUserDataCommand extends ViewCommand<UserInformationView> {
    public final UserProfileData userProfileData;

    SetUserDataCommand(UserProfileData userProfileData) {
      // The tag and strategy class given to ViewCommand decide how beforeApply treats this
      // command.
      super("setUserData", AddToEndSingleStrategy.class);
      this.userProfileData = userProfileData;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.setUserData(userProfileData);
    }
  }

  /**
   * Because it is kept under AddToEndSingleStrategy, the version set in the presenter constructor
   * reaches every later attach.
   */
  public class SetVersionCommand extends ViewCommand<UserInformationView> {
    public final String versionName;

    SetVersionCommand(String versionName) {
      super("setVersion", AddToEndSingleStrategy.class);
      this.versionName = versionName;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.setVersion(versionName);
    }
  }

  /**
   * Boolean loader command that is kept for replay.
   */
  public class ShowLoadingCommand extends ViewCommand<UserInformationView> {
    public final boolean show;

    ShowLoadingCommand(boolean show) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.showLoading(show);
    }
  }

  /**
   * Holds both loader arguments under the "showLoading" tag as a class of its own.
   */
  public class ShowLoading1Command extends ViewCommand<UserInformationView> {
    public final boolean show;

    public final int contentID;

    ShowLoading1Command(boolean show, int contentID) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
      this.contentID = contentID;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.showLoading(show, contentID);
    }
  }

  /**
   * Replays the latest non-cancelable loader flag.
   */
  public class ShowNoCancelableLoadingCommand extends ViewCommand<UserInformationView> {
    public final boolean show;

    ShowNoCancelableLoadingCommand(boolean show) {
      super("showNoCancelableLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.showNoCancelableLoading(show);
    }
  }

  /**
   * Skip-strategy navigation command; its fields are fixed when the command is built.
   */
  public class OpenScreenCommand extends ViewCommand<UserInformationView> {
    public final int nextPage;

    public final Parcelable data;

    OpenScreenCommand(int nextPage, Parcelable data) {
      super("openScreen", SkipStrategy.class);
      this.nextPage = nextPage;
      this.data = data;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.openScreen(nextPage, data);
    }
  }

  /**
   * Keeps the callback listener so that apply gives the view the same listener the presenter
   * passed.
   */
  public class ShowAcceptDialogCommand extends ViewCommand<UserInformationView> {
    public final String content;

    public final AcceptCallbackListener listener;

    ShowAcceptDialogCommand(String content, AcceptCallbackListener acceptCallbackListener) {
      super("showAcceptDialog", SkipStrategy.class);
      this.content = content;
      this.listener = acceptCallbackListener;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.showAcceptDialog(content, listener);
    }
  }

  /**
   * int-content form of the accept-dialog command.
   */
  public class ShowAcceptDialog1Command extends ViewCommand<UserInformationView> {
    public final int content;

    public final AcceptCallbackListener listener;

    ShowAcceptDialog1Command(int content, AcceptCallbackListener acceptCallbackListener) {
      super("showAcceptDialog", SkipStrategy.class);
      this.content = content;
      this.listener = acceptCallbackListener;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.showAcceptDialog(content, listener);
    }
  }

  /**
   * String back-navigation command; it is applied only to views attached at call time.
   */
  public class ToPreviousScreenCommand extends ViewCommand<UserInformationView> {
    public final String msg;

    ToPreviousScreenCommand(String msg) {
      super("toPreviousScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.toPreviousScreen(msg);
    }
  }

  /**
   * int form of the back-navigation command.
   */
  public class ToPreviousScreen1Command extends ViewCommand<UserInformationView> {
    public final int msg;

    ToPreviousScreen1Command(int msg) {
      super("toPreviousScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.toPreviousScreen(msg);
    }
  }

  /**
   * Close-screen command under SkipStrategy.
   */
  public class CloseScreenCommand extends ViewCommand<UserInformationView> {
    public final String msg;

    CloseScreenCommand(String msg) {
      super("closeScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.closeScreen(msg);
    }
  }

  /**
   * Toast command carrying a String message and a ToastType.
   */
  public class ShowToastCommand extends ViewCommand<UserInformationView> {
    public final String msg;

    public final ToastType type;

    ShowToastCommand(String msg, ToastType type) {
      super("showToast", SkipStrategy.class);
      this.msg = msg;
      this.type = type;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.showToast(msg, type);
    }
  }

  /**
   * Toast command carrying an int message and a ToastType.
   */
  public class ShowToast1Command extends ViewCommand<UserInformationView> {
    public final int msg;

    public final ToastType type;

    ShowToast1Command(int msg, ToastType type) {
      super("showToast", SkipStrategy.class);
      this.msg = msg;
      this.type = type;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.showToast(msg, type);
    }
  }

  /**
   * Info-dialog command with an int content value.
   */
  public class ShowInfoDialogCommand extends ViewCommand<UserInformationView> {
    public final int content;

    ShowInfoDialogCommand(int content) {
      super("showInfoDialog", SkipStrategy.class);
      this.content = content;
    }

    @Override
    public void apply(UserInformationView mvpView) {
      mvpView.showInfoDialog(content);
    }
  }
}
