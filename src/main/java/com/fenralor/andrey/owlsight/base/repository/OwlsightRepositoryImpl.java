/*
 * Turns the API's observables into callback-style calls. Most public methods build one request and
 * hand it to call with their callbacks, and call returns the Disposable that stops delivery. Two
 * methods instead return the observable itself, subscribed on io, and leave threading and error
 * handling to the caller. The password, QR and Google logins, and the login inside registration,
 * go through keepingCookie first so the session cookie reaches the preferences. clear and
 * withoutMessage adapt callbacks that take no data or no message. State is limited to the injected
 * API, the preferences that keepingCookie writes, and one main-thread scheduler.
 */
package com.fenralor.andrey.owlsight.base.repository;

import android.os.Handler;
import android.os.Looper;

import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.requests.RegisterData;
import com.fenralor.andrey.owlsight.base.models.responses.ServerResponse;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.CameraPingResponse;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.CameraStreamParams;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.StreamData;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.info.CameraBrandInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor.MonitorInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.motions.MotionsResponse;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.DetectionType;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.NeuralPartData;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.records.RecordInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.BillingsInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.CameraEvent;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserEvent;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserProfileData;
import com.fenralor.andrey.owlsight.base.repository.api.OwlsightAPI;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.enums.Languages;
import com.fenralor.andrey.owlsight.utils.socket.CameraCommands;
import com.google.gson.JsonObject;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Runs each request on the io scheduler and posts every callback to the main thread. A server
 * refusal goes to the failed callback with its message; a transport or HTTP error goes to the
 * error callback as it came. Complete comes last, whatever the outcome. Disposing stops all
 * further callbacks.
 */
public class OwlsightRepositoryImpl implements OwlsightRepository {

    /**
     * Passed through OwlsightSettings.host before use, so the host actually used is whatever that
     * method returns for this value.
     */
    private static final String API_HOST = "https://video-service.example";
    /**
     * The only cookie that keepingCookie stores. Other cookies in the same answer are ignored.
     */
    private static final String SESSION_COOKIE = "PHPSESSID";

    private final OwlsightAPI mApi;
    private final Preferences mPreferences;
    /**
     * Wraps an Executor that posts each task to a Handler on the main looper, so work scheduled
     * here runs on the UI thread in posting order. It is built once and shared by every call.
     */
    private final Scheduler mMainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    /**
     * Stores both dependencies as given. No request runs until a method is called.
     */
    @Inject
    public OwlsightRepositoryImpl(OwlsightAPI api, Preferences preferences) {
        mApi = api;
        mPreferences = preferences;
    }

    @Override
    public String getQrCodeUrl() {
        // Only builds the string and makes no request. The host result and the QR path are joined
        // by a single slash.
        return OwlsightSettings.host(API_HOST) + "/" + OwlsightAPI.QR_CODE_PATH;
    }

    @Override
    public Disposable userCameraEvents(String camera_id, Integer limit, String date, String event_id, String types,
                                       String object_types, Response.Start start,
                                       Response.Success<List<CameraEvent>> success,
                                       Response.FailedWithMessage failed, Response.Error error,
                                       Response.Complete complete) {
        // The six filter arguments pass through unchanged and in the same order. The repository
        // neither checks nor defaults them.
        return call(mApi.getCameraEvents(camera_id, limit, date, event_id, types, object_types),
                start, success, failed, error, complete);
    }

    @Override
    public Disposable getUserEvents(Response.Start start, Response.Success<List<UserEvent>> success,
                                    Response.FailedWithMessage failed, Response.Error error,
                                    Response.Complete complete) {
        return call(mApi.getUserEvents(), start, success, failed, error, complete);
    }

    @Override
    public Disposable getCamerasBrands(Response.Start start, Response.Success<List<CameraBrandInfo>> success,
                                       Response.FailedWithMessage failed, Response.Error error,
                                       Response.Complete complete) {
        return call(mApi.getBrands(), start, success, failed, error, complete);
    }

    @Override
    public Disposable getCameraInfo(int uid, Response.Start start, Response.Success<Camera> success,
                                    Response.FailedWithMessage failed, Response.Error error,
                                    Response.Complete complete) {
        // The int id is sent as text, so uid 42 goes out as "42".
        return call(mApi.getCamera(String.valueOf(uid)), start, success, failed, error, complete);
    }

