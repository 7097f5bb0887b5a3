/*
 * Robolectric tests of RecordsPlayerActivity for camera 1 on today's date. The first test opens it
 * at an event time and checks the timeline ranges and motion marks, the played record URL, the
 * motion box at one position, a preview thumbnail and a saved screenshot. The second checks that
 * the download button starts DownloadVideoManager and that the service writes the server's file to
 * the gallery. The third checks that playback errors lead to no more restarts than errors. Each
 * test goes through open, which signs in and stores the controller for tearDown; the screen's
 * private state is read through the reflective field helper.
 */
package com.fenralor.andrey.owlsight.views.other.records_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.timeline.DateRange;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.utils.managers.download.DownloadVideoManager;
import com.fenralor.andrey.owlsight.views.custom.MotionView;
import com.fenralor.andrey.owlsight.views.custom.player.Player;
import com.fenralor.andrey.owlsight.views.custom.timeline.implementations.TimeLineViewOwlsight;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.home.HomeFragmentDirections;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.joda.time.LocalTime;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The records player of a day, and the download of its record. */
@RunWith(RobolectricTestRunner.class)
public class RecordsPlayerActivityTest {

    /**
     * Today's date in ISO form, used as the date argument and inside record paths and file names;
     * it is computed once, when the class loads.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * Kept from StandIn.start for its baseUrl when the played URL is checked.
     */
    private static OwlsightServer sServer;
    private ActivityController<RecordsPlayerActivity> mController;

    @BeforeClass
    public static void server() {
        sServer = StandIn.start();
    }

    @After
    public void tearDown() {
        if (mController != null) mController.pause().stop().destroy();
        StandIn.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eventOpensTheDaysRecordsAtItsTimeWithMotionsThumbnailsAndScreenshot() throws Exception {
        RecordsPlayerActivity activity = open(HomeFragmentDirections
                .actionNavigationHomeToRecordsPlayerActivity("1", TODAY, "Front door").setTime("09:20:35").getArguments());
        TimeLineViewOwlsight timeLine = activity.findViewById(R.id.recordsPlayerTimeLine);
        // Waits until the timeline holds its ranges and a non-empty alert map, the two things
        // asserted next.
        StandIn.pump(() -> field(timeLine, "mActiveRanges") != null && !((Map<?, ?>) field(timeLine, "mAlertInfoMap")).isEmpty());

        // The stand-in's four records (09:00 and 09:15 adjoin) and its three motions of the day.
        List<String> ranges = new ArrayList<>();
        for (DateRange range : (List<DateRange>) field(timeLine, "mActiveRanges"))
            ranges.add(range.getFromTime() + "-" + range.getEndTime());
        assertEquals(List.of("09:00:00.000-09:30:00.000", "13:30:00.000-13:50:00.000", "18:00:00.000-18:10:00.000"), ranges);
        assertEquals(3, ((Map<?, ?>) field(timeLine, "mAlertInfoMap")).size());
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                ((TextView) activity.findViewById(R.id.recordsPlayerDateText)).getText().toString());

        // The record holding the event's time plays, from the event's second.
        SimpleExoPlayer exo = ((Player) activity.findViewById(R.id.recordsPlayer)).getManager().getPlayer();
        assertEquals(sServer.baseUrl() + "/cabinet/record/get-file/?path=" + TODAY + "/09-15-00.mp4&id=1",
                exo.getCurrentMediaItem().playbackProperties.uri.toString());

        // Playing at 09:20:35 shows that second's motion box.
        activity.mPresenter.handleTimerUpdate(true, 335_000);
        // 335 000 ms is 5 min 35 s into the 09:15 record, that is 09:20:35; at that position the
        // motion view holds exactly one rectangle and the timeline's current time is that second.
        assertEquals(List.of(new RectF(80, 27, 128, 81)), field(activity.findViewById(R.id.recordsPlayerMotionsView), "mRects"));
        assertEquals(new LocalTime(9, 20, 35), field(timeLine, "mCurrentTime"));

        // The thumbnail of the record under the timeline's marker.
        ImageView preview = new ImageView(activity);
        preview.setLayoutParams(new ViewGroup.LayoutParams(160, 90));
        // 13:40 lies inside the 13:30-13:50 range, so the call reports true; the drawable is set
        // later, hence the wait that follows.
        assertTrue(activity.uploadImageToPreview(new LocalTime(13, 40).getMillisOfDay(), preview));
        StandIn.pump(() -> preview.getDrawable() != null);

        // A frame of the playing record goes to the gallery, stamped with the camera, day and time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Captures what is written to item 1 of the images collection, the URI the screenshot's
        // insert is expected to produce.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        activity.mPresenter.handleScreenshotClick(Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888), exo);
        // Waits for any toast, then requires it to be the success message.
        StandIn.pump(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.records_player_storage_is_successful), ShadowToast.getTextOfLatestToast());
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        // The player stands at the event's second, 5:35 into the 09:15 record.
        assertEquals("1_" + TODAY + "_09-20-35.jpg", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // 0xFF is the first byte of every JPEG stream, so this shows an image was encoded into the
        // captured stream.
        assertEquals((byte) 0xFF, saved.toByteArray()[0]);
    }

