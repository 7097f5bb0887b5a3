package com.fenralor.andrey.owlsight.base.repository.api;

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
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * The REST back end. Every call sends the session cookie (added by the client's interceptor).
 * Unless noted, an answer is the ServerResponse envelope: success with "data", or a refusal with a
 * user-readable "message". An HTTP error status (401 when not signed in) has no envelope meaning.
 * POST bodies are form fields; a null field is not sent.
 */
public interface OwlsightAPI {

    /** Path of the account's QR image (GET, PNG, cookie needed); the app builds its URL itself. */
    String QR_CODE_PATH = "api/user/qr.png";

    // ---- session and account

    /** Signs in with e-mail and password. Answers data {"cookie":"PHPSESSID=..."} and sets the cookie (Set-Cookie). */
    @FormUrlEncoded
    @POST("api/login")
    Observable<retrofit2.Response<ServerResponse<Object>>> login(@Field("email") String email,
                                                                 @Field("password") String password);

    /** Signs in with the token of a scanned QR code. Answers as login. */
    @FormUrlEncoded
    @POST("api/login/qr")
    Observable<retrofit2.Response<ServerResponse<Object>>> loginQrCode(@Field("token") String token);

    /** Signs in with a Google ID token. Answers as login. */
    @FormUrlEncoded
    @POST("api/login/google")
    Observable<retrofit2.Response<ServerResponse<Object>>> loginGoogle(@Field("token") String token);

    /** Creates an account (language is a tag such as "en"). Answers no data. */
    @FormUrlEncoded
    @POST("api/register")
    Observable<ServerResponse<Object>> register(@Field("email") String email, @Field("password") String password,
                                                @Field("re_password") String rePassword,
                                                @Field("language") String language);

    /** Asks for a password reset mail. Answers no data. */
    @FormUrlEncoded
    @POST("api/password/reset")
    Observable<ServerResponse<Object>> resetPassword(@Field("email") String email);

    /** Changes the password after checking the current one and the repeat. Answers no data. */
    @FormUrlEncoded
    @POST("api/user/password")
    Observable<ServerResponse<Object>> changePassword(@Field("old_password") String oldPassword,
                                                      @Field("new_password") String newPassword,
                                                      @Field("repeat_password") String repeatPassword);

    /** Registers the device's push token. Answers the envelope as a raw JSON object. */
    @FormUrlEncoded
    @POST("api/user/device")
    Observable<retrofit2.Response<JsonObject>> addDevice(@Field("device_id") String deviceId);

    /** Logs out: forgets the device's push token and ends the session. Answers no data. */
    @FormUrlEncoded
    @POST("api/user/logout")
    Observable<ServerResponse<Object>> logout(@Field("device_id") String deviceId);

    /** Answers the profile: UserProfileData. */
    @GET("api/user")
    Observable<ServerResponse<UserProfileData>> getUserData();

    /** Sets the language of the account (a tag such as "en"). Answers no data. */
    @FormUrlEncoded
    @POST("api/user/language")
    Observable<ServerResponse<Object>> setLanguage(@Field("language") String language);

    /** Sends a message to support with a phone or an e-mail to answer to. Answers no data. */
    @FormUrlEncoded
    @POST("api/user/feedback")
    Observable<ServerResponse<Object>> feedback(@Field("text") String text, @Field("phone") String phone,
                                                @Field("email") String email);

    /** Answers the notices for the user: a list of UserEvent. */
    @GET("api/user/events")
    Observable<ServerResponse<List<UserEvent>>> getUserEvents();

    // ---- groups

    /** Answers the groups with their cameras (the hidden group holds the ungrouped ones): a list of Group. */
    @GET("api/groups")
    Observable<ServerResponse<List<Group>>> getGroups();

    /**
     * Creates a group (no group_id) or renames and refills one; camera_ids is comma-separated and
     * moves those cameras into it. Answers the saved Group.
     */
    @FormUrlEncoded
    @POST("api/groups/save")
    Observable<ServerResponse<Group>> saveGroup(@Field("group_id") String groupId, @Field("name") String name,
                                                @Field("camera_ids") String cameraIds);

    /** Deletes a group; its cameras go to the hidden group. Answers no data. */
    @FormUrlEncoded
    @POST("api/groups/delete")
    Observable<ServerResponse<Object>> deleteGroup(@Field("group_id") String groupId);

    // ---- cameras

    /** Answers one camera: Camera. */
    @GET("api/camera/{camera_id}")
    Observable<ServerResponse<Camera>> getCamera(@Path("camera_id") String cameraId);

    /** Answers a current frame of the camera as a Base64 PNG/JPEG string. */
    @GET("api/camera/{camera_id}/thumbnail")
    Observable<ServerResponse<String>> getThumbnail(@Path("camera_id") String cameraId);

    /** Answers the live HLS URL of the camera; refused while the camera is offline. */
    @GET("api/camera/{camera_id}/stream")
    Observable<ServerResponse<String>> getStreamInfo(@Path("camera_id") String cameraId);

    /** Answers whether the camera is reachable and recording: CameraPingResponse. */
    @GET("api/camera/{camera_id}/ping")
    Observable<ServerResponse<CameraPingResponse>> pingCamera(@Path("camera_id") String cameraId);

    /** Turns motion notifications of the camera on or off. Answers no data. */
    @FormUrlEncoded
    @POST("api/camera/notification/motion")
    Observable<ServerResponse<Object>> setMotionNotification(@Field("camera_id") Integer cameraId,
                                                             @Field("state") boolean state);

    /** Turns object recognition notifications of the camera on or off. Answers no data. */
    @FormUrlEncoded
    @POST("api/camera/notification/object")
    Observable<ServerResponse<Object>> setObjectNotification(@Field("camera_id") Integer cameraId,
                                                             @Field("state") boolean state);

    /** Turns availability notifications of the camera on or off. Answers no data. */
    @FormUrlEncoded
    @POST("api/camera/notification/available")
    Observable<ServerResponse<Object>> setAvailableNotification(@Field("camera_id") Integer cameraId,
                                                                @Field("state") boolean state);

    /** Switches the flashlight of a phone camera, named by its device id. Answers no data. */
    @FormUrlEncoded
    @POST("api/camera/flashlight")
    Observable<ServerResponse<Object>> switchFlashlight(@Field("device_id") String deviceId,
                                                        @Field("state") boolean state);

    /** Switches the alarm of a phone camera, named by its device id. Answers no data. */
    @FormUrlEncoded
    @POST("api/camera/alarm")
    Observable<ServerResponse<Object>> switchAlarm(@Field("device_id") String deviceId,
                                                   @Field("state") boolean state);

    /** Sends a CameraCommands code to a phone camera, named by its device id. Answers no data. */
    @FormUrlEncoded
    @POST("api/camera/command")
    Observable<ServerResponse<Object>> sendCommand(@Field("device_id") String deviceId,
                                                   @Field("command") int command);

    /** Answers the known camera brands with their models: a list of CameraBrandInfo. */
    @GET("api/cameras/brands")
    Observable<ServerResponse<List<CameraBrandInfo>>> getBrands();

    /**
     * Tests an RTSP link. Answers CameraStreamParams (a frame and the stream parameters), or null
     * data when the camera doesn't answer; refused when the link is not valid.
     */
    @FormUrlEncoded
    @POST("api/camera/test")
    Observable<ServerResponse<CameraStreamParams>> testLink(@Field("link") String link);

    /**
     * Adds an IP camera (no id) or updates one: its group, name, address, port, stream path,
     * login, password and time zone. Answers no data.
     */
    @FormUrlEncoded
    @POST("api/camera/save")
    Observable<ServerResponse<Object>> saveCamera(@Field("id") String id, @Field("group_id") String groupId,
                                                  @Field("name") String name, @Field("ip") String ip,
                                                  @Field("port") String port, @Field("path") String path,
                                                  @Field("login") String login, @Field("password") String password,
                                                  @Field("time_zone") String timeZone);

    /** Updates a phone camera: name, time zone and group. Answers its StreamData. */
    @FormUrlEncoded
    @POST("api/camera/phone/save")
    Observable<ServerResponse<StreamData>> savePhoneCamera(@Field("id") String id, @Field("name") String name,
                                                           @Field("time_zone") String timeZone,
                                                           @Field("group_id") String groupId);

    /** Deletes an own camera, or drops a camera shared with the user. Answers no data. */
    @FormUrlEncoded
    @POST("api/camera/delete")
    Observable<ServerResponse<Object>> deleteCamera(@Field("camera_id") String cameraId);

    // ---- sharing

    /** Shares an own camera with the user of that e-mail. Answers the e-mails it is shared with. */
    @FormUrlEncoded
    @POST("api/camera/share")
    Observable<ServerResponse<Object>> shareCamera(@Field("camera_id") String cameraId, @Field("email") String email);

    /** Stops sharing an own camera with that e-mail. Answers the e-mails it is still shared with. */
    @FormUrlEncoded
    @POST("api/camera/unshare")
    Observable<ServerResponse<Object>> unShareCamera(@Field("camera_id") String cameraId, @Field("email") String email);

    /** Answers the e-mails an own camera is shared with: a list of String. */
    @GET("api/camera/{camera_id}/shared")
    Observable<ServerResponse<List<String>>> getSharedTo(@Path("camera_id") String cameraId);

    // ---- monitors

    /** Answers the monitors (named layouts of cameras): a list of MonitorInfo. */
    @GET("api/monitors")
    Observable<ServerResponse<List<MonitorInfo>>> getMonitors();

    /**
     * Creates a monitor (no id) or updates one; layout is a JSON array of cells with "camid".
     * Answers the monitor's id as a number.
     */
    @FormUrlEncoded
    @POST("api/monitors/save")
    Observable<ServerResponse<Integer>> saveMonitor(@Field("id") String id, @Field("name") String name,
                                                    @Field("layout") String layout);

    /** Deletes a monitor. Answers no data. */
    @FormUrlEncoded
    @POST("api/monitors/delete")
    Observable<ServerResponse<Object>> deleteMonitor(@Field("id") String id);

    // ---- events

    /**
     * Answers one page of camera events, newest first: a list of CameraEvent. All filters are
     * optional: camera_id; date and event_id, the created time and id of the last event of the
     * previous page; types, comma-separated type codes (1,2 camera, 3 motion, 4 object); objects,
     * comma-separated object type codes of object events.
     */
    @GET("api/events")
    Observable<ServerResponse<List<CameraEvent>>> getCameraEvents(@Query("camera_id") String cameraId,
                                                                  @Query("limit") Integer limit,
                                                                  @Query("date") String date,
                                                                  @Query("event_id") String eventId,
                                                                  @Query("types") String types,
                                                                  @Query("objects") String objects);

    /** Answers whether the records (motion) or detections (object) of the event's day exist: Boolean. */
    @GET("api/events/{event_id}/has-records")
    Observable<ServerResponse<Boolean>> hasEventRecords(@Path("event_id") String eventId);

    // ---- records, motions and detections

    /** Answers the days with records of the camera, "yyyy-MM-dd": a list of String. */
    @GET("api/camera/{camera_id}/records/dates")
    Observable<ServerResponse<List<String>>> getRecordsDates(@Path("camera_id") String cameraId);

    /** Answers the records of the camera on a day ("yyyy-MM-dd"), by start: a list of RecordInfo. */
    @GET("api/camera/{camera_id}/records")
    Observable<ServerResponse<List<RecordInfo>>> getRecords(@Path("camera_id") String cameraId,
                                                            @Query("date") String date);

    /**
     * Answers the motions of the camera between two times ("yyyy-MM-dd HH:mm:ss"): MotionsResponse
     * (zones per second and intervals).
     */
    @GET("api/camera/{camera_id}/motions")
    Observable<ServerResponse<MotionsResponse>> getMotions(@Path("camera_id") String cameraId,
                                                           @Query("from") String from, @Query("to") String to);

    /** Answers the record file at path (a RecordInfo path) as raw bytes (video/mp4), no envelope. */
    @Streaming
    @GET("api/camera/{camera_id}/records/download")
    Observable<ResponseBody> downloadRecord(@Path("camera_id") String cameraId, @Query("path") String path);

    /** Answers the kinds of detected objects: a list of DetectionType. */
    @GET("api/detections/types")
    Observable<ServerResponse<List<DetectionType>>> getDetectionTypes();

    /** Answers the days with detections of the camera, "yyyy-MM-dd": a list of String. */
    @GET("api/camera/{camera_id}/detections/dates")
    Observable<ServerResponse<List<String>>> getDetectsDates(@Path("camera_id") String cameraId);

    /** Answers a page (offset, limit) of the camera's detections on a day ("yyyy-MM-dd"): NeuralPartData. */
    @GET("api/camera/{camera_id}/detections")
    Observable<ServerResponse<NeuralPartData>> getDetects(@Path("camera_id") String cameraId,
                                                          @Query("date") String date,
                                                          @Query("offset") int offset,
                                                          @Query("limit") Integer limit);

    // ---- billing

    /** Answers the own cameras with their recording days and the plan: BillingsInfo. */
    @GET("api/services")
    Observable<ServerResponse<BillingsInfo>> getServices();

    /** Sets recording days; days is a JSON array of {"id","days"}. Answers the new BillingsInfo. */
    @FormUrlEncoded
    @POST("api/services/days")
    Observable<ServerResponse<BillingsInfo>> setRecordingDays(@Field("days") String days);

    /** Verifies a Play purchase (its token and product id) and grants the plan. Answers no data. */
    @FormUrlEncoded
    @POST("api/purchase/verify")
    Observable<ServerResponse<Object>> verifyPurchase(@Field("token") String token,
                                                      @Field("product_id") String productId);

    // ---- phone camera stream

    /** Gets a stream for this phone (device_id) to publish to. Answers StreamData. */
    @FormUrlEncoded
    @POST("api/stream/prepare")
    Observable<ServerResponse<StreamData>> prepareStream(@Field("device_id") String deviceId);

    /** Reports the stream as live. Answers no data; refused for an unknown stream. */
    @GET("api/stream/{stream_id}/status")
    Observable<ServerResponse<Object>> statusStream(@Path("stream_id") String streamId);

    /** Stops the stream. Answers no data. */
    @POST("api/stream/{stream_id}/stop")
    Observable<ServerResponse<Object>> stopStream(@Path("stream_id") String streamId);
}