    @Override
    public Disposable changeStateOfMotionNotification(boolean state, Integer cameraId, Response.Start start,
                                                      Response.ClearSuccess success, Response.FailedWithMessage fail,
                                                      Response.Error error, Response.Complete complete) {
        // clear discards the response data, so success learns only that the server accepted the
        // change. The two notification switches below work the same way.
        return call(mApi.setMotionNotification(cameraId, state), start, clear(success), fail, error, complete);
    }

    @Override
    public Disposable changeStateOfObjectRecognitionNotification(boolean state, Integer cameraId,
                                                                 Response.Start start, Response.ClearSuccess success,
                                                                 Response.FailedWithMessage fail,
                                                                 Response.Error error, Response.Complete complete) {
        return call(mApi.setObjectNotification(cameraId, state), start, clear(success), fail, error, complete);
    }

    @Override
    public Disposable changeStateOfAvailableNotification(boolean state, Integer cameraId, Response.Start start,
                                                         Response.ClearSuccess success,
                                                         Response.FailedWithMessage fail,
                                                         Response.Error error, Response.Complete complete) {
        return call(mApi.setAvailableNotification(cameraId, state), start, clear(success), fail, error, complete);
    }

    @Override
    public Disposable cameraSwitchFlashlight(String deviceId, boolean isSwitchOn, Response.Start start,
                                             Response.ClearSuccess success, Response.FailedWithMessage fail,
                                             Response.Error error, Response.Complete complete) {
        // The flag goes to the API exactly as given, with the device id as a string.
        return call(mApi.switchFlashlight(deviceId, isSwitchOn), start, clear(success), fail, error, complete);
    }

    @Override
    public Disposable cameraSwitchAlarm(String deviceId, boolean isSwitchOn, Response.Start start,
                                        Response.ClearSuccess success, Response.FailedWithMessage fail,
                                        Response.Error error, Response.Complete complete) {
        return call(mApi.switchAlarm(deviceId, isSwitchOn), start, clear(success), fail, error, complete);
    }

    @Override
    public Disposable setRecordingDays(String days, Response.Start start, Response.Success<BillingsInfo> success,
                                       Response.FailedWithMessage failed, Response.Error error,
                                       Response.Complete complete) {
        // Success receives the server's billing info from the answer's data.
        return call(mApi.setRecordingDays(days), start, success, failed, error, complete);
    }

    @Override
    public Disposable shareCamera(String camera_number, String email, Response.Start start,
                                  Response.Success<Object> success, Response.FailedWithMessage failed,
                                  Response.Error error, Response.Complete complete) {
        // Typed Object, so success gets the data untyped and must cast it to use it.
        return call(mApi.shareCamera(camera_number, email), start, success, failed, error, complete);
    }

    @Override
    public Disposable unShareCamera(String camera_uid, String email, Response.Start start,
                                    Response.Success<Object> success, Response.FailedWithMessage failed,
                                    Response.Error error, Response.Complete complete) {
        return call(mApi.unShareCamera(camera_uid, email), start, success, failed, error, complete);
    }

    @Override
    public Disposable testCamera(String uid, Response.Start start, Response.Success<CameraPingResponse> success,
                                 Response.Failed failed, Response.Error error, Response.Complete complete) {
        // withoutMessage drops the server's refusal text, so failed learns that the ping was
        // refused but not why.
        return call(mApi.pingCamera(uid), start, success, withoutMessage(failed), error, complete);
    }

    @Override
    public Disposable getSharedToList(String cameraId, Response.Start start, Response.Success<List<String>> success,
                                      Response.FailedWithMessage failed, Response.Error error,
                                      Response.Complete complete) {
        return call(mApi.getSharedTo(cameraId), start, success, failed, error, complete);
    }

    @Override
    public Disposable getMonitors(Response.Start start, Response.Success<List<MonitorInfo>> success,
                                  Response.FailedWithMessage failed, Response.Error error,
                                  Response.Complete complete) {
        return call(mApi.getMonitors(), start, success, failed, error, complete);
    }

    @Override
    public Disposable deleteMonitor(String monitor, Response.Start start, Response.ClearSuccess success,
                                    Response.FailedWithMessage failed, Response.Error error,
                                    Response.Complete complete) {
        return call(mApi.deleteMonitor(monitor), start, clear(success), failed, error, complete);
    }

