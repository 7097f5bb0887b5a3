/*
 * Checks the monitors tab: listing, creating and deleting monitors, and opening one as a grid of
 * players. openTab signs in through StandIn, opens MainActivity on the monitors tab and waits
 * until the list's adapter count equals the size of the signed-in account's "monitors" list in
 * server state. Created and deleted monitors are checked against that same list, and a monitor
 * added by a test is removed in finally. The row helper scrolls the list and idles the main looper
 * until the view holder exists. MonitorActivity is built from the intent the tab starts.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.utils.lists.creator.CreatorAdapter;
import com.fenralor.andrey.owlsight.views.custom.player.Player;
import com.fenralor.andrey.owlsight.views.other.single_player.SinglePlayerActivity;
import com.fenralor.andrey.owlsight.views.postlogin.MainActivity;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors.monitor.MonitorActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The monitors tab of the signed-in user against the server stand-in: list, create, delete and
 * watch a monitor.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorsFragmentTest {

    private static OwlsightServer sServer;
    private MainActivity mActivity;

    @BeforeClass
    public static void startServer() {
        sServer = StandIn.start();
    }

    @After
    public void reset() {
        StandIn.reset();
    }

    @Test
    public void theTabListsTheAccountsMonitors() {
        openTab();
        // The adapter has exactly one row per monitor in the account's server list.
        assertEquals(monitors().size(), list().getAdapter().getItemCount());
        assertEquals("Entrance", rowText(0));
    }

    @Test
    public void aMonitorIsCreatedFromTheChosenCameras() {
        openTab();
        // The creator is opened only after the group facade holds groups.
        StandIn.pump(() -> UpdatableProvider.getInstance().getGroupFacade().getGroups() != null);
        mActivity.findViewById(R.id.toolBarAdditionalButton).performClick();
        // At least two rows are needed because two cameras are selected below.
        StandIn.pump(() -> creatorList() != null && creatorList().getAdapter() instanceof CreatorAdapter
                && creatorList().getAdapter().getItemCount() >= 2);
        row(creatorList(), 0).findViewById(R.id.creatorItemSelectableLayout).performClick();
        row(creatorList(), 1).findViewById(R.id.creatorItemSelectableLayout).performClick();
        ((EditText) mActivity.findViewById(R.id.creatorFragNameInput)).setText("Yard view");
        mActivity.findViewById(R.id.toolBarAdditionalButton).performClick();

        try {
            StandIn.pump(() -> monitor("Yard view") != null);
            // The monitor saved on the server holds exactly the two chosen cameras.
            assertEquals(2, ((List<?>) monitor("Yard view").get("cams")).size());
            StandIn.pump(() -> list() != null && list().getAdapter().getItemCount() == monitors().size());
            // The new monitor is shown as the last row.
            assertEquals("Yard view", rowText(list().getAdapter().getItemCount() - 1));
        } finally {
            synchronized (sServer) {
                // monitor() also locks the server; Java locks are reentrant, so calling it here
                // while holding the lock is fine.
                monitors().remove(monitor("Yard view"));
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMonitorIsDeletedFromItsPanelAfterConfirming() {
        synchronized (sServer) {
            // Shallow copy of the first monitor, with id, name and cameras replaced; the camera
            // list is a new mutable list.
            Map<String, Object> added = (Map<String, Object>) ((HashMap<String, Object>) monitors().get(0)).clone();
            added.putAll(Map.of("id", "7001", "name", "Spare", "cams", new ArrayList<>(Arrays.asList("2"))));
            monitors().add(added);
        }
        openTab();
        // Index of the last row before deletion; once "Spare" is gone, the item count equals this
        // index.
        int last = list().getAdapter().getItemCount() - 1;
        assertEquals("Spare", rowText(last));

        row(list(), last).findViewById(R.id.itemListThreePointButton).performClick();
        mActivity.findViewById(R.id.monitorsSlideDeleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptDialogButtonYes).performClick();

        StandIn.pump(() -> monitor("Spare") == null && list().getAdapter().getItemCount() == last);
        // Deleting the last monitor leaves the first row unchanged.
        assertEquals("Entrance", rowText(0));
    }

    @Test
    public void aMonitorOpensAsAGridOfLivePlayers() {
        openTab();
        row(list(), 0).performClick();
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MonitorActivity.class.getName(), intent.getComponent().getClassName());

        MonitorActivity monitor = Robolectric.buildActivity(MonitorActivity.class, intent).setup().get();
        GridLayout grid = monitor.findViewById(R.id.monitorGridContainer);
        // Entrance shows cameras 1 and 3: two columns, one row.
        assertEquals(2, grid.getColumnCount());
        assertEquals(2, grid.getChildCount());
        assertTrue(grid.getChildAt(0) instanceof Player);

        // Clicking a grid player opens the live player for that camera, here camera 1.
        grid.getChildAt(0).performClick();
        Intent live = shadowOf(monitor).getNextStartedActivity();
        assertEquals(SinglePlayerActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("id", -1));
        assertEquals("Front door", live.getStringExtra("camName"));
        assertTrue(live.hasExtra("deviceId"));
    }

    private void openTab() {
        StandIn.signIn();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mActivity.findViewById(R.id.navigation_monitors).performClick();
        StandIn.pump(() -> list() != null && list().getAdapter() != null
                && list().getAdapter().getItemCount() == monitors().size());
    }

    private RecyclerView list() {
        return mActivity.findViewById(R.id.monitorsListRecycler);
    }

    private RecyclerView creatorList() {
        return mActivity.findViewById(R.id.creatorFragRecyclerView);
    }

    private String rowText(int position) {
        return ((TextView) row(list(), position).findViewById(R.id.itemListContentButton)).getText().toString();
    }

    /** The row at the position, scrolled into the (small) test window and laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolls first, then idles in 20 ms steps until the holder for that position is bound.
        list.scrollToPosition(position);
        StandIn.pump(() -> {
            layout();
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> monitors() {
        synchronized (sServer) {
            // Finds the account by StandIn.EMAIL and throws AssertionError when it is missing.
            for (Map<String, Object> account : (List<Map<String, Object>>) sServer.state().get("accounts"))
                if (StandIn.EMAIL.equals(account.get("email"))) return (List<Map<String, Object>>) account.get("monitors");
            throw new AssertionError("no account");
        }
    }

    private static Map<String, Object> monitor(String name) {
        synchronized (sServer) {
            // Returns the first monitor with that name, or null.
            for (Map<String, Object> monitor : monitors()) if (name.equals(monitor.get("name"))) return monitor;
            return null;
        }
    }
}
