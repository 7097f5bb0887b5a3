/*
 * Declares the calls the presenter makes on the add-IP-camera screen on top of BaseView, and gives
 * each one a Moxy strategy that AddIpCameraView$$State follows. Group name, time zone, brand,
 * model, editing layout, button swap and button states use AddToEndSingleStrategy and are replayed
 * when a view re-attaches. Link and field updates, camera data, camera params, errors and the
 * selector use SkipStrategy and reach only the views attached at call time.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.CameraStreamParams;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.info.CameraModelInfo;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AddIpCameraView extends BaseView {

    /**
     * The link goes only to the views attached now, and the state does not hold it for later.
     */
    @StateStrategyType(SkipStrategy.class)
    void updateRtspLink(String rtspLink);

    @StateStrategyType(SkipStrategy.class)
    void updateFields(String user, String pass, String host, String port, String additional);

    @StateStrategyType(SkipStrategy.class)
    void setEmptyRtspError();

    @StateStrategyType(SkipStrategy.class)
    void setEmptyNameError();

    @StateStrategyType(SkipStrategy.class)
    void showCameraParams(CameraStreamParams cameraStreamParams);

    /**
     * Kept and replayed, and a newer call replaces an older one.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setGroupName(String groupName);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setTimeZone(String timeZoneName);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBrand(String brandName);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setModelInfo(CameraModelInfo selectedModel);

    @StateStrategyType(SkipStrategy.class)
    void openSelector(String[] strings, int requestCode, int titleId, String selected);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void prepareUiForEditing(boolean isPhone);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void swapButtons();

    /**
     * Skipped, unlike setModelInfo, so camera data is not replayed to a view that attaches later.
     */
    @StateStrategyType(SkipStrategy.class)
    void setCameraData(Camera camera);

    /**
     * Kept under its own tag, separate from setButtonsStateSimple.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setButtonsState(boolean hasChanges, boolean rtspChanged);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setButtonsStateSimple(boolean hasChanges);

    @StateStrategyType(SkipStrategy.class)
    void showIpError(int strId);

    @StateStrategyType(SkipStrategy.class)
    void showPortError(int strId);
}
