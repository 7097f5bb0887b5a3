package com.fenralor.andrey.owlsight.views.other.neural_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.DetectionType;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.Icons;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.custom.timeline.implementations.SelectorTimeLineViewOwlsight;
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

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** The object detections of a camera's day. */
@RunWith(RobolectricTestRunner.class)
public class NeuralPlayerActivityTest {

    /**
     * Assigned only when the test builds the activity, so it stays null if the test failed
     * earlier; tearDown checks for that.
     */
    private ActivityController<NeuralPlayerActivity> mController;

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
    public void detectionsOfTheDayShowFilterAndOpenTheirRecord() {
        // Returns once the login cookie is stored, so the screen's requests are signed in.
        StandIn.signIn();
        LocalDate today = LocalDate.now();
        // The group screen passes the day unpadded.
        String day = today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        // The arguments come from the navigation directions, so their keys are the ones the
        // activity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeuralPlayerActivity.class)
                .putExtras(GroupFragmentDirections.actionGroupFragmentToNeuralPlayerActivity("1", day, "Front door").getArguments());
        mController = Robolectric.buildActivity(NeuralPlayerActivity.class, intent).setup();
        NeuralPlayerActivity activity = mController.get();

        TextView loaded = activity.findViewById(R.id.neuralPlayerCurrentLoadedText);
        StandIn.pump(() -> "5".equals(loaded.getText().toString()));
        assertEquals("5", ((TextView) activity.findViewById(R.id.neuralPlayerMaxLoadedText)).getText().toString());
        SelectorTimeLineViewOwlsight timeLine = activity.findViewById(R.id.neuralPlayerTimeLine);
        // One timeline alert per detection: 5.
        assertEquals(5, ((Map<?, ?>) field(timeLine, "mAlertInfoMap")).size());
        ListView filters = activity.findViewById(R.id.neuralPlayerFiltersList);
        // The filter list holds six rows.
        assertEquals(6, filters.getAdapter().getCount());

        // The first detection of the day is framed over its picture.
        activity.findViewById(R.id.neuralPlayerNextImage).performClick();
        Object frames = activity.findViewById(R.id.neuralPlayerNeuralImageView);
        assertEquals(List.of(new RectF(19, 20, 48, 52)), field(frames, "mRects"));

        // Hiding people leaves the car, the dog and the cat; the next one is the car.
        CheckBox human = (CheckBox) filters.getAdapter().getView(0, null, filters);
        assertEquals("Human", human.getText().toString());
        // Its icon is the active one while ticked, the inactive one once unticked.
        Icons icons = ((DetectionType) filters.getAdapter().getItem(0)).getIcons();
        assertSame(icons.getActive(), ((BitmapDrawable) human.getCompoundDrawablesRelative()[0]).getBitmap());
        human.performClick();
        assertSame(icons.getInactive(), ((BitmapDrawable) human.getCompoundDrawablesRelative()[0]).getBitmap());
        // Unticking Human drops its detections from the timeline, 5 - 2 = 3. The framed detection
        // was a person, so its boxes are cleared too.
        assertEquals(3, ((Map<?, ?>) field(timeLine, "mAlertInfoMap")).size());
        assertEquals(List.of(), field(frames, "mRects"));
        activity.findViewById(R.id.neuralPlayerNextImage).performClick();
        // Next skips the hidden people and frames the car.
        assertEquals(List.of(new RectF(80, 36, 125, 77)), field(frames, "mRects"));

        // A tap on it opens the records of its day at its second.
        activity.findViewById(R.id.neuralPlayerNeuralImageView).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordsPlayerActivity.class.getName(), records.getComponent().getClassName());
        // The date goes out zero-padded in ISO form, unlike the unpadded day the screen was given.
        // The time is the framed detection's second.
        assertEquals(today.toString(), records.getStringExtra("date"));
        assertEquals("09:20:40", records.getStringExtra("time"));
    }

    private static Object field(Object target, String name) {
        // The field may be declared on a superclass of the view's runtime class, so the search
        // walks up the chain and treats NoSuchFieldException as "try the parent".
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
        // Reached only when no class in the chain declares the name.
        throw new AssertionError("no field " + name);
    }
}
