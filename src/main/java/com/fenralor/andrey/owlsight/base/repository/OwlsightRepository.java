/*
 * Contract for the app's server calls: cameras and their sharing, groups, streams, events,
 * records, motions, detections, users and billing. Most methods take the request arguments, then
 * callbacks from Response (Start, a Success typed with the result or a data-free ClearSuccess,
 * Failed or FailedWithMessage, Error, Complete). They return the RxJava Disposable the caller
 * keeps so it can dispose the subscription. getQrCodeUrl answers directly, while userAddDevice and
 * downloadVideo return an Observable for the caller to subscribe to.
 */
package com.fenralor.andrey.owlsight.base.repository;

import com.fenralor.andrey.owlsight.base.models.requests.RegisterData;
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
import com.fenralor.andrey.owlsight.utils.enums.Languages;
import com.fenralor.andrey.owlsight.utils.socket.CameraCommands;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.ResponseBody;

public interface OwlsightRepository {

    /**
     * Returns a plain String with no callbacks or Disposable, so the caller gets it synchronously.
     */
    String getQrCodeUrl();

    /**
     * date and event_id are the created time and id of the last event already shown (null for the
     * first page); types and object_types are comma-separated codes (null for all).
     */
    Disposable userCameraEvents(String camera_id, Integer limit, String date, String event_id, String types,
                               String object_types,
                               Response.Start start, Response.Success<List<CameraEvent>> success,
                               Response.FailedWithMessage failed, Response.Error error, Response.Complete complete);

    /**
     * Same callback set as userCameraEvents but without filter or paging arguments; the list
     * arrives in success.
     */
    Disposable getUserEvents(Response.Start start, Response.Success<List<UserEvent>> success,
                             Response.FailedWithMessage failed, Response.Error error, Response.Complete complete);

    Disposable getCamerasBrands(Response.Start start, Response.Success<List<CameraBrandInfo>> success,
                                Response.FailedWithMessage failed, Response.Error error, Response.Complete complete);

    /**
     * Takes the camera id as an int, where most camera methods take a String.
     */
    Disposable getCameraInfo(int uid, Response.Start start, Response.Success<Camera> success,
                             Response.FailedWithMessage failed, Response.Error error, Response.Complete complete);

    /**
     * The three notification toggles share one shape: a boolean new state and a boxed Integer
     * camera id, answered by a ClearSuccess that carries no data.
     */
    Disposable changeStateOfMotionNotification(boolean state, Integer cameraId, Response.Start start,
                                               Response.ClearSuccess success, Response.FailedWithMessage fail,
                                               Response.Error error, Response.Complete complete);

    Disposable changeStateOfObjectRecognitionNotification(boolean state, Integer cameraId, Response.Start start,
                                                          Response.ClearSuccess success, Response.FailedWithMessage fail,
                                                          Response.Error error, Response.Complete complete);

    Disposable changeStateOfAvailableNotification(boolean state, Integer cameraId, Response.Start start,
                                                  Response.ClearSuccess success, Response.FailedWithMessage fail,
                                                  Response.Error error, Response.Complete complete);
    /**
     * Flashlight and alarm take the id of the phone device behind the camera, unlike the
     * notification toggles that take the Integer camera id.
     */
    Disposable cameraSwitchFlashlight(String deviceId, boolean isSwitchOn,
                                             Response.Start start, Response.ClearSuccess success,
                                             Response.FailedWithMessage fail,
                                             Response.Error error,
                                             Response.Complete complete);

    Disposable cameraSwitchAlarm(String deviceId, boolean isSwitchOn,
                                             Response.Start start, Response.ClearSuccess success,
                                             Response.FailedWithMessage fail,
                                             Response.Error error,
                                             Response.Complete complete);

    /**
     * days is passed as a String, and success receives the resulting BillingsInfo, the same type
     * getServices delivers.
     */
    Disposable setRecordingDays(String days, Response.Start start, Response.Success<BillingsInfo> success,
                                Response.FailedWithMessage failed, Response.Error error, Response.Complete complete);

    /**
     * Success is typed Object, so callers get no particular result shape. The camera is named by
     * camera_number here but by camera_uid in unShareCamera.
     */
    Disposable shareCamera(String camera_number, String email, Response.Start start,
                           Response.Success<Object> success, Response.FailedWithMessage failed,
                           Response.Error error, Response.Complete complete);

    Disposable unShareCamera(String camera_uid, String email, Response.Start start,
                             Response.Success<Object> success, Response.FailedWithMessage failed,
                             Response.Error error, Response.Complete complete);

