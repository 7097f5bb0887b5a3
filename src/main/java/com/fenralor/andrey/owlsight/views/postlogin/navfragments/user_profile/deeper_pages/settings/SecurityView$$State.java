/*
 * Stands between SecurityPresenter and its views: each SecurityView call is wrapped in a command
 * object, handed to the view-command queue, delivered directly to every attached view, then
 * reported back to the queue. The strategy named in each command decides what the queue keeps:
 * SkipStrategy commands are never kept, so a call made with no view attached is lost, while
 * AddToEndSingleStrategy commands are kept and replayed to views that attach later. The nested
 * command classes carry the call's arguments so that a kept call can be replayed through apply.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;
import com.fenralor.andrey.owlsight.views.other.dialogs.password_change.ChangePasswordFragmentDialog;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements SecurityView so the presenter can call it as if it were the view; views holds the
 * views currently attached.
 */
public class SecurityView$$State extends MvpViewState<SecurityView> implements SecurityView {
  @Override
  public void setVisibleOfPinSettings(boolean isVisible) {
    // The command is built before the view check so the queue sees every call, even one that no
    // view receives.
    SetVisibleOfPinSettingsCommand setVisibleOfPinSettingsCommand = new SetVisibleOfPinSettingsCommand(isVisible);
    // beforeApply lets the command's strategy add it to or leave it out of the queue; for this
    // SkipStrategy command nothing is stored.
    viewCommands.beforeApply(setVisibleOfPinSettingsCommand);

    // With no view attached the call ends here: a skip command is dropped, so a visibility change
    // made now is not shown when a view attaches later.
    if (hasNotView()) {
      return;
    }

    // Each attached view is called with the original arguments rather than through the command's
    // apply.
    for( SecurityView view : views) {
      view.setVisibleOfPinSettings(isVisible);
    }

    // afterApply lets the strategy remove the delivered command from the queue; it is not reached
    // on the early return, so a kept command stays queued for the next view.
    viewCommands.afterApply(setVisibleOfPinSettingsCommand);
  }

  @Override
  public void changePinSwitchState(boolean isChecked, boolean withAnimation) {
    // Called with withAnimation false from attachView and true from the pin handler; the flag
    // passes straight through to the view.
    ChangePinSwitchStateCommand changePinSwitchStateCommand = new ChangePinSwitchStateCommand(isChecked, withAnimation);
    viewCommands.beforeApply(changePinSwitchStateCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.changePinSwitchState(isChecked, withAnimation);
    }

    viewCommands.afterApply(changePinSwitchStateCommand);
  }

  @Override
  public void changeFingerSwitchState(boolean isFingerAuth, boolean withAnimation) {
    // Carries the stored fingerprint flag; like the pin switch, a call made while no view is
    // attached is not replayed.
    ChangeFingerSwitchStateCommand changeFingerSwitchStateCommand = new ChangeFingerSwitchStateCommand(isFingerAuth, withAnimation);
    viewCommands.beforeApply(changeFingerSwitchStateCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.changeFingerSwitchState(isFingerAuth, withAnimation);
    }

    viewCommands.afterApply(changeFingerSwitchStateCommand);
  }

  @Override
  public void showChangePassDialog(ChangePasswordFragmentDialog dialog) {
    // The dialog instance built in the presenter travels inside the command, so the view shows
    // that same object.
    ShowChangePassDialogCommand showChangePassDialogCommand = new ShowChangePassDialogCommand(dialog);
    viewCommands.beforeApply(showChangePassDialogCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.showChangePassDialog(dialog);
    }

    viewCommands.afterApply(showChangePassDialogCommand);
  }

  @Override
  public void showLoading(boolean show) {
    // This loading command uses AddToEndSingleStrategy, so it is kept: for example,
    // showLoading(true) sent while no view is attached is delivered when a view next attaches.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.showLoading(show);
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showLoading(boolean show, int contentID) {
    // Overload with a content id; it has its own command class, ShowLoading1Command, though both
    // carry the tag showLoading.
    ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, contentID);
    viewCommands.beforeApply(showLoading1Command);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.showLoading(show, contentID);
    }

