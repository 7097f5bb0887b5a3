package com.fenralor.andrey.owlsight.views.other.single_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.custom.player.Player;
import com.fenralor.andrey.owlsight.views.other.records_player.RecordsPlayerActivity;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group.GroupFragmentDirections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** The live view of one camera and its flashlight/alarm commands. */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerActivityTest {

    private static OwlsightServer sServer;
    private ActivityController<SinglePlayerActivity> mController;

    @BeforeClass
    public static void server() {
        sServer = StandIn.start();
    }

    @After
    public void tearDown() {
        // Stopped before the activity is destroyed; the first test starts this process-wide
        // updating, and it would otherwise run on into later tests.
        UpdatableProvider.getInstance().stopUpdating();
        if (mController != null) mController.pause().stop().destroy();
        StandIn.reset();
    }

    @Test
    public void liveViewFromTheGroupPlaysTheStreamAndSwitchesTheDevice() {
        StandIn.signIn();
        set("alarmOn", true);                      // the phone's siren rings already
        // The main screen keeps the camera models updating under the player.
        UpdatableProvider.getInstance().startUpdating();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglePlayerActivity.class)
                .putExtras(GroupFragmentDirections.actionGroupFragmentToSinglePlayerActivity(2, "Phone in the hall", "phone-device-1").getArguments());
        mController = Robolectric.buildActivity(SinglePlayerActivity.class, intent).setup();
        SinglePlayerActivity activity = mController.get();

        Player player = activity.findViewById(R.id.singlePlayerMain);
        StandIn.pump(() -> player.getManager().getPlayer() != null);
        assertEquals(sServer.baseUrl() + "/cabinet/view/get-stream/2/stream.m3u8",
                player.getManager().getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        // Opened with a device id, the screen shows the bottom menu with the device switches.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.singlePlayerBottomMenuLayout).getVisibility());
        CompoundButton light = activity.findViewById(R.id.singlePlayerFlashlightButton);
        CompoundButton alarm = activity.findViewById(R.id.singlePlayerAlarmButton);
        StandIn.pump(alarm::isChecked);

        light.performClick();
        StandIn.pump(() -> on("lightOn"));
        alarm.performClick();
        StandIn.pump(() -> !on("alarmOn"));
        light.performClick();
        StandIn.pump(() -> !on("lightOn"));
        // Both buttons end unchecked, matching the server.
        assertFalse(light.isChecked() || alarm.isChecked());
    }

    @Test
    public void liveViewOpensFromTheRecordsPlayerWithoutDeviceControls() {
        StandIn.signIn();
        Intent recordsIntent = new Intent(RuntimeEnvironment.getApplication(), RecordsPlayerActivity.class)
                .putExtras(GroupFragmentDirections.actionGroupFragmentToRecordsPlayerActivity("1", LocalDate.now().toString(), "Front door").getArguments());
        ActivityController<RecordsPlayerActivity> records = Robolectric.buildActivity(RecordsPlayerActivity.class, recordsIntent).setup();
        // The stream button starts the live view. Its intent is captured, and the records screen
        // is destroyed before the player is built from that intent.
        records.get().findViewById(R.id.recordsPlayerStreamButton).performClick();
        Intent intent = shadowOf(records.get()).getNextStartedActivity();
        records.pause().stop().destroy();

        mController = Robolectric.buildActivity(SinglePlayerActivity.class, intent).setup();
        Player player = mController.get().findViewById(R.id.singlePlayerMain);
        StandIn.pump(() -> player.getManager().getPlayer() != null);
        assertEquals(sServer.baseUrl() + "/cabinet/view/get-stream/1/stream.m3u8",
                player.getManager().getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        // Opened from the records screen, the live view hides its device controls.
        assertEquals(View.GONE, mController.get().findViewById(R.id.singlePlayerBottomMenuLayout).getVisibility());
    }

    /** Whether the stand-in holds this switch of camera 2's device (the phone) on. */
    private static boolean on(String what) {
        // Reads under the server's monitor, as every state access in these tests does.
        synchronized (sServer) {
            return (Boolean) device().get(what);
        }
    }

    private static void set(String what, boolean on) {
        synchronized (sServer) {
            device().put(what, on);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> device() {
        for (Map<String, Object> camera : (List<Map<String, Object>>) sServer.state().get("cameras"))
            if ("2".equals(camera.get("id"))) return (Map<String, Object>) camera.get("device");
        throw new AssertionError("no camera 2");
    }
}
