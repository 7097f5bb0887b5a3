package com.fenralor.andrey.owlsight.views.other.single_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.custom.player.Player;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group.GroupFragmentDirections;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** Job 22: the live view of one camera and its flashlight/alarm commands. */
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
        UpdatableProvider.getInstance().stopUpdating();
        if (mController != null) mController.pause().stop().destroy();
        StandIn.reset();
    }

    @Test
    public void liveViewFromTheGroupPlaysTheStreamAndSwitchesTheDevice() {
        StandIn.signIn();
        // The main screen keeps the camera models updating under the player.
        UpdatableProvider.getInstance().startUpdating();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglePlayerActivity.class)
                .putExtras(GroupFragmentDirections.actionGroupFragmentToSinglePlayerActivity(2, "Phone in the hall", "phone-device-1").getArguments());
        mController = Robolectric.buildActivity(SinglePlayerActivity.class, intent).setup();
        SinglePlayerActivity activity = mController.get();

        Player player = activity.findViewById(R.id.singlePlayerMain);
        StandIn.pump(() -> player.getManager().getPlayer() != null);
        SimpleExoPlayer exo = player.getManager().getPlayer();
        assertEquals(sServer.baseUrl() + "/cabinet/view/get-stream/2/stream.m3u8",
                exo.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.singlePlayerBottomMenuLayout).getVisibility());
        // The device reports itself connected, so the toggles are live.
        StandIn.pump(() -> activity.findViewById(R.id.singlePlayerDisableMask).getAlpha() == 1f);

        activity.findViewById(R.id.singlePlayerFlashlightButton).performClick();
        StandIn.pump(() -> on("lightOn"));
        activity.findViewById(R.id.singlePlayerAlarmButton).performClick();
        StandIn.pump(() -> on("alarmOn"));
        activity.findViewById(R.id.singlePlayerAlarmButton).performClick();
        StandIn.pump(() -> !on("alarmOn"));
        assertTrue(on("lightOn"));
    }

    /** Whether the stand-in holds this switch of camera 2's device on. */
    @SuppressWarnings("unchecked")
    private static boolean on(String what) {
        synchronized (sServer) {
            for (Map<String, Object> camera : (List<Map<String, Object>>) sServer.state().get("cameras"))
                if ("2".equals(camera.get("id"))) return (Boolean) ((Map<String, Object>) camera.get("device")).get(what);
        }
        throw new AssertionError("no camera 2");
    }
}