    @Override
    public Observable<retrofit2.Response<JsonObject>> userAddDevice(String deviceId) {
        // Only subscribeOn is applied, with no hop to the main thread. The raw Retrofit Response
        // keeps the HTTP status and headers, and the caller must subscribe to it and dispose of
        // it.
        return mApi.addDevice(deviceId).subscribeOn(Schedulers.io());
    }

    @Override
    public Disposable userDeleteDevice(Response.Start start, Response.ClearSuccess success,
                                       Response.FailedWithMessage failed, Response.Error error,
                                       Response.Complete complete) {
        // The notification token is read from the preferences at the moment this method runs, not
        // when the repository was built.
        return call(mApi.logout(mPreferences.getFirebaseNotificationToken()), start, clear(success), failed,
                error, complete);
    }

    /**
     * Not observed on the main thread: the subscriber writes the stream to a file.
     */
    @Override
    public Observable<ResponseBody> downloadVideo(String path, String camera_id) {
        // The API takes the camera id before the path, so the two arguments swap places here.
        return mApi.downloadRecord(camera_id, path).subscribeOn(Schedulers.io());
    }

    @Override
    public Disposable cameraSendCommand(String uid, CameraCommands command, Response.Start start,
                                       Response.ClearSuccess success, Response.FailedWithMessage failed,
                                       Response.Error error, Response.Complete complete) {
        // The API receives the command's code, not its enum name.
        return call(mApi.sendCommand(uid, command.getCode()), start, clear(success), failed, error, complete);
    }

    @Override
    public Disposable login(String username, String password, Response.Start start,
                            Response.ClearSuccess clearSuccess, Response.FailedWithMessage failedWithMessage,
                            Response.Error error, Response.Complete complete) {
        // keepingCookie calls saveCookie before the answer is handed on, so saveCookie has run by
        // the time success runs.
        return call(keepingCookie(mApi.login(username, password)), start, clear(clearSuccess), failedWithMessage,
                error, complete);
    }

    @Override
    public Disposable loginQrCode(String token, Response.Start start, Response.ClearSuccess clearSuccess,
                                  Response.FailedWithMessage failedWithMessage, Response.Error error,
                                  Response.Complete complete) {
        // Same cookie handling as the password login. The token string is passed on unchanged.
        return call(keepingCookie(mApi.loginQrCode(token)), start, clear(clearSuccess), failedWithMessage,
                error, complete);
    }

    @Override
    public Disposable loginGoogle(String token, Response.Start start, Response.ClearSuccess clearSuccess,
                                  Response.FailedWithMessage failedWithMessage, Response.Error error,
                                  Response.Complete complete) {
        return call(keepingCookie(mApi.loginGoogle(token)), start, clear(clearSuccess), failedWithMessage,
                error, complete);
    }

    /**
     * The new account is signed in right away, because the app opens the main screen next.
     */
    @Override
    public Disposable registerFirstStep(RegisterData registerData, Response.Start start,
                                        Response.ClearSuccess clearSuccess,
                                        Response.FailedWithMessage failedWithMessage, Response.Error error,
                                        Response.Complete complete) {
        // concatMap starts the login only after a successful register answer. A refused register
        // answer passes through unchanged, so failed gets the register message and no login is
        // tried. start fires once before register and complete once after the last step. A refused
        // login reaches failed like any other refusal.
        Observable<ServerResponse<Object>> request = mApi.register(registerData.getEmail(),
                registerData.getPassword(), registerData.getRePassword(), registerData.getLanguage())
                .concatMap(response -> response.isSuccess()
                        ? keepingCookie(mApi.login(registerData.getEmail(), registerData.getPassword()))
                        : Observable.just(response));
        return call(request, start, clear(clearSuccess), failedWithMessage, error, complete);
    }

    @Override
    public Disposable resetPassword(String email, Response.Start start, Response.ClearSuccess clearSuccess,
                                    Response.FailedWithMessage failedWithMessage, Response.Error error,
                                    Response.Complete complete) {
        return call(mApi.resetPassword(email), start, clear(clearSuccess), failedWithMessage, error, complete);
    }

    @Override
    public Disposable userChangePassword(String oldPass, String newPass, String rePass, Response.Start start,
                                         Response.ClearSuccess clearSuccess,
                                         Response.FailedWithMessage failedWithMessage, Response.Error error,
                                         Response.Complete complete) {
        return call(mApi.changePassword(oldPass, newPass, rePass), start, clear(clearSuccess), failedWithMessage,
                error, complete);
    }