    viewCommands.afterApply(showLoading1Command);
  }

  @Override
  public void showNoCancelableLoading(boolean show) {
    // Also kept for replay, so a view that attaches later receives the last such call.
    ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
    viewCommands.beforeApply(showNoCancelableLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.showNoCancelableLoading(show);
    }

    viewCommands.afterApply(showNoCancelableLoadingCommand);
  }

  @Override
  public void openScreen(int nextPage, Parcelable data) {
    // A skip command, so navigation happens once for the views attached now and is not repeated
    // when a view attaches later.
    OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
    viewCommands.beforeApply(openScreenCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.openScreen(nextPage, data);
    }

    viewCommands.afterApply(openScreenCommand);
  }

  @Override
  public void showAcceptDialog(String content,
      AcceptCallbackListener listener) {
    // The String and int overloads of showAcceptDialog each get their own command class sharing
    // one tag.
    ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, listener);
    viewCommands.beforeApply(showAcceptDialogCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.showAcceptDialog(content, listener);
    }

    viewCommands.afterApply(showAcceptDialogCommand);
  }

  @Override
  public void showAcceptDialog(int content, AcceptCallbackListener listener) {
    ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, listener);
    viewCommands.beforeApply(showAcceptDialog1Command);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.showAcceptDialog(content, listener);
    }

    viewCommands.afterApply(showAcceptDialog1Command);
  }

  @Override
  public void toPreviousScreen(String msg) {
    // Skipped like the other navigation calls: going back while no view is attached reaches no
    // view.
    ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
    viewCommands.beforeApply(toPreviousScreenCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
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

    for( SecurityView view : views) {
      view.toPreviousScreen(msg);
    }

    viewCommands.afterApply(toPreviousScreen1Command);
  }

  @Override
  public void closeScreen(String msg) {
    // closeScreen is also a skip command; the message goes to every attached view as given.
    CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
    viewCommands.beforeApply(closeScreenCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.closeScreen(msg);
    }

    viewCommands.afterApply(closeScreenCommand);
  }

  @Override
  public void showToast(String msg, ToastType type) {
    // Toasts are skip commands, so a toast requested while no view is attached is never shown.
    ShowToastCommand showToastCommand = new ShowToastCommand(msg, type);
    viewCommands.beforeApply(showToastCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.showToast(msg, type);
    }

    viewCommands.afterApply(showToastCommand);
  }

  @Override
  public void showToast(int msg, ToastType type) {
    // Int message overload; like the String one it is not kept.
    ShowToast1Command showToast1Command = new ShowToast1Command(msg, type);
    viewCommands.beforeApply(showToast1Command);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.showToast(msg, type);
    }

    viewCommands.afterApply(showToast1Command);
  }

  @Override
  public void showInfoDialog(int content) {
    // The info dialog is shown only to views attached at the moment of the call.
    ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
    viewCommands.beforeApply(showInfoDialogCommand);

    if (hasNotView()) {
      return;
    }

    for( SecurityView view : views) {
      view.showInfoDialog(content);
    }

    viewCommands.afterApply(showInfoDialogCommand);
  }

  /**
   * Each command class stores the call's arguments in final fields and passes a tag and strategy
   * class to ViewCommand; apply repeats the call on a given view when the queue replays it.
   */
  public class SetVisibleOfPinSettingsCommand extends ViewCommand<SecurityView> {
    public final boolean isVisible;

    SetVisibleOfPinSettingsCommand(boolean isVisible) {
      // The tag is the method name and the strategy matches the SkipStrategy set on SecurityView.
      super("setVisibleOfPinSettings", SkipStrategy.class);
      this.isVisible = isVisible;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.setVisibleOfPinSettings(isVisible);
    }
  }

  public class ChangePinSwitchStateCommand extends ViewCommand<SecurityView> {
    public final boolean isChecked;

    public final boolean withAnimation;

    ChangePinSwitchStateCommand(boolean isChecked, boolean withAnimation) {
      super("changePinSwitchState", SkipStrategy.class);
      this.isChecked = isChecked;
      this.withAnimation = withAnimation;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.changePinSwitchState(isChecked, withAnimation);
    }
  }

  public class ChangeFingerSwitchStateCommand extends ViewCommand<SecurityView> {
    public final boolean isFingerAuth;

    public final boolean withAnimation;

    ChangeFingerSwitchStateCommand(boolean isFingerAuth, boolean withAnimation) {
      super("changeFingerSwitchState", SkipStrategy.class);
      this.isFingerAuth = isFingerAuth;
      this.withAnimation = withAnimation;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.changeFingerSwitchState(isFingerAuth, withAnimation);
    }
  }

  public class ShowChangePassDialogCommand extends ViewCommand<SecurityView> {
    public final ChangePasswordFragmentDialog dialog;

    ShowChangePassDialogCommand(ChangePasswordFragmentDialog dialog) {
      super("showChangePassDialog", SkipStrategy.class);
      this.dialog = dialog;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.showChangePassDialog(dialog);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<SecurityView> {
    public final boolean show;

    ShowLoadingCommand(boolean show) {
      // AddToEndSingleStrategy here, unlike the skip commands for the methods SecurityView
      // declares itself; the strategy keeps this command in the queue in place of an earlier one
      // of the same kind.
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.showLoading(show);
    }
  }

  public class ShowLoading1Command extends ViewCommand<SecurityView> {
    public final boolean show;

    public final int contentID;

    ShowLoading1Command(boolean show, int contentID) {
      // Same tag as ShowLoadingCommand but a separate class, with the content id added.
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
      this.contentID = contentID;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.showLoading(show, contentID);
    }
  }

  public class ShowNoCancelableLoadingCommand extends ViewCommand<SecurityView> {
    public final boolean show;

    ShowNoCancelableLoadingCommand(boolean show) {
      super("showNoCancelableLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.showNoCancelableLoading(show);
    }
  }

  public class OpenScreenCommand extends ViewCommand<SecurityView> {
    public final int nextPage;

    /**
     * May be null; SecurityPresenter passes null when opening the pin screen.
     */
    public final Parcelable data;

    OpenScreenCommand(int nextPage, Parcelable data) {
      super("openScreen", SkipStrategy.class);
      this.nextPage = nextPage;
      this.data = data;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.openScreen(nextPage, data);
    }
  }

  public class ShowAcceptDialogCommand extends ViewCommand<SecurityView> {
    public final String content;

    /**
     * The listener is held by the command and handed to the view unchanged.
     */
    public final AcceptCallbackListener listener;

    ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
      super("showAcceptDialog", SkipStrategy.class);
      this.content = content;
      this.listener = listener;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.showAcceptDialog(content, listener);
    }
  }

  public class ShowAcceptDialog1Command extends ViewCommand<SecurityView> {
    public final int content;

    /**
     * Same listener handling as the String overload, with an int content value instead.
     */
    public final AcceptCallbackListener listener;

    ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
      super("showAcceptDialog", SkipStrategy.class);
      this.content = content;
      this.listener = listener;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.showAcceptDialog(content, listener);
    }
  }

  public class ToPreviousScreenCommand extends ViewCommand<SecurityView> {
    public final String msg;

    ToPreviousScreenCommand(String msg) {
      super("toPreviousScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.toPreviousScreen(msg);
    }
  }

  public class ToPreviousScreen1Command extends ViewCommand<SecurityView> {
    public final int msg;

    ToPreviousScreen1Command(int msg) {
      // Int message overload of toPreviousScreen, sharing its tag with ToPreviousScreenCommand.
      super("toPreviousScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.toPreviousScreen(msg);
    }
  }

  public class CloseScreenCommand extends ViewCommand<SecurityView> {
    public final String msg;

    CloseScreenCommand(String msg) {
      super("closeScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.closeScreen(msg);
    }
  }

  public class ShowToastCommand extends ViewCommand<SecurityView> {
    public final String msg;

    public final ToastType type;

    ShowToastCommand(String msg, ToastType type) {
      // msg is not checked here, so a null message reaches the view as is.
      super("showToast", SkipStrategy.class);
      this.msg = msg;
      this.type = type;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.showToast(msg, type);
    }
  }

  public class ShowToast1Command extends ViewCommand<SecurityView> {
    public final int msg;

    public final ToastType type;

    ShowToast1Command(int msg, ToastType type) {
      super("showToast", SkipStrategy.class);
      this.msg = msg;
      this.type = type;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.showToast(msg, type);
    }
  }

  public class ShowInfoDialogCommand extends ViewCommand<SecurityView> {
    public final int content;

    ShowInfoDialogCommand(int content) {
      // The int content is passed unchanged to the view's showInfoDialog.
      super("showInfoDialog", SkipStrategy.class);
      this.content = content;
    }

    @Override
    public void apply(SecurityView mvpView) {
      mvpView.showInfoDialog(content);
    }
  }
}
