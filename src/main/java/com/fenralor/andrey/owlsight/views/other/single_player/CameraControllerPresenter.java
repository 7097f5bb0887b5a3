/*
 * Drives the single-camera control menu. With a device id, it subscribes to Camera updates,
 * mirrors the device's connection, light and alarm flags onto the view, and forwards the user's
 * light and alarm toggles to the repository. The view-attach timer and both send methods share one
 * Handler, so any toggle cancels the pending automatic collapse. Without a device id, the menu
 * buttons are hidden.
 */
package com.fenralor.andrey.owlsight.views.other.single_player;

import android.os.Handler;
import android.os.Looper;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.UpdatableObject;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.CameraUpdateStrategy;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import javax.inject.Inject;

import toothpick.Toothpick;

public class CameraControllerPresenter extends BasePresenter<CameraControllerView> {

    @Inject
    OwlsightRepository mRepository;

    /**
     * Bound to the looper of the thread that builds the presenter, so the delayed collapse runs on
     * that thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper());
    private final String mDeviceId;
    private final int mCameraId;

    public CameraControllerPresenter(int cameraId, String deviceId) {
        // Injection runs before anything else, so mRepository is set before any command is sent;
        // it resolves from the User scope opened under the App scope.
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope()).openSubScope(Scopes.User.scope()));
        mDeviceId = deviceId;
        mCameraId = cameraId;
    }

    @Override
    public void onFirstInternetAttach() {
        super.onFirstInternetAttach();
        // A null device id means there is nothing to control: no updates are subscribed and the
        // view hides the menu buttons instead.
        if(mDeviceId != null){
            UpdatableObject<Camera> updatableObject = new UpdatableObject<>(new CameraUpdateStrategy(mCameraId));
            // Each Camera emitted by the object goes to onNewCameraInfo, and the subscription
            // joins the presenter's other disposables.
            addDisposable(updatableObject.getDataObservableWithUpdate().subscribe(this::onNewCameraInfo));

            UpdatableProvider.getInstance().addUpdatableTmp(updatableObject);
        }else
            getViewState().hideMenuButtons();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        if(mDeviceId != null){
            // Collapse the camera menu automatically after 10 seconds
            mHandler.postDelayed(() -> getViewState().animateCameraMenu(true), 10000);
            mHandler.removeMessages(1);
        }
    }

    private void onNewCameraInfo(Camera camera){
        // Light and alarm buttons change only while the device reports connected, so a
        // disconnected camera leaves them at their last state.
        if(camera.getDeviceInfo().getConnected()){
            getViewState().switchLightButton(camera.getDeviceInfo().getLightOn());
            getViewState().switchAlarmButton(camera.getDeviceInfo().getAlarmOn());
        }
        // The connected flag is passed straight through as unlock; for example, connected false
        // gives disableMenuButtons(false).
        getViewState().disableMenuButtons(camera.getDeviceInfo().getConnected());

        System.out.println(camera.toString());

    }

    public void sendSwitchFlashLightCommand(final boolean isChecked) {
        // Clearing every pending callback cancels the scheduled collapse, so the menu stays open
        // once the user touches a toggle.
        mHandler.removeCallbacksAndMessages(null);
        switchFlashLightApi(String.valueOf(mDeviceId), isChecked);
    }


    public void sendSwitchAlarmCommand(final boolean isChecked) {
        mHandler.removeCallbacksAndMessages(null);
        switchAlarmApi(String.valueOf(mDeviceId), isChecked);
    }

    private void switchFlashLightApi(String token, boolean isChecked) {
        // Three callback slots are null; failure text goes to showFailed and exceptions to
        // showError, and the returned disposable is kept with the others.
        addDisposable(mRepository.cameraSwitchFlashlight(token,
                isChecked,
                null,
                null,
                s -> showFailed(s),
                e -> showError(e),
                null));
    }

    private void switchAlarmApi(String token, boolean isChecked) {
        addDisposable(mRepository.cameraSwitchAlarm(token,
                isChecked,
                null,
                null,
                s -> showFailed(s),
                e -> showError(e),
                null));
    }
}
