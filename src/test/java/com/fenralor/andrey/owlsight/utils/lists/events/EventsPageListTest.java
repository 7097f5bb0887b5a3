package com.fenralor.andrey.owlsight.utils.lists.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.paging.PagedList;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.CameraEvent;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.injections.UserDependencyInjection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import toothpick.Toothpick;

/**
 * The events feed's paged list, as the User scope binds it, against the server stand-in: each
 * page goes on after the last event of the one before, so every event of the camera shows once.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsPageListTest {

    private static OwlsightServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        // Before the app starts, so the app's client is built for the stand-in.
        sServer = OwlsightServer.start(0);
        System.setProperty(OwlsightSettings.SERVER_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so that later classes in this JVM do not reach a stopped server.
        System.clearProperty(OwlsightSettings.SERVER_PROPERTY);
        sServer.stop();
    }

    @Test
    public void pagesFollowOneAnotherWithoutLosingOrRepeatingEventsOfTheSameSecond() {
        // More events than the first load takes, in pairs that share their second, so page edges
        // fall between events of the same time.
        int expected = addEventsToCameraOne(70);
        // An array, so the lambda can set it.
        boolean[] loggedIn = new boolean[1];
        Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class)
                .login("user@owlsight.test", "secret12", null, null, null, null, () -> loggedIn[0] = true);
        await(() -> loggedIn[0], 10_000);
        // Bound only once sign-in has completed.
        UserDependencyInjection.configure();
        EventsPageList pageList = Toothpick.openScope(Scopes.App.scope()).openSubScope(Scopes.User.scope())
                .getInstance(EventsPageList.class);

        pageList.setCameraId("1");
        PagedList<CameraEvent> list = pageList.getPagedList();
        await(() -> !list.isEmpty(), 10_000);
        // Each pass asks for the page after the last loaded item. The loop stops early if a page
        // adds nothing, and the size assertion then reports the shortfall.
        while (list.size() < expected) {
            int before = list.size();
            list.loadAround(before - 1);
            await(() -> list.size() > before, 10_000);
            if (list.size() == before) break;
        }
        // One more request past the end must bring nothing.
        list.loadAround(list.size() - 1);
        // Only 1 s, because success here means nothing arrives and a long wait would only slow a
        // pass.
        await(() -> list.size() > expected, 1_000);

        Set<String> ids = new LinkedHashSet<>();
        for (CameraEvent event : list) ids.add(event.getId());
        // With the list size matching, an equal count of distinct ids proves no event was lost or
        // repeated.
        assertEquals(expected, list.size());
        assertEquals(expected, ids.size());
    }

    /** Adds copies of a seeded event of camera 1, two at each second; returns camera 1's total. */
    @SuppressWarnings("unchecked")
    private int addEventsToCameraOne(int count) {
        synchronized (sServer) {
            List<Map<String, Object>> events = (List<Map<String, Object>>) sServer.state().get("events");
            Map<String, Object> seed = null;
            int total = 0;
            for (Map<String, Object> event : events) {
                if ("1".equals(event.get("camera"))) {
                    // Ends as the last camera-1 event. If camera 1 has none, seed stays null and
                    // the clone below throws.
                    seed = event;
                    total++;
                }
            }
            List<Map<String, Object>> added = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // A clone keeps the server's own map type.
                Map<String, Object> event = (Map<String, Object>) ((HashMap<String, Object>) seed).clone();
                event.put("id", String.valueOf(9000 + i));
                event.put("day", 0);
                event.put("time", String.format("08:%02d:00", i / 2));
                event.put("seen", false);
                added.add(event);
            }
            events.addAll(added);
            // The seeded camera-1 events plus the added ones.
            return total + count;
        }
    }

    /** Runs the main looper until the condition holds or the time passes. */
    private static void await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs what the last load posted, even on timeout.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