    @Override
    public Disposable userFeedback(String text, String phone, String email, Response.Start start,
                                   Response.ClearSuccess clearSuccess, Response.FailedWithMessage failedWithMessage,
                                   Response.Error error, Response.Complete complete) {
        return call(mApi.feedback(text, phone, email), start, clear(clearSuccess), failedWithMessage, error,
                complete);
    }

    @Override
    public Disposable userGetData(Response.Start start, Response.Success<UserProfileData> success,
                                  Response.FailedWithMessage failedWithMessage, Response.Error error,
                                  Response.Complete complete) {
        // The profile arrives as the answer's data and goes to success as is.
        return call(mApi.getUserData(), start, success, failedWithMessage, error, complete);
    }

    @Override
    public Disposable getServices(Response.Start start, Response.Success<BillingsInfo> success,
                                  Response.FailedWithMessage failedWithMessage, Response.Error error,
                                  Response.Complete complete) {
        return call(mApi.getServices(), start, success, failedWithMessage, error, complete);
    }

    @Override
    public Disposable userSetLanguage(Languages languages, Response.FailedWithMessage failedWithMessage,
                                      Response.Error error) {
        // With no start, success or complete, only a refusal or an error reaches the caller.
        return call(mApi.setLanguage(languages.getLangTag()), null, null, failedWithMessage, error, null);
    }

    @Override
    public Disposable stopStream(String uid, Response.Start start, Response.ClearSuccess clearSuccess,
                                 Response.FailedWithMessage failedWithMessage, Response.Error error,
                                 Response.Complete complete) {
        return call(mApi.stopStream(uid), start, clear(clearSuccess), failedWithMessage, error, complete);
    }

    @Override
    public Disposable statusStream(String uid, Response.ClearSuccess clearSuccess,
                                   Response.FailedWithMessage failedWithMessage, Response.Error error) {
        // Only outcome callbacks are given, so no start or complete is reported.
        return call(mApi.statusStream(uid), null, clear(clearSuccess), failedWithMessage, error, null);
    }

    @Override
    public Disposable addCamera(String id, String group, String name, String address, String port, String path,
                                String user, String password, String time_zone, Response.Start start,
                                Response.ClearSuccess clearSuccess, Response.FailedWithMessage failedWithMessage,
                                Response.Error error, Response.Complete complete) {
        // All nine camera fields go to the API in this order, unchanged.
        return call(mApi.saveCamera(id, group, name, address, port, path, user, password, time_zone), start,
                clear(clearSuccess), failedWithMessage, error, complete);
    }

    @Override
    public Disposable updateCameraPhone(String id, String name, String time_zone, String group, Response.Start start,
                                        Response.Success<StreamData> success,
                                        Response.FailedWithMessage failedWithMessage, Response.Error error,
                                        Response.Complete complete) {
        return call(mApi.savePhoneCamera(id, name, time_zone, group), start, success, failedWithMessage, error,
                complete);
    }

    @Override
    public Disposable deleteCamera(String camera_id, Response.Start start, Response.ClearSuccess clearSuccess,
                                   Response.FailedWithMessage failedWithMessage, Response.Error error,
                                   Response.Complete complete) {
        return call(mApi.deleteCamera(camera_id), start, clear(clearSuccess), failedWithMessage, error, complete);
    }

    /**
     * The stream is tied to this phone by the same id its command socket uses.
     */
    @Override
    public Disposable prepareStream(Response.Start start, Response.Success<StreamData> success,
                                    Response.FailedWithMessage failedWithMessage, Response.Error error,
                                    Response.Complete complete) {
        // The unique id is read each time this runs.
        return call(mApi.prepareStream(ResourcesUtils.getUniqueId()), start, success, failedWithMessage, error,
                complete);
    }

    @Override
    public Disposable hasEventRecords(String event_id, Response.Start start, Response.Success<Boolean> success,
                                      Response.FailedWithMessage failedWithMessage, Response.Error error,
                                      Response.Complete complete) {
        return call(mApi.hasEventRecords(event_id), start, success, failedWithMessage, error, complete);
    }

