/*
 * Robolectric tests of the records calendar opened from the live player of camera 1. One test
 * checks which day cells carry a background. It then taps a day and checks that
 * RecordsPlayerActivity starts for that date and plays its record. The other test checks that the
 * dialog is gone after the activity is recreated. Both reach the calendar through openCalendar,
 * which signs in via StandIn, builds the live activity and clicks its records button. The shared
 * mController field holds the activity currently built so that tearDown can destroy it.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.custom.player.Player;
import com.fenralor.andrey.owlsight.views.other.records_player.RecordsPlayerActivity;
import com.fenralor.andrey.owlsight.views.other.single_player.SinglePlayerActivity;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.home.HomeFragmentDirections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;

/** The calendar marks the days the stand-in has and opens the player of the day tapped. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDialogFragmentTest {

    /**
     * Points at whichever activity was built last; tearDown destroys only this one, so a
     * controller it is moved away from must be destroyed by the test itself.
     */
    private ActivityController<?> mController;

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    @After
    public void tearDown() {
        if (mController != null) mController.pause().stop().destroy();
        StandIn.reset();
    }

    @Test
    public void recordsCalendarOfTheLiveViewMarksRecordedDaysAndOpensTheTappedOne() {
        ActivityController<SinglePlayerActivity> liveController = openCalendar();
        SinglePlayerActivity activity = liveController.get();
        // Waits until the dialog's view exists and its loading layout is gone, so the day cells
        // read below already reflect the loaded record days.
        StandIn.pump(() -> calendar(activity) != null && calendar(activity).getView() != null
                && calendar(activity).getView().findViewById(R.id.calendarLoadingLayout).getVisibility() == View.GONE);

        // Camera 1 has records today and the two days before: those of this month are marked.
        LocalDate today = LocalDate.now();
        Map<Integer, TextView> days = new TreeMap<>();
        Map<Integer, Boolean> marked = new TreeMap<>();
        collectDays(calendar(activity).getView().findViewById(R.id.calendarView), days);
        Map<Integer, Boolean> expected = new TreeMap<>();
        for (int day : days.keySet()) {
            marked.put(day, days.get(day).getBackground() != null);
            // A day is expected to be marked when it lies 0 to 2 days before today; for example,
            // on the 2nd, days 1 and 2 give differences 1 and 0 and are marked, while day 3 gives
            // -1 and is not.
            expected.put(day, today.getDayOfMonth() - day >= 0 && today.getDayOfMonth() - day <= 2);
        }
        // Whole maps are compared, so every mismatched day shows up in one failure, in day order
        // thanks to TreeMap.
        assertEquals(expected, marked);

        // The day before today, when it is in this month, opens the records player of that day.
        LocalDate picked = today.getDayOfMonth() > 1 ? today.minusDays(1) : today;
        days.get(picked.getDayOfMonth()).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordsPlayerActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(picked.toString(), records.getStringExtra("date"));
        // The live activity is destroyed here because mController is about to point at the records
        // activity, and tearDown will then destroy only that one.
        liveController.pause().stop().destroy();
        ActivityController<RecordsPlayerActivity> recordsController = Robolectric.buildActivity(RecordsPlayerActivity.class, records).setup();
        mController = recordsController;
        Player player = recordsController.get().findViewById(R.id.recordsPlayer);
        StandIn.pump(() -> player.getManager().getPlayer() != null);
        // The played item's query carries the picked date, the 09-00-00 file and camera id 1.
        assertEquals("path=" + picked + "/09-00-00.mp4&id=1",
                player.getManager().getPlayer().getCurrentMediaItem().playbackProperties.uri.getEncodedQuery());
    }

    @Test
    public void aCalendarThatTheSystemRecreatesCloses() {
        ActivityController<SinglePlayerActivity> liveController = openCalendar();

        // A rotation builds the screen and its dialog anew, the dialog without its camera.
        liveController.recreate();
        // Passes once the recreated activity's fragment manager holds no fragment tagged CALENDAR.
        StandIn.pump(() -> calendar(liveController.get()) == null);
    }

    /** The signed-in live view of camera 1, with its records calendar opened from its button. */
    private ActivityController<SinglePlayerActivity> openCalendar() {
        StandIn.signIn();
        // The navigation arguments for camera 1 named Front door become the intent extras, the
        // same bundle a navigation from home carries.
        Intent live = new Intent(RuntimeEnvironment.getApplication(), SinglePlayerActivity.class)
                .putExtras(HomeFragmentDirections.actionNavigationHomeToSinglePlayerActivity(1, "Front door", null).getArguments());
        ActivityController<SinglePlayerActivity> liveController = Robolectric.buildActivity(SinglePlayerActivity.class, live).setup();
        mController = liveController;
        liveController.get().findViewById(R.id.singlePlayerRecordsButton).performClick();
        StandIn.pump(() -> calendar(liveController.get()) != null);
        return liveController;
    }

    private static CalendarDialogFragment calendar(SinglePlayerActivity activity) {
        // Looks the dialog up by the tag CALENDAR; the result is null until it has been added.
        return (CalendarDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CALENDAR");
    }

    /** The month's day cells of the calendar view, by day of month (the stand-in tags them so). */
    private static void collectDays(View view, Map<Integer, TextView> into) {
        // Depth-first walk: a TextView whose tag is an Integer is taken as a day cell keyed by
        // that tag, and a later cell with the same tag replaces an earlier one.
        if (view instanceof TextView && view.getTag() instanceof Integer) into.put((Integer) view.getTag(), (TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectDays(((ViewGroup) view).getChildAt(i), into);
    }
}
