/*
 * Checks the home tab's events feed: paging, the motion filter, separation from a camera's event
 * list, and which player an event opens. openFeed signs in through StandIn, opens MainActivity on
 * the home tab and waits until the events list has a CameraEventsPageAdapter with a non-empty
 * PagedList. Expected counts come straight from server state through visibleEvents, so the
 * assertions follow whatever events and cameras the server holds. Events added to server state are
 * removed in finally. Rows are clicked only after the list has been scrolled and the main looper
 * idled until the view holder exists.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.Navigation;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.CameraEvent;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.utils.lists.events.CameraEventsPageAdapter;
import com.fenralor.andrey.owlsight.views.other.records_player.RecordsPlayerActivity;
import com.fenralor.andrey.owlsight.views.other.single_player.SinglePlayerActivity;
import com.fenralor.andrey.owlsight.views.postlogin.MainActivity;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.events.CameraEventsFragmentArgs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The events feed (home tab) of the signed-in user against the server stand-in: paging, type
 * filters, and the player an event opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Shared empty list returned while no paged list is available.
     */
    private static final List<CameraEvent> EMPTY = new ArrayList<>();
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
    @SuppressWarnings("unchecked")
    public void feedPagesThroughAllEventsAndFiltersThemByType() {
        List<Map<String, Object>> added = new ArrayList<>();
        synchronized (sServer) {
            // More motion events than the first load takes, so the feed has to page.
            List<Map<String, Object>> events = (List<Map<String, Object>>) sServer.state().get("events");
            // Seventy copies of the first event, with ids 8000 to 8069 and two per minute: i = 0
            // and 1 give "07:00:00", and i = 69 gives "07:34:00". HashMap.clone is shallow, so
            // nested values are shared with event 0.
            for (int i = 0; i < 70; i++) {
                Map<String, Object> event = (Map<String, Object>) ((HashMap<String, Object>) events.get(0)).clone();
                event.put("id", String.valueOf(8000 + i));
                event.put("time", String.format("07:%02d:00", i / 2));
                added.add(event);
            }
            events.addAll(added);
        }
        try {
            openFeed();
            // Both counts are taken before paging. Type code 3 gives the count the motions filter
            // is expected to reach.
            int all = visibleEvents(null), motions = visibleEvents(3);
            List<CameraEvent> shown = scrollToEnd(all);
            Set<String> ids = new HashSet<>();
            for (CameraEvent event : shown) ids.add(event.getId());
            // Every event has to be paged in exactly once; a duplicate would make the set smaller
            // than the count.
            assertEquals(all, ids.size());

            mActivity.findViewById(R.id.homeEventsMotions).performClick();
            // Pumps until the refreshed list is non-empty and holds only motion events.
            StandIn.pump(() -> !currentList().isEmpty() && onlyMotions());
            scrollToEnd(motions);
            assertTrue(onlyMotions());
        } finally {
            synchronized (sServer) {
                ((List<Map<String, Object>>) sServer.state().get("events")).removeAll(added);
            }
        }
    }

    @Test
    public void aMotionEventWithRecordsOpensTheRecordsPlayerAndACameraEventTheLivePlayer() {
        openFeed();
        // 501: motion on camera 1 today, a day with records; 510: camera 1 became available.
        click("501");
        Intent records = awaitStarted();
        assertEquals(RecordsPlayerActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("1", records.getStringExtra("camId"));
        assertEquals("09:02:00", records.getStringExtra("time"));
        // The date extra is the part of the event's created value before its first space.
        assertEquals(event("501").getCreated().split(" ")[0], records.getStringExtra("date"));

        click("510");
        Intent live = awaitStarted();
        assertEquals(SinglePlayerActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("id", -1));
        assertEquals("Front door", live.getStringExtra("camName"));
        assertTrue(live.hasExtra("deviceId"));
    }

    /**
     * The feed and a camera's events each keep their own list: after a camera's events were
     * open, the feed still refreshes to every camera's events of its own filter.
     */
    @Test
    public void aCameraEventsScreenLeavesTheFeedsCameraAndFilterAlone() {
        openFeed();
        mActivity.findViewById(R.id.homeEventsMotions).performClick();
        StandIn.pump(() -> currentList().size() == visibleEvents(3) && onlyMotions());

        // Navigates straight to the events of camera "3", which swap a camera-specific list into
        // the same recycler.
        Navigation.findNavController(mActivity, R.id.mainActivityNavHostFragment).navigate(R.id.cameraEventsFragment,
                new CameraEventsFragmentArgs.Builder("3").build().toBundle());
        StandIn.pump(() -> recycler().getAdapter() instanceof CameraEventsPageAdapter && currentList().size() > 0);
        for (CameraEvent event : currentList()) assertEquals("3", event.getCameraId());
        mActivity.onBackPressed();
        StandIn.pump(() -> recycler().getAdapter() instanceof CameraEventsPageAdapter);

        // Refreshing after coming back has to load every camera's motion events again, not only
        // camera 3's.
        mActivity.findViewById(R.id.homeTryAgainLater).performClick();
        StandIn.pump(() -> currentList().size() == visibleEvents(3) && onlyMotions());
        Set<String> cameras = new HashSet<>();
        for (CameraEvent event : currentList()) cameras.add(event.getCameraId());
        // More than one camera shows that the feed was not narrowed to the camera last viewed.
        assertTrue(cameras.size() > 1);
    }

    private void openFeed() {
        StandIn.signIn();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mActivity.findViewById(R.id.navigation_home).performClick();
        StandIn.pump(() -> recycler() != null && recycler().getAdapter() instanceof CameraEventsPageAdapter
                && currentList().size() > 0);
    }

    private RecyclerView recycler() {
        return mActivity.findViewById(R.id.homeEventsRecycler);
    }

    private List<CameraEvent> currentList() {
        // While the shimmer rows show, the list's own adapter is set aside.
        if (!(recycler().getAdapter() instanceof CameraEventsPageAdapter)) return EMPTY;
        PagedList<CameraEvent> list = ((CameraEventsPageAdapter) recycler().getAdapter()).getCurrentList();
        return list == null ? EMPTY : list;
    }

    private boolean onlyMotions() {
        for (CameraEvent event : currentList()) if (event.getType() != CameraEvent.Type.MOTION_DETECTED) return false;
        return true;
    }

    /** Scrolls the list down, page after page, until it holds the given count. */
    private List<CameraEvent> scrollToEnd(int count) {
        // A 10-second wall-clock limit; if paging stalls, the loop ends and assertEquals fails
        // instead of spinning forever.
        long end = System.currentTimeMillis() + 10_000;
        while (currentList().size() < count && System.currentTimeMillis() < end) {
            // Scrolling to the last loaded row is what makes the paged list load its next page.
            recycler().scrollToPosition(currentList().size() - 1);
            layout();
        }
        assertEquals(count, currentList().size());
        // Copied so later changes to the paged list do not alter the returned snapshot.
        return new ArrayList<>(currentList());
    }

    private void layout() {
        // Moves the main looper clock 20 ms forward and runs the tasks that fall due, layout
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private CameraEvent event(String id) {
        for (CameraEvent event : currentList()) if (event.getId().equals(id)) return event;
        // Fails the test when the id is not among the events loaded so far.
        throw new AssertionError("no event " + id);
    }

    private void click(String id) {
        // event(id) returns an element of this same list, so indexOf finds its position.
        int position = currentList().indexOf(event(id));
        recycler().scrollToPosition(position);
        StandIn.pump(() -> {
            layout();
            return recycler().findViewHolderForAdapterPosition(position) != null;
        });
        recycler().findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent; getNextStartedActivity takes it
        // out of the queue, so each call returns the next start.
        StandIn.pump(() -> (started[0] = shadowOf(mActivity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The events of the user's cameras (own and shared) in the stand-in, of one type or all. */
    @SuppressWarnings("unchecked")
    private static int visibleEvents(Integer type) {
        synchronized (sServer) {
            Set<Object> cameras = new HashSet<>();
            // A camera counts when the user owns it or is listed in its sharedTo list, which must
            // not be null.
            for (Map<String, Object> camera : (List<Map<String, Object>>) sServer.state().get("cameras"))
                if (StandIn.EMAIL.equals(camera.get("owner")) || ((List<Object>) camera.get("sharedTo")).contains(StandIn.EMAIL))
                    cameras.add(camera.get("id"));
            int n = 0;
            for (Map<String, Object> event : (List<Map<String, Object>>) sServer.state().get("events"))
                if (cameras.contains(event.get("camera")) && (type == null || type.equals(((Number) event.get("type")).intValue()))) n++;
            return n;
        }
    }
}