    /**
     * One of the two methods taking Response.Failed instead of FailedWithMessage; the ping result
     * arrives as CameraPingResponse.
     */
    Disposable testCamera(String uid, Response.Start start,
                          Response.Success<CameraPingResponse> success,
                          Response.Failed failed,
                          Response.Error error,
                          Response.Complete complete);

    Disposable getSharedToList(String cameraId, Response.Start start,
                               Response.Success<List<String>> success,
                               Response.FailedWithMessage failed,
                               Response.Error error,
                               Response.Complete complete
    );


    Disposable getMonitors(Response.Start start, Response.Success<List<MonitorInfo>> success,
                           Response.FailedWithMessage failed, Response.Error error, Response.Complete complete);

    Disposable deleteMonitor(String monitor, Response.Start start,
                             Response.ClearSuccess success, Response.FailedWithMessage failed,
                             Response.Error error, Response.Complete complete);

    /**
     * Returns the Observable itself rather than a Disposable. The caller subscribes and reads the
     * retrofit Response, with its HTTP status and JsonObject body, directly.
     */
    Observable<retrofit2.Response<JsonObject>> userAddDevice(String deviceId);

    /**
     * Takes no device id, unlike userAddDevice.
     */
    Disposable userDeleteDevice(Response.Start start, Response.ClearSuccess success,
                                Response.FailedWithMessage failed,
                                Response.Error error, Response.Complete complete);

    /**
     * Also handed back as an Observable with no callbacks; the caller subscribes and reads the
     * ResponseBody itself.
     */
    Observable<ResponseBody> downloadVideo(String path, String camera_id);

    /**
     * command is a CameraCommands value sent for the camera uid, and success is a data-free
     * ClearSuccess.
     */
    Disposable cameraSendCommand(String uid, CameraCommands command,
                                 Response.Start start, Response.ClearSuccess success,
                                 Response.FailedWithMessage failed,
                                 Response.Error error, Response.Complete complete);

    /**
     * login, loginQrCode, loginGoogle and registerFirstStep all report through ClearSuccess, so
     * none of them hands data to its success callback.
     */
    Disposable login(String username, String password, Response.Start start,
                     Response.ClearSuccess clearSuccess,
                     Response.FailedWithMessage failedWithMessage,
                     Response.Error error, Response.Complete complete);

    Disposable loginQrCode(String token, Response.Start start,
                           Response.ClearSuccess clearSuccess, Response.FailedWithMessage failedWithMessage,
                           Response.Error error, Response.Complete complete);

    Disposable loginGoogle(String token, Response.Start start,
                           Response.ClearSuccess clearSuccess, Response.FailedWithMessage failedWithMessage,
                           Response.Error error, Response.Complete complete);

    Disposable registerFirstStep(RegisterData registerData, Response.Start start,
                                 Response.ClearSuccess clearSuccess, Response.FailedWithMessage failedWithMessage,
                                 Response.Error error, Response.Complete complete);

    Disposable resetPassword(String email, Response.Start start, Response.ClearSuccess clearSuccess,
                             Response.FailedWithMessage failedWithMessage, Response.Error error,
                             Response.Complete complete);


    /**
     * Takes the new password twice, as newPass and rePass, alongside oldPass.
     */
    Disposable userChangePassword(String oldPass, String newPass, String rePass, Response.Start start,
                                  Response.ClearSuccess clearSuccess, Response.FailedWithMessage failedWithMessage,
                                  Response.Error error, Response.Complete complete);

    Disposable userFeedback(String text, String phone, String email, Response.Start start,
                            Response.ClearSuccess clearSuccess, Response.FailedWithMessage failedWithMessage,
                            Response.Error error, Response.Complete complete);

    Disposable userGetData(Response.Start start, Response.Success<UserProfileData> success,
                           Response.FailedWithMessage failedWithMessage, Response.Error error, Response.Complete complete);

    Disposable getServices(Response.Start start, Response.Success<BillingsInfo> success,
                           Response.FailedWithMessage failedWithMessage, Response.Error error, Response.Complete complete);

    /**
     * Has only the two failure callbacks, with no Start, success or Complete, so a call that
     * succeeds produces no callback to the caller.
     */
    Disposable userSetLanguage(Languages languages, Response.FailedWithMessage failedWithMessage, Response.Error error);

    Disposable stopStream(String uid, Response.Start start, Response.ClearSuccess clearSuccess,
                          Response.FailedWithMessage failedWithMessage, Response.Error error, Response.Complete complete);

    /**
     * Unlike stopStream, has no Start or Complete callback, only ClearSuccess and the two failure
     * ones.
     */
    Disposable statusStream(String uid, Response.ClearSuccess clearSuccess,
                            Response.FailedWithMessage failedWithMessage, Response.Error error);

