/*
 * Stands between the presenter and any attached AddIpCameraView. Each interface method wraps its
 * arguments in a ViewCommand and hands it to the Moxy command queue through beforeApply. It then
 * forwards the call to every attached view and finally calls afterApply. The strategy class given
 * to each command's constructor decides what the queue keeps: AddToEndSingleStrategy commands stay
 * queued, one per tag, and MvpViewState replays them to a view that attaches later, while
 * SkipStrategy commands reach only the views attached at call time. The inner command classes hold
 * the arguments between a call and a replay, and their apply methods repeat the original call on
 * one view.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.CameraStreamParams;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.info.CameraModelInfo;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Inherits the views set, the viewCommands queue and hasNotView from MvpViewState. The presenter
 * calls this object as if it were the view, so a call made while the screen is detached is not
 * lost when its strategy keeps it.
 */
public class AddIpCameraView$$State extends MvpViewState<AddIpCameraView> implements AddIpCameraView {

    /**
     * Forwards a new RTSP link to the attached views. With SkipStrategy nothing is queued, so a
     * view that attaches after this call does not receive this link from the state.
     */
    @Override
    public void updateRtspLink(String rtspLink) {
        // The command is built first because the queue decides its fate before any view sees the
        // call, and this same object is passed to both beforeApply and afterApply.
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.UpdateRtspLinkCommand updateRtspLinkCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.UpdateRtspLinkCommand(rtspLink);
        // beforeApply runs even when no view is attached, which is what lets kept commands survive
        // a detached period; for a SkipStrategy command it leaves the queue as it was.
        viewCommands.beforeApply(updateRtspLinkCommand);

        // With no attached view the method ends here, so afterApply is not called for this
        // command.
        if (hasNotView()) return;

        // views can hold more than one view at once, and each receives the same argument values in
        // the set's iteration order.
        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.updateRtspLink(rtspLink);
        }