    @Override
    public Disposable getStreamParams(String link, Response.Start start, Response.Success<CameraStreamParams> success,
                                      Response.FailedWithMessage failed, Response.Error error,
                                      Response.Complete complete) {
        // The link is passed to the API's test call, and the stream parameters come back as data.
        return call(mApi.testLink(link), start, success, failed, error, complete);
    }

    @Override
    public Disposable getDetectionTypes(Response.Start start, Response.Success<List<DetectionType>> success,
                                        Response.FailedWithMessage error, Response.Error throwable,
                                        Response.Complete complete) {
        // Callbacks are matched by position. The FailedWithMessage named error gets the refusal
        // text, and the Error named throwable gets exceptions.
        return call(mApi.getDetectionTypes(), start, success, error, throwable, complete);
    }

    @Override
    public Disposable getMotions(String cameraId, String from, String to, Response.Start start,
                                 Response.Success<MotionsResponse> success,
                                 Response.FailedWithMessage failedWithMessage, Response.Error error,
                                 Response.Complete complete) {
        return call(mApi.getMotions(cameraId, from, to), start, success, failedWithMessage, error, complete);
    }

    @Override
    public Disposable getCameraThumbnail(String cameraId, Response.Success<Object> success) {
        // The null check is needed because a method reference on a null receiver throws at once.
        // Refusals and errors reach no callback here, since call skips the null handlers.
        return call(mApi.getThumbnail(cameraId), null, success == null ? null : success::onSuccess, null, null,
                null);
    }

    @Override
    public Disposable getCameraDetects(String cameraId, String date, int offset, Integer limit, Response.Start start,
                                       Response.Success<NeuralPartData> success,
                                       Response.FailedWithMessage failedWithMessage, Response.Error error,
                                       Response.Complete complete) {
        // offset and limit go to the API unchanged. offset is a plain int, so it always has a
        // value.
        return call(mApi.getDetects(cameraId, date, offset, limit), start, success, failedWithMessage, error,
                complete);
    }

    @Override
    public Disposable getCameraDetectsDates(String cameraId, Response.Start start,
                                            Response.Success<List<String>> success,
                                            Response.FailedWithMessage failedWithMessage, Response.Error error,
                                            Response.Complete complete) {
        return call(mApi.getDetectsDates(cameraId), start, success, failedWithMessage, error, complete);
    }

    @Override
    public Disposable getCameraRecordsDates(String cameraId, Response.Start start,
                                            Response.Success<List<String>> success,
                                            Response.FailedWithMessage failedWithMessage, Response.Error error,
                                            Response.Complete complete) {
        return call(mApi.getRecordsDates(cameraId), start, success, failedWithMessage, error, complete);
    }

    @Override
    public Disposable getCameraRecords(String camera_id, String date, Response.Start start,
                                       Response.Success<List<RecordInfo>> success,
                                       Response.FailedWithMessage failedWithMessage, Response.Error error,
                                       Response.Complete complete) {
        return call(mApi.getRecords(camera_id, date), start, success, failedWithMessage, error, complete);
    }

    @Override
    public Disposable getStreamInfo(String uid, Response.Start start, Response.Success<String> success,
                                    Response.Failed failed, Response.Error error, Response.Complete complete) {
        // As with testCamera, withoutMessage hides the refusal text from the caller.
        return call(mApi.getStreamInfo(uid), start, success, withoutMessage(failed), error, complete);
    }

    @Override
    public Disposable getGroupsCameras(Response.Start start, Response.Success<List<Group>> success,
                                       Response.FailedWithMessage failedWithMessage, Response.Error error,
                                       Response.Complete complete) {
        return call(mApi.getGroups(), start, success, failedWithMessage, error, complete);
    }

    @Override
    public Disposable createOrUpdateGroup(String group_id, String name, String camera_ids, Response.Start start,
                                          Response.Success<Group> success,
                                          Response.FailedWithMessage failedWithMessage, Response.Error error,
                                          Response.Complete complete) {
        // The created or updated group comes back as data for success.
        return call(mApi.saveGroup(group_id, name, camera_ids), start, success, failedWithMessage, error, complete);
    }

    @Override
    public Disposable deleteGroup(String groupId, Response.Start start, Response.ClearSuccess success,
                                  Response.FailedWithMessage failedWithMessage, Response.Error error,
                                  Response.Complete complete) {
        return call(mApi.deleteGroup(groupId), start, clear(success), failedWithMessage, error, complete);
    }

