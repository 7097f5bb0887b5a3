package com.fenralor.andrey.owlsight.views.postlogin.navfragments.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.View;


import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.pedro.rtplibrary.rtmp.RtmpCamera1;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** The phone streams its camera and obeys remote alarm and flashlight commands. */
@RunWith(RobolectricTestRunner.class)
public class StreamTest {

    /**
     * Written as ANDROID_ID so the stream registers under it, and used as the key for phoneCamera
     * and isConnected.
     */
    private static final String DEVICE = "phone-stream-test";
    /**
     * Static and shared by every test here, so its state maps outlive a test; reads and edits of
     * them hold its lock.
     */
    private static OwlsightServer sServer;

    @BeforeClass
    public static void server() {
        sServer = StandIn.start();
    }

    /**
     * Without the removal the record would persist in the static server and keep its reachable
     * flag for later tests.
     */
    @After
    @SuppressWarnings("unchecked")
    public void tearDown() {
        // The phone camera the stream made is not left for the other tests of this JVM.
        synchronized (sServer) {
            ((List<Map<String, Object>>) sServer.state().get("cameras")).removeIf(camera -> DEVICE.equals(camera.get("deviceId")));
        }
        StandIn.reset();
    }

    @Test
    public void streamsPollsObeysAlarmAndFlashlightAndStopsOnClose() {
        OwlsightServer server = sServer;
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // Camera id "0" with default characteristics gives the camera API one device to open.
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // One-element array so the create listener lambda can store a player; it keeps the last
        // MediaPlayer created, which the test treats as the alarm.
        MediaPlayer[] alarm = new MediaPlayer[1];
        // Every source reports a 1000 ms duration and zero preparation delay, so players can
        // prepare and play without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> alarm[0] = player);
        StandIn.signIn();

        // setup() runs create, start and resume, so the stream starts before the first pump.
        ActivityController<StreamActivity> controller = Robolectric.buildActivity(StreamActivity.class).setup();
        StreamActivity activity = controller.get();
        // The stand-in hands out a stream, the publisher connects to it and the status poll marks it live.
        StandIn.pump(() -> Boolean.TRUE.equals(phoneCamera(server).get("reachable")) && server.isConnected(DEVICE));
        // The connecting overlay is gone once the stream is live.
        assertEquals(View.GONE, activity.findViewById(R.id.streamConnectingContainer).getVisibility());

        // Another device of the account rings the alarm and turns the light on over the command socket.
        OwlsightRepository repository = StandIn.get(OwlsightRepository.class);
        repository.cameraSwitchAlarm(DEVICE, true, null, null, null, null, null);
        repository.cameraSwitchFlashlight(DEVICE, true, null, null, null, null, null);
        // lantern reads the activity's RtmpCamera1 to check that the torch was turned on.
        StandIn.pump(() -> alarm[0] != null && alarm[0].isPlaying() && lantern(activity).isLanternEnabled());
        assertTrue(alarm[0].isLooping());

        // The click only marks the activity finishing; the controller then runs pause, stop and
        // destroy so the teardown callbacks actually execute.
        activity.findViewById(R.id.streamCloseButton).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        StandIn.pump(() -> Boolean.FALSE.equals(phoneCamera(server).get("reachable")) && !server.isConnected(DEVICE));
        // END is the shadow player's state after release, so the alarm was released on destroy.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(alarm[0]).getState());
    }

    @Test
    public void screenClosedWhileTheSocketConnectsLeavesItClosed() throws InterruptedException {
        OwlsightServer server = sServer;
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        // Only create() runs here, so the presenter exists but nothing has been started yet.
        ActivityController<StreamActivity> controller = Robolectric.buildActivity(StreamActivity.class).create();
        // The socket's connect waits behind this task until the screen is gone.
        CountDownLatch hold = new CountDownLatch(1);
        // Reads the presenter's executor through package-visible fields.
        ExecutorService executor = controller.get().mPresenter.mThreadExecutor;
        // Parks a task on the latch; the latch is released only after the screen is destroyed.
        executor.execute(() -> { try { hold.await(); } catch (InterruptedException ignored) { } });

        // Start and resume queue the connect, then the close click and destroy run while it is
        // still waiting.
        controller.start().resume();
        controller.get().findViewById(R.id.streamCloseButton).performClick();
        controller.pause().stop().destroy();
        hold.countDown();
        // shutdown lets the queued tasks finish; awaitTermination returns false after 10 seconds,
        // which fails the assertion.
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        // The connect that ran after destroy must not leave the device connected.
        StandIn.pump(() -> !server.isConnected(DEVICE));
    }

    /**
     * Linear scan under the server lock; an empty map when absent makes get("reachable") null, so
     * the pump predicates read false instead of throwing.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> phoneCamera(OwlsightServer server) {
        synchronized (server) {
            for (Map<String, Object> camera : (List<Map<String, Object>>) server.state().get("cameras")) {
                if (DEVICE.equals(camera.get("deviceId"))) return camera;
            }
        }
        return Map.of();
    }

    /**
     * Two reflective steps: the activity's private mStreamManager, then streamCamera_ on that
     * object's runtime class; any missing field or access failure becomes an AssertionError so the
     * test fails rather than errors.
     */
    private static RtmpCamera1 lantern(StreamActivity activity) {
        try {
            Field manager = StreamActivity.class.getDeclaredField("mStreamManager");
            manager.setAccessible(true);
            Object streamManager = manager.get(activity);
            Field camera = streamManager.getClass().getDeclaredField("streamCamera_");
            camera.setAccessible(true);
            return (RtmpCamera1) camera.get(streamManager);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