    @Test
    public void downloadSavesTheRecordTheServerSends() throws Exception {
        RecordsPlayerActivity activity = open(HomeFragmentDirections
                .actionNavigationHomeToRecordsPlayerActivity("1", TODAY, "Front door").getArguments());
        Player player = activity.findViewById(R.id.recordsPlayer);
        StandIn.pump(() -> player.getManager().getPlayer() != null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both the write permission and mounted storage are set before the click that asks for the
        // download service.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        activity.findViewById(R.id.recordsPlayerDownloadButton).performClick();
        // The click only requests the service; the captured intent is used below to run it by
        // hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadVideoManager.class.getName(), started.getComponent().getClassName());
        // The gallery entry the service inserts is backed by a file here.
        File file = new File(app.getCacheDir(), "record.mp4");
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), new FileOutputStream(file));
        // Builds the service from the captured intent and delivers one start command with start id
        // 1.
        Robolectric.buildService(DownloadVideoManager.class, started).create().startCommand(0, 1);

        // The display name joins the camera name, camera id, date and the 09-00-00 record name.
        String name = "Front door-1_" + TODAY + "_09-00-00.mp4";
        StandIn.pump(() -> (app.getString(R.string.download_loaded) + ": " + name).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(name, resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // The stand-in's record file: an mp4 header, then the camera and path it was asked for.
        String bytes = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        // Bytes 4 to 8 of an mp4 file hold the ftyp box type; ISO-8859-1 maps each byte to exactly
        // one char, so string offsets match byte offsets.
        assertEquals("ftyp", bytes.substring(4, 8));
        assertTrue(bytes.endsWith("1/" + TODAY + "/09-00-00.mp4"));
    }

    @Test
    public void aRecordThatFailsToPlayIsStartedAgainOncePerError() {
        RecordsPlayerActivity activity = open(HomeFragmentDirections
                .actionNavigationHomeToRecordsPlayerActivity("1", TODAY, "Front door").getArguments());
        Player player = activity.findViewById(R.id.recordsPlayer);
        StandIn.pump(() -> player.getManager().getPlayer() != null);
        // The stand-in's record holds no movie, so each start of it ends in an error, and each
        // error leaves the player idle once; any further idle is a restart that no error asked for.
        int[] errors = {0};
        int[] idles = {0};
        player.getManager().getPlayer().addListener(new com.google.android.exoplayer2.Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                errors[0]++;
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // Idles may exceed errors by at most one; for example, after 2 errors a 4th idle
                // throws.
                if (state == com.google.android.exoplayer2.Player.STATE_IDLE && ++idles[0] > errors[0] + 1)
                    throw new AssertionError(idles[0] + " stops after " + errors[0] + " errors");
            }
        });
        // The player's own thread waits on the clock, which only idleFor moves on.
        StandIn.pump(() -> {
            // Each round advances the main looper's clock by 10 ms; the wait ends at the second
            // error, so at least one restart has happened by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return errors[0] >= 2;
        });
    }

    private RecordsPlayerActivity open(Bundle args) {
        StandIn.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordsPlayerActivity.class).putExtras(args);
        // setup drives the activity through create, start and resume; the controller is kept so
        // tearDown destroys it.
        mController = Robolectric.buildActivity(RecordsPlayerActivity.class, intent).setup();
        return mController.get();
    }

    /** What a view holds in a private field (the screen's own state: ranges, marks, boxes). */
    static Object field(Object target, String name) {
        // Walks up from the runtime class, so fields declared in superclasses are found too; the
        // nearest declaring class wins, and a name found nowhere throws AssertionError.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
