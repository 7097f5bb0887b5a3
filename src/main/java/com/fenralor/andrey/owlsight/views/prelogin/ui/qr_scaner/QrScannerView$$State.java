/*
 * Stands between QrScannerPresenter and its attached views. Each interface method wraps its
 * arguments in a command and lets the command queue apply that command's strategy in beforeApply.
 * Then, only when at least one view is attached, it calls the same method on every view and runs
 * afterApply. AddToEndSingleStrategy commands stay queued, latest one per kind, and are replayed
 * through apply to a view that attaches later. SkipStrategy commands are never kept, so toasts,
 * dialogs and navigation sent with no view attached are lost.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.qr_scaner;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class QrScannerView$$State extends MvpViewState<QrScannerView> implements QrScannerView {
   public QrScannerView$$State() {
   }

   /**
    * Called from the presenter's constructor. If no view is attached yet, hasNotView is true and
    * nothing is called now; the queued command reaches the fragment when it attaches.
    */
   public void requestPermissions() {
      QrScannerView$$State.RequestPermissionsCommand command = new QrScannerView$$State.RequestPermissionsCommand();
      // beforeApply runs even without a view, which is how AddToEndSingle commands enter the queue
      // for later replay.
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.requestPermissions();
         }

         // Skipped when no view received the call.
         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Sent by permissionRequestResult when access is granted. Because this command stays queued, a
    * fragment that attaches again gets setupScanner replayed and builds a new CodeScanner.
    */
   public void setupScanner() {
      QrScannerView$$State.SetupScannerCommand command = new QrScannerView$$State.SetupScannerCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.setupScanner();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Skip strategy: a restart sent with no view attached is dropped. A fragment that returns
    * instead restarts the preview in onResume once its scanner exists.
    */
   public void startScan() {
      QrScannerView$$State.StartScanCommand command = new QrScannerView$$State.StartScanCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.startScan();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Only the latest one-argument loading state is kept for replay.
    */
   public void showLoading(boolean show) {
      QrScannerView$$State.ShowLoadingCommand command = new QrScannerView$$State.ShowLoadingCommand(show);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.showLoading(show);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Variant that also takes a content resource id. Its ShowLoading1Command is a class of its own,
    * separate from ShowLoadingCommand.
    */
   public void showLoading(boolean show, int contentID) {
      QrScannerView$$State.ShowLoading1Command command = new QrScannerView$$State.ShowLoading1Command(show, contentID);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.showLoading(show, contentID);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * The presenter sends true and then false around the QR login. Only the latest stays queued, so
    * a view that attaches after the false sees the loader hidden rather than stuck showing.
    */
   public void showNoCancelableLoading(boolean show) {
      QrScannerView$$State.ShowNoCancelableLoadingCommand command = new QrScannerView$$State.ShowNoCancelableLoadingCommand(show);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.showNoCancelableLoading(show);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Skip strategy: if the login succeeds while no view is attached, the move to the main activity
    * is not replayed later.
    */
   public void openScreen(int nextPage, Parcelable data) {
      QrScannerView$$State.OpenScreenCommand command = new QrScannerView$$State.OpenScreenCommand(nextPage, data);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.openScreen(nextPage, data);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Both accept dialog variants use the Skip strategy, so the listener is passed on only to views
    * attached at this moment.
    */
   public void showAcceptDialog(String content, AcceptCallbackListener listener) {
      QrScannerView$$State.ShowAcceptDialogCommand command = new QrScannerView$$State.ShowAcceptDialogCommand(content, listener);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.showAcceptDialog(content, listener);
         }

         this.viewCommands.afterApply(command);
      }
   }

   public void showAcceptDialog(int content, AcceptCallbackListener listener) {
      QrScannerView$$State.ShowAcceptDialog1Command command = new QrScannerView$$State.ShowAcceptDialog1Command(content, listener);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.showAcceptDialog(content, listener);
         }

         this.viewCommands.afterApply(command);
      }
   }

   public void toPreviousScreen(String msg) {
      QrScannerView$$State.ToPreviousScreenCommand command = new QrScannerView$$State.ToPreviousScreenCommand(msg);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.toPreviousScreen(msg);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * permissionRequestResult sends this int variant with a string resource when the camera
    * permission is refused. Because it is not queued, a refusal seen with no view attached leaves
    * the screen in place.
    */
   public void toPreviousScreen(int msg) {
      QrScannerView$$State.ToPreviousScreen1Command command = new QrScannerView$$State.ToPreviousScreen1Command(msg);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.toPreviousScreen(msg);
         }

         this.viewCommands.afterApply(command);
      }
   }

   public void closeScreen(String msg) {
      QrScannerView$$State.CloseScreenCommand command = new QrScannerView$$State.CloseScreenCommand(msg);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.closeScreen(msg);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Every failed login ends here through onScanError, right before startScan. Both are Skip
    * commands.
    */
   public void showToast(String msg, ToastType type) {
      QrScannerView$$State.ShowToastCommand command = new QrScannerView$$State.ShowToastCommand(msg, type);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.showToast(msg, type);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Same Skip behaviour as the String variant, with a resource id in place of text.
    */
   public void showToast(int msg, ToastType type) {
      QrScannerView$$State.ShowToast1Command command = new QrScannerView$$State.ShowToast1Command(msg, type);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.showToast(msg, type);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Skip strategy like the other one-off messages: a view that attaches later never sees this
    * dialog.
    */
   public void showInfoDialog(int content) {
      QrScannerView$$State.ShowInfoDialogCommand command = new QrScannerView$$State.ShowInfoDialogCommand(content);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            QrScannerView view = (QrScannerView)iterator.next();
            view.showInfoDialog(content);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Each command class keeps its call's arguments in final fields so apply can repeat the call on
    * a view. The first constructor argument is the command's tag, and the second is its strategy.
    */
   public class ShowInfoDialogCommand extends ViewCommand<QrScannerView> {
      public final int content;

      ShowInfoDialogCommand(int content) {
         super("showInfoDialog", SkipStrategy.class);
         this.content = content;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.showInfoDialog(this.content);
      }
   }

   /**
    * The suffix 1 only tells the int overload's class apart; both toast commands carry the tag
    * showToast.
    */
   public class ShowToast1Command extends ViewCommand<QrScannerView> {
      public final int msg;
      public final ToastType type;

      ShowToast1Command(int msg, ToastType type) {
         super("showToast", SkipStrategy.class);
         this.msg = msg;
         this.type = type;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.showToast(this.msg, this.type);
      }
   }

   public class ShowToastCommand extends ViewCommand<QrScannerView> {
      public final String msg;
      public final ToastType type;

      ShowToastCommand(String msg, ToastType type) {
         super("showToast", SkipStrategy.class);
         this.msg = msg;
         this.type = type;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.showToast(this.msg, this.type);
      }
   }

   /**
    * Not queued: a close sent while no view is attached has no effect.
    */
   public class CloseScreenCommand extends ViewCommand<QrScannerView> {
      public final String msg;

      CloseScreenCommand(String msg) {
         super("closeScreen", SkipStrategy.class);
         this.msg = msg;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.closeScreen(this.msg);
      }
   }

   public class ToPreviousScreen1Command extends ViewCommand<QrScannerView> {
      public final int msg;

      ToPreviousScreen1Command(int msg) {
         super("toPreviousScreen", SkipStrategy.class);
         this.msg = msg;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.toPreviousScreen(this.msg);
      }
   }

   public class ToPreviousScreenCommand extends ViewCommand<QrScannerView> {
      public final String msg;

      ToPreviousScreenCommand(String msg) {
         super("toPreviousScreen", SkipStrategy.class);
         this.msg = msg;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.toPreviousScreen(this.msg);
      }
   }

   public class ShowAcceptDialog1Command extends ViewCommand<QrScannerView> {
      public final int content;
      public final AcceptCallbackListener listener;

      ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
         super("showAcceptDialog", SkipStrategy.class);
         this.content = content;
         this.listener = listener;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.showAcceptDialog(this.content, this.listener);
      }
   }

   public class ShowAcceptDialogCommand extends ViewCommand<QrScannerView> {
      public final String content;
      public final AcceptCallbackListener listener;

      ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
         super("showAcceptDialog", SkipStrategy.class);
         this.content = content;
         this.listener = listener;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.showAcceptDialog(this.content, this.listener);
      }
   }

   /**
    * Holds the Parcelable as given; the presenter passes null for the main-activity move.
    */
   public class OpenScreenCommand extends ViewCommand<QrScannerView> {
      public final int nextPage;
      public final Parcelable data;

      OpenScreenCommand(int nextPage, Parcelable data) {
         super("openScreen", SkipStrategy.class);
         this.nextPage = nextPage;
         this.data = data;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.openScreen(this.nextPage, this.data);
      }
   }

   /**
    * The one command here that the login flow sends and that stays queued, so replay restores the
    * latest loader state.
    */
   public class ShowNoCancelableLoadingCommand extends ViewCommand<QrScannerView> {
      public final boolean show;

      ShowNoCancelableLoadingCommand(boolean show) {
         super("showNoCancelableLoading", AddToEndSingleStrategy.class);
         this.show = show;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.showNoCancelableLoading(this.show);
      }
   }

   public class ShowLoading1Command extends ViewCommand<QrScannerView> {
      public final boolean show;
      public final int contentID;

      ShowLoading1Command(boolean show, int contentID) {
         super("showLoading", AddToEndSingleStrategy.class);
         this.show = show;
         this.contentID = contentID;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.showLoading(this.show, this.contentID);
      }
   }

   /**
    * Shares the showLoading tag with ShowLoading1Command, although the two are different classes.
    */
   public class ShowLoadingCommand extends ViewCommand<QrScannerView> {
      public final boolean show;

      ShowLoadingCommand(boolean show) {
         super("showLoading", AddToEndSingleStrategy.class);
         this.show = show;
      }

      public void apply(QrScannerView mvpView) {
         mvpView.showLoading(this.show);
      }
   }

   /**
    * Carries no arguments, so apply only restarts scanning on the view it is given.
    */
   public class StartScanCommand extends ViewCommand<QrScannerView> {
      StartScanCommand() {
         super("startScan", SkipStrategy.class);
      }

      public void apply(QrScannerView mvpView) {
         mvpView.startScan();
      }
   }

   /**
    * Replaying this command on a fresh fragment is what rebuilds the scanner there.
    */
   public class SetupScannerCommand extends ViewCommand<QrScannerView> {
      SetupScannerCommand() {
         super("setupScanner", AddToEndSingleStrategy.class);
      }

      public void apply(QrScannerView mvpView) {
         mvpView.setupScanner();
      }
   }

   /**
    * Queued from the presenter's constructor, so the first fragment to attach receives it through
    * apply.
    */
   public class RequestPermissionsCommand extends ViewCommand<QrScannerView> {
      RequestPermissionsCommand() {
         super("requestPermissions", AddToEndSingleStrategy.class);
      }

      public void apply(QrScannerView mvpView) {
         mvpView.requestPermissions();
      }
   }
}
