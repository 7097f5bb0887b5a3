/*
 * Checks ResourcesUtils' two Joda formatters against the server's date texts, and that
 * getCurrentGMT yields a key of the R.array.time_zones picker under several default zones. The
 * second test changes the process-wide default TimeZone, so each instance saves it and restoreZone
 * puts it back after every test.
 */
package com.fenralor.andrey.owlsight.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenralor.andrey.owlsight.R;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.TimeZone;

/** The server's date formats and the device offset the camera form preselects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesUtilsTest {

    private final TimeZone mDefault = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(mDefault);
    }

    @Test
    public void parsesServerDatesAndShortDays() {
        // Full timestamp on a 24-hour clock: hour 13 shows afternoon times parse without an AM/PM
        // marker.
        DateTime time = ResourcesUtils.FORMATTER.parseDateTime("2024-04-26 13:05:09");
        assertEquals(13, time.getHourOfDay());
        assertEquals(9, time.getSecondOfMinute());
        // GroupFragment builds days as "%d-%d-%d"
        DateTime day = ResourcesUtils.DATE_FORMATTER.parseDateTime("2024-4-6");
        assertEquals(4, day.getMonthOfYear());
        assertEquals(6, day.getDayOfMonth());
    }

    @Test
    public void currentOffsetIsAnEntryOfTheTimeZonePicker() {
        String[] zones = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.time_zones);
        // zones without summer time, so the offset does not depend on the date
        for (String id : new String[]{"Asia/Kathmandu", "America/Bogota", "UTC", "Asia/Tokyo"}) {
            TimeZone.setDefault(TimeZone.getTimeZone(id));
            String offset = ResourcesUtils.getCurrentGMT();
            // Picker entries have the form key=label, so the offset followed by "=" must prefix
            // one entry. Kathmandu's quarter-hour offset is a case the list must include. The
            // offset is the failure message.
            assertTrue(offset, Arrays.stream(zones).anyMatch(z -> z.startsWith(offset + "=")));
        }
    }
}