    /**
     * Every camera setting, including port and time_zone, is passed as a String, and the result is
     * a data-free ClearSuccess.
     */
    Disposable addCamera(String id, String group, String name, String address, String port, String path,
                         String user, String password, String time_zone, Response.Start start,
                         Response.ClearSuccess clearSuccess, Response.FailedWithMessage failedWithMessage,
                         Response.Error error, Response.Complete complete);

    /**
     * Unlike addCamera, success receives StreamData, the same type prepareStream delivers.
     */
    Disposable updateCameraPhone(String id, String name, String time_zone, String group, Response.Start start,
                                 Response.Success<StreamData> success, Response.FailedWithMessage failedWithMessage,
                                 Response.Error error, Response.Complete complete);

    Disposable deleteCamera(String camera_id, Response.Start start, Response.ClearSuccess clearSuccess,
                            Response.FailedWithMessage failedWithMessage, Response.Error error,
                            Response.Complete complete);

    Disposable prepareStream(Response.Start start, Response.Success<StreamData> success,
                             Response.FailedWithMessage failedWithMessage, Response.Error error,
                             Response.Complete complete);

    /**
     * The answer is a Boolean keyed only by event_id, with no camera id.
     */
    Disposable hasEventRecords(String event_id, Response.Start start, Response.Success<Boolean> success,
                               Response.FailedWithMessage failedWithMessage, Response.Error error,
                               Response.Complete complete);

    Disposable getStreamParams(String link, Response.Start start,
                               Response.Success<CameraStreamParams> success,
                               Response.FailedWithMessage failed,
                               Response.Error error,
                               Response.Complete complete);

    /**
     * Same callback order as the rest, though here the FailedWithMessage parameter is named error
     * and the Error one throwable.
     */
    Disposable getDetectionTypes(Response.Start start, Response.Success<List<DetectionType>> success,
                                 Response.FailedWithMessage error, Response.Error throwable, Response.Complete complete);

    Disposable getMotions(String cameraId, String from, String to, Response.Start start,
                          Response.Success<MotionsResponse> success,
                          Response.FailedWithMessage failedWithMessage, Response.Error error,
                          Response.Complete complete);

    /**
     * Only success is reported, with the frame as a Base64 String; failures are not passed to any
     * callback.
     */
    Disposable getCameraThumbnail(String cameraId, Response.Success<Object> success);

    /**
     * offset must be given as a primitive int, while limit is a boxed Integer that can be null.
     */
    Disposable getCameraDetects(String cameraId, String date,
                                int offset, Integer limit, Response.Start start,
                                Response.Success<NeuralPartData> success,
                                Response.FailedWithMessage failedWithMessage, Response.Error error,
                                Response.Complete complete);

    Disposable getCameraDetectsDates(String cameraId,
                                     Response.Start start,
                                     Response.Success<List<String>> success,
                                     Response.FailedWithMessage failedWithMessage,
                                     Response.Error error,
                                     Response.Complete complete);

    Disposable getCameraRecordsDates(String cameraId, Response.Start start, Response.Success<List<String>> success,
                                     Response.FailedWithMessage failedWithMessage, Response.Error error,
                                     Response.Complete complete);

    Disposable getCameraRecords(String camera_id, String date, Response.Start start,
                                Response.Success<List<RecordInfo>> success,
                                Response.FailedWithMessage failedWithMessage, Response.Error error,
                                Response.Complete complete);

    /**
     * Like testCamera, takes Response.Failed; success carries a single String.
     */
    Disposable getStreamInfo(String uid, Response.Start start, Response.Success<String> success, Response.Failed failed, Response.Error error, Response.Complete complete);

    Disposable getGroupsCameras(Response.Start start, Response.Success<List<Group>> success,
                                Response.FailedWithMessage failedWithMessage, Response.Error error,
                                Response.Complete complete);

    Disposable createOrUpdateGroup(String group_id, String name, String camera_ids, Response.Start start,
                                   Response.Success<Group> success, Response.FailedWithMessage failedWithMessage,
                                   Response.Error error, Response.Complete complete);

    Disposable deleteGroup(String groupId, Response.Start start, Response.ClearSuccess success,
                           Response.FailedWithMessage failedWithMessage, Response.Error error,
                           Response.Complete complete);

    Disposable saveView(String id, String name, String layout, Response.Start start,
                        Response.Success<Integer> success, Response.FailedWithMessage failedWithMessage,
                        Response.Error error, Response.Complete complete);

    /**
     * Here the callbacks come first and the purchase token and productId last, the reverse of the
     * other methods.
     */
    Disposable verifyPurchase(Response.Start start, Response.ClearSuccess success,
                              Response.FailedWithMessage failedWithMessage, Response.Error error,
                              Response.Complete complete, String token, String productId);
}