    @Override
    public Disposable saveView(String id, String name, String layout, Response.Start start,
                               Response.Success<Integer> success, Response.FailedWithMessage failedWithMessage,
                               Response.Error error, Response.Complete complete) {
        // Success receives the Integer the server returns as data.
        return call(mApi.saveMonitor(id, name, layout), start, success, failedWithMessage, error, complete);
    }

    @Override
    public Disposable verifyPurchase(Response.Start start, Response.ClearSuccess success,
                                     Response.FailedWithMessage failedWithMessage, Response.Error error,
                                     Response.Complete complete, String token, String productId) {
        // token and productId come after the callbacks in this signature but go to the API as
        // token, then productId.
        return call(mApi.verifyPurchase(token, productId), start, clear(success), failedWithMessage, error,
                complete);
    }

    /**
     * Start on the main thread, the request on io, then success or failed, or error, and last
     * complete, each on the main thread. Callbacks that are null are skipped.
     */
    private <T> Disposable call(Observable<ServerResponse<T>> request, Response.Start start,
                                Response.Success<T> success, Response.FailedWithMessage failed,
                                Response.Error error, Response.Complete complete) {
        // The single just item serves only to reach the main thread so start runs before the
        // request is subscribed. concatMap then subscribes to the request on an io thread, and the
        // second observeOn moves every answer back to the main thread.
        return Observable.just(Boolean.TRUE)
                .observeOn(mMainThread)
                .doOnNext(ignored -> {
                    if (start != null) start.onStart();
                })
                .observeOn(Schedulers.io())
                .concatMap(ignored -> request)
                .observeOn(mMainThread)
                .subscribe(response -> {
                    // A request that emits several answers gets one success or failed call per
                    // answer. One that completes without an answer reaches only complete.
                    if (response.isSuccess()) {
                        // getData may be null, and it is handed on unchecked.
                        if (success != null) success.onSuccess(response.getData());
                    } else if (failed != null) {
                        // A refusal with no failed callback produces no notice, though complete
                        // still follows.
                        failed.onFailed(response.getMessage());
                    }
                }, throwable -> {
                    // Also reached when success or failed throws. RxJava's lambda observer turns
                    // an exception from the next handler into onError and disposes, so error and
                    // then complete run.
                    if (error != null) error.onError(throwable);
                    // Needed because RxJava never calls onComplete after onError. Without this
                    // line, complete would be skipped whenever the request fails.
                    if (complete != null) complete.onComplete();
                }, () -> {
                    if (complete != null) complete.onComplete();
                });
    }

    /**
     * A signed-in answer sets the session cookie; it is kept in the preferences, from where the
     * client's interceptor sends it with every request.
     */
    private Observable<ServerResponse<Object>> keepingCookie(
            Observable<retrofit2.Response<ServerResponse<Object>>> request) {
        return request.map(response -> {
            // A non-2xx status becomes an HttpException, which call routes to error, like a failed
            // request that does not pass through here.
            if (!response.isSuccessful()) throw new HttpException(response);
            ServerResponse<Object> body = response.body();
            // The cookie is stored only for a successful body, so a refused login leaves the
            // stored cookie untouched.
            if (body != null && body.isSuccess()) {
                // values returns every Set-Cookie header in order, so each cookie in one answer is
                // checked, and each match is passed to saveCookie.
                for (String header : response.headers().values("Set-Cookie")) {
                    // Keeps the name=value part before the first semicolon: "PHPSESSID=abc;
                    // path=/" becomes "PHPSESSID=abc".
                    String cookie = header.split(";", 2)[0].trim();
                    // Matching the name plus "=" skips cookies whose names only begin with the
                    // session name, such as "PHPSESSIDX=1".
                    if (cookie.startsWith(SESSION_COOKIE + "=")) mPreferences.saveCookie(cookie);
                }
            }
            return body;
        });
    }

    private static <T> Response.Success<T> clear(Response.ClearSuccess success) {
        // Null stays null so call skips it. Otherwise the data is discarded and onSuccess runs
        // with no argument.
        return success == null ? null : data -> success.onSuccess();
    }

    private static Response.FailedWithMessage withoutMessage(Response.Failed failed) {
        // Null stays null so call skips it. Otherwise the server's message is discarded before
        // onFailed runs.
        return failed == null ? null : message -> failed.onFailed();
    }
}