        // Runs only after every attached view has handled the call. Neither SkipStrategy nor
        // AddToEndSingleStrategy changes the queue at this step, so in this class it only matters
        // for a command whose strategy does.
        viewCommands.afterApply(updateRtspLinkCommand);
    }

    /**
     * Passes all five connection parts in one call, so a view updates user, pass, host, port and
     * additional together. Being skipped, the values are held only by the short-lived command
     * object and not by the queue.
     */
    @Override
    public void updateFields(String user, String pass, String host, String port, String additional) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.UpdateFieldsCommand updateFieldsCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.UpdateFieldsCommand(user, pass, host, port, additional);
        viewCommands.beforeApply(updateFieldsCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.updateFields(user, pass, host, port, additional);
        }

        viewCommands.afterApply(updateFieldsCommand);
    }

    /**
     * Shows the empty-RTSP error on the views attached now; a view that attaches afterwards starts
     * without this error because the command is skipped.
     */
    @Override
    public void setEmptyRtspError() {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetEmptyRtspErrorCommand setEmptyRtspErrorCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetEmptyRtspErrorCommand();
        viewCommands.beforeApply(setEmptyRtspErrorCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.setEmptyRtspError();
        }

        viewCommands.afterApply(setEmptyRtspErrorCommand);
    }

    /**
     * Same skip behaviour as setEmptyRtspError: the name error is delivered once, to the views
     * present at call time, and is not shown again after a re-attach.
     */
    @Override
    public void setEmptyNameError() {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetEmptyNameErrorCommand setEmptyNameErrorCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetEmptyNameErrorCommand();
        viewCommands.beforeApply(setEmptyNameErrorCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.setEmptyNameError();
        }

        viewCommands.afterApply(setEmptyNameErrorCommand);
    }

    /**
     * Delivers stream parameters only to the views currently attached. The CameraStreamParams
     * reference is passed on unchanged and is not kept for replay.
     */
    @Override
    public void showCameraParams(CameraStreamParams cameraStreamParams) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowCameraParamsCommand showCameraParamsCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowCameraParamsCommand(cameraStreamParams);
        viewCommands.beforeApply(showCameraParamsCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showCameraParams(cameraStreamParams);
        }

        viewCommands.afterApply(showCameraParamsCommand);
    }

    /**
     * Example: called with "A" while no view is attached and then with "B", an attaching view
     * receives only "B", even though neither call reached a view directly.
     */
    @Override
    public void setGroupName(String groupName) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetGroupNameCommand setGroupNameCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetGroupNameCommand(groupName);
        // For this kept command beforeApply drops any queued command tagged setGroupName and
        // appends this one, so at most one group name is ever queued.
        viewCommands.beforeApply(setGroupNameCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.setGroupName(groupName);
        }

        viewCommands.afterApply(setGroupNameCommand);
    }

    /**
     * Kept like setGroupName but under its own tag setTimeZone, so the zone name and the group
     * name are replaced independently of each other.
     */
    @Override
    public void setTimeZone(String timeZoneName) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetTimeZoneCommand setTimeZoneCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetTimeZoneCommand(timeZoneName);
        viewCommands.beforeApply(setTimeZoneCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.setTimeZone(timeZoneName);
        }

        viewCommands.afterApply(setTimeZoneCommand);
    }

    /**
     * Replay follows queue order, and each new call moves its tag to the end. If setModelInfo is
     * called and then setBrand, an attaching view receives the model first and the brand second.
     */
    @Override
    public void setBrand(String brandName) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetBrandCommand setBrandCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetBrandCommand(brandName);
        viewCommands.beforeApply(setBrandCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.setBrand(brandName);
        }

        viewCommands.afterApply(setBrandCommand);
    }

    /**
     * The CameraModelInfo reference is stored as given, so a replay hands the view the same
     * object; changes made to that object after the call show up in the replay.
     */
    @Override
    public void setModelInfo(CameraModelInfo selectedModel) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetModelInfoCommand setModelInfoCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetModelInfoCommand(selectedModel);
        viewCommands.beforeApply(setModelInfoCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.setModelInfo(selectedModel);
        }

        viewCommands.afterApply(setModelInfoCommand);
    }

    /**
     * Opens a selector only on views attached at call time. requestCode and titleId pass through
     * untouched, and a view attached later never opens this selector.
     */
    @Override
    public void openSelector(String[] strings, int requestCode, int titleId, String selected) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.OpenSelectorCommand openSelectorCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.OpenSelectorCommand(strings, requestCode, titleId, selected);
        viewCommands.beforeApply(openSelectorCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.openSelector(strings, requestCode, titleId, selected);
        }

        viewCommands.afterApply(openSelectorCommand);
    }

    /**
     * Kept, so a view recreated after this call is prepared for editing again with the same
     * isPhone flag.
     */
    @Override
    public void prepareUiForEditing(boolean isPhone) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.PrepareUiForEditingCommand prepareUiForEditingCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.PrepareUiForEditingCommand(isPhone);
        viewCommands.beforeApply(prepareUiForEditingCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.prepareUiForEditing(isPhone);
        }

        viewCommands.afterApply(prepareUiForEditingCommand);
    }

    /**
     * Takes no arguments but is kept: repeated calls collapse into one queued command. After two
     * calls, the views attached during both swapped twice, while a newly attached view receives a
     * single swap.
     */
    @Override
    public void swapButtons() {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SwapButtonsCommand swapButtonsCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SwapButtonsCommand();
        viewCommands.beforeApply(swapButtonsCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.swapButtons();
        }

        viewCommands.afterApply(swapButtonsCommand);
    }

    /**
     * The Camera reaches only the views attached now. Unlike setModelInfo it is skipped, so a view
     * attaching later is not given the camera by this state.
     */
    @Override
    public void setCameraData(Camera mCamera) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetCameraDataCommand setCameraDataCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetCameraDataCommand(mCamera);
        viewCommands.beforeApply(setCameraDataCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.setCameraData(mCamera);
        }

        viewCommands.afterApply(setCameraDataCommand);
    }

    /**
     * Kept under the tag setButtonsState, distinct from setButtonsStateSimple, so the queue can
     * hold one of each and replays them in the order of their latest calls.
     */
    @Override
    public void setButtonsState(boolean hasChanges, boolean rtspChanged) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetButtonsStateCommand setButtonsStateCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetButtonsStateCommand(hasChanges, rtspChanged);
        viewCommands.beforeApply(setButtonsStateCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.setButtonsState(hasChanges, rtspChanged);
        }

        viewCommands.afterApply(setButtonsStateCommand);
    }

    /**
     * Example: setButtonsState(true, false) followed by setButtonsStateSimple(false) leaves both
     * queued with the simple one last. An attaching view therefore applies the two-flag state
     * first and then the simple one.
     */
    @Override
    public void setButtonsStateSimple(boolean hasChanges) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetButtonsStateSimpleCommand setButtonsStateSimpleCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.SetButtonsStateSimpleCommand(hasChanges);
        viewCommands.beforeApply(setButtonsStateSimpleCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.setButtonsStateSimple(hasChanges);
        }

        viewCommands.afterApply(setButtonsStateSimpleCommand);
    }

    /**
     * The error arrives as a resource id in strId and is shown only on the views attached when the
     * method is called.
     */
    @Override
    public void showIpError(int strId) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowIpErrorCommand showIpErrorCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowIpErrorCommand(strId);
        viewCommands.beforeApply(showIpErrorCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showIpError(strId);
        }

        viewCommands.afterApply(showIpErrorCommand);
    }

    /**
     * Works like showIpError but for the port field; skipped, so the error is not shown again
     * after a view re-attaches.
     */
    @Override
    public void showPortError(int strId) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowPortErrorCommand showPortErrorCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowPortErrorCommand(strId);
        viewCommands.beforeApply(showPortErrorCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showPortError(strId);
        }

        viewCommands.afterApply(showPortErrorCommand);
    }

    /**
     * Kept with the tag showLoading, the same tag the two-argument overload uses, so a call to
     * either overload replaces the other's queued command.
     */
    @Override
    public void showLoading(boolean show) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowLoadingCommand showLoadingCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Worked case: showLoading(true, contentID) followed by showLoading(false) leaves only the
     * one-argument command queued. An attaching view is then told to hide loading and never
     * receives the contentID call.
     */
    @Override
    public void showLoading(boolean show, int contentID) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowLoading1Command showLoading1Command = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(showLoading1Command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(showLoading1Command);
    }

    /**
     * Kept under its own tag, separate from showLoading, so hiding the ordinary loading does not
     * remove a queued non-cancelable one.
     */
    @Override
    public void showNoCancelableLoading(boolean show) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showNoCancelableLoadingCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    /**
     * Navigation is skipped: the Parcelable is passed by reference to the views attached now, and
     * a view attaching later does not repeat the navigation.
     */
    @Override
    public void openScreen(int nextPage, Parcelable data) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.OpenScreenCommand openScreenCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(openScreenCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(openScreenCommand);
    }

    /**
     * Text is a String here. The same listener object goes to every attached view, so with two
     * views attached both receive one shared listener.
     */
    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowAcceptDialogCommand showAcceptDialogCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialogCommand);
    }

    /**
     * The int overload has its own command class but shares the showAcceptDialog tag, which
     * changes nothing here because both commands are skipped.
     */
    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowAcceptDialog1Command showAcceptDialog1Command = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(showAcceptDialog1Command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialog1Command);
    }

    /**
     * Skipped, so going back happens only in the views attached at call time and is not replayed.
     */
    @Override
    public void toPreviousScreen(String msg) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ToPreviousScreenCommand toPreviousScreenCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreenCommand);
    }

    /**
     * int-message overload; it reaches the views in the same way as the String version.
     */
    @Override
    public void toPreviousScreen(int msg) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ToPreviousScreen1Command toPreviousScreen1Command = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(toPreviousScreen1Command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreen1Command);
    }

    /**
     * Skipped like toPreviousScreen; msg is forwarded without change.
     */
    @Override
    public void closeScreen(String msg) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.CloseScreenCommand closeScreenCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.CloseScreenCommand(msg);
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    /**
     * A toast is one-off output: skipped, so a view that attaches later does not show it.
     */
    @Override
    public void showToast(String msg, ToastType type) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowToastCommand showToastCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowToastCommand(msg, type);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToastCommand);
    }

    /**
     * int-message overload; type is forwarded with it unchanged.
     */
    @Override
    public void showToast(int msg, ToastType type) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowToast1Command showToast1Command = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowToast1Command(msg, type);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToast1Command);
    }

    /**
     * content is an int passed through to each attached view, and the dialog is not shown again on
     * re-attach.
     */
    @Override
    public void showInfoDialog(int content) {
        com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowInfoDialogCommand showInfoDialogCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView$$State.ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * Holds the arguments of one updateRtspLink call. apply is what the state calls when it
     * replays a queued command on a single view.
     */
    public class UpdateRtspLinkCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final String rtspLink;

        UpdateRtspLinkCommand(String rtspLink) {
            // The tag string is what strategies compare: AddToEndSingleStrategy removes queued
            // commands whose tag matches, so two command classes that share a tag replace each
            // other.
            super("updateRtspLink", SkipStrategy.class);
            this.rtspLink = rtspLink;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.updateRtspLink(rtspLink);
        }
    }

    /**
     * The fields are public and final, and Strings are immutable, so the five values stay exactly
     * as they were at call time.
     */
    public class UpdateFieldsCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final String user;
        public final String pass;
        public final String host;
        public final String port;
        public final String additional;

        UpdateFieldsCommand(String user, String pass, String host, String port, String additional) {
            super("updateFields", SkipStrategy.class);
            this.user = user;
            this.pass = pass;
            this.host = host;
            this.port = port;
            this.additional = additional;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.updateFields(user, pass, host, port, additional);
        }
    }

    /**
     * Carries no data; apply just repeats the error call on the given view.
     */
    public class SetEmptyRtspErrorCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        SetEmptyRtspErrorCommand() {
            super("setEmptyRtspError", SkipStrategy.class);
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.setEmptyRtspError();
        }
    }

    /**
     * No fields; every instance triggers the same name error.
     */
    public class SetEmptyNameErrorCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        SetEmptyNameErrorCommand() {
            super("setEmptyNameError", SkipStrategy.class);
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.setEmptyNameError();
        }
    }

    /**
     * Keeps the CameraStreamParams reference from the call, and the constructor does not copy it.
     */
    public class ShowCameraParamsCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final CameraStreamParams cameraStreamParams;

        ShowCameraParamsCommand(CameraStreamParams cameraStreamParams) {
            super("showCameraParams", SkipStrategy.class);
            this.cameraStreamParams = cameraStreamParams;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showCameraParams(cameraStreamParams);
        }
    }

    /**
     * The object the queue keeps for setGroupName, holding the latest group name for replay.
     */
    public class SetGroupNameCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final String groupName;

        SetGroupNameCommand(String groupName) {
            // The queue consults the strategy passed here at run time, not the annotation; it
            // matches the one on setGroupName in AddIpCameraView.
            super("setGroupName", AddToEndSingleStrategy.class);
            this.groupName = groupName;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.setGroupName(groupName);
        }
    }

    /**
     * Replayed with the zone name as given; nothing here checks that it names a real time zone.
     */
    public class SetTimeZoneCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final String timeZoneName;

        SetTimeZoneCommand(String timeZoneName) {
            super("setTimeZone", AddToEndSingleStrategy.class);
            this.timeZoneName = timeZoneName;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.setTimeZone(timeZoneName);
        }
    }

    /**
     * Holds the brand name for replay under the setBrand tag.
     */
    public class SetBrandCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final String brandName;

        SetBrandCommand(String brandName) {
            super("setBrand", AddToEndSingleStrategy.class);
            this.brandName = brandName;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.setBrand(brandName);
        }
    }

    public class SetModelInfoCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final CameraModelInfo selectedModel;

        SetModelInfoCommand(CameraModelInfo selectedModel) {
            super("setModelInfo", AddToEndSingleStrategy.class);
            // After several model selections only the last SetModelInfoCommand stays queued, since
            // each new one replaces the queued command with the same tag.
            this.selectedModel = selectedModel;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.setModelInfo(selectedModel);
        }
    }

    /**
     * The String[] is stored by reference, so changes to the array after the call would be seen by
     * apply; being skipped, the command is not reached through replay.
     */
    public class OpenSelectorCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final String[] strings;
        public final int requestCode;
        public final int titleId;
        public final String selected;

        OpenSelectorCommand(String[] strings, int requestCode, int titleId, String selected) {
            super("openSelector", SkipStrategy.class);
            this.strings = strings;
            this.requestCode = requestCode;
            this.titleId = titleId;
            this.selected = selected;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.openSelector(strings, requestCode, titleId, selected);
        }
    }

    /**
     * Keeps the isPhone flag so a replay prepares the layout the same way.
     */
    public class PrepareUiForEditingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final boolean isPhone;

        PrepareUiForEditingCommand(boolean isPhone) {
            super("prepareUiForEditing", AddToEndSingleStrategy.class);
            this.isPhone = isPhone;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.prepareUiForEditing(isPhone);
        }
    }

    /**
     * Has no fields, so every instance looks alike; the queue still keeps only one because all of
     * them share the swapButtons tag.
     */
    public class SwapButtonsCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        SwapButtonsCommand() {
            super("swapButtons", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.swapButtons();
        }
    }

    /**
     * Stores the Camera reference in the field mCamera without copying it.
     */
    public class SetCameraDataCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final Camera mCamera;

        SetCameraDataCommand(Camera mCamera) {
            super("setCameraData", SkipStrategy.class);
            this.mCamera = mCamera;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.setCameraData(mCamera);
        }
    }

    /**
     * Both booleans are replayed together, and a later call replaces both values at once.
     */
    public class SetButtonsStateCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final boolean hasChanges;
        public final boolean rtspChanged;

        SetButtonsStateCommand(boolean hasChanges, boolean rtspChanged) {
            super("setButtonsState", AddToEndSingleStrategy.class);
            this.hasChanges = hasChanges;
            this.rtspChanged = rtspChanged;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.setButtonsState(hasChanges, rtspChanged);
        }
    }

    /**
     * Uses a separate tag from SetButtonsStateCommand, so neither command replaces the other in
     * the queue.
     */
    public class SetButtonsStateSimpleCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final boolean hasChanges;

        SetButtonsStateSimpleCommand(boolean hasChanges) {
            super("setButtonsStateSimple", AddToEndSingleStrategy.class);
            this.hasChanges = hasChanges;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.setButtonsStateSimple(hasChanges);
        }
    }

    /**
     * Holds a string resource id; nothing here checks that the id is valid.
     */
    public class ShowIpErrorCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final int strId;

        ShowIpErrorCommand(int strId) {
            super("showIpError", SkipStrategy.class);
            this.strId = strId;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showIpError(strId);
        }
    }

    /**
     * Same shape as ShowIpErrorCommand, with its own showPortError tag.
     */
    public class ShowPortErrorCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final int strId;

        ShowPortErrorCommand(int strId) {
            super("showPortError", SkipStrategy.class);
            this.strId = strId;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showPortError(strId);
        }
    }

    /**
     * Kept under the showLoading tag; ShowLoading1Command uses the same tag.
     */
    public class ShowLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showLoading(show);
        }
    }

    /**
     * Its tag is showLoading rather than a tag of its own, so this command and ShowLoadingCommand
     * occupy a single slot in the queue.
     */
    public class ShowLoading1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    /**
     * Kept with its own tag, so the latest show value is what an attaching view receives.
     */
    public class ShowNoCancelableLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    /**
     * nextPage is an int passed through unchanged, and the view decides what it means.
     */
    public class OpenScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    /**
     * Holds the listener by reference; because the command is skipped, it is dropped once the call
     * returns.
     */
    public class ShowAcceptDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * Same tag as ShowAcceptDialogCommand but carries an int content.
     */
    public class ShowAcceptDialog1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * String message for navigating back; not queued.
     */
    public class ToPreviousScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * int message for navigating back, sharing the toPreviousScreen tag.
     */
    public class ToPreviousScreen1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * Holds the closing message; skipped like the other navigation commands.
     */
    public class CloseScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    /**
     * Pairs the String message with its ToastType for a single delivery.
     */
    public class ShowToastCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * int-message variant sharing the showToast tag.
     */
    public class ShowToast1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * Holds the int content of the info dialog.
     */
    public class ShowInfoDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
