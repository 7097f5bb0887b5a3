/*
 * Robolectric tests of MainActivity's group screens against the server state StandIn runs. They
 * cover camera tiles and refresh, renames and deletions made elsewhere, notification switches,
 * deleting and sharing a camera, its events, the add-camera help page, the IP camera form with its
 * pickers and validation, and renaming in parameters. signIn snapshots every server camera before
 * each test. tearDown writes that snapshot back, drops added cameras and clears seen marks on
 * events. Tests drive the UI through helpers that take the nav host's primary fragment, find rows
 * by their text and wait with StandIn.pump. Server state is read and changed inside
 * synchronized(sServer) blocks.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import static com.fenralor.andrey.owlsight.testing.StandIn.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.facades.GroupsFacade;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.CameraEvent;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.utils.lists.events.CameraEventsPageAdapter;
import com.fenralor.andrey.owlsight.views.other.creator.CreatorFragment;
import com.fenralor.andrey.owlsight.views.other.list.SelectionListFragment;
import com.fenralor.andrey.owlsight.views.postlogin.MainActivity;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.events.CameraEventsFragment;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group.GroupFragment;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.AddHelpFragment;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.AddIpCameraFragment;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.share.CameraShareFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The jobs inside one group of the main screen: the camera list, the per-camera panel
 * (notification switches, delete, share, events, parameters), the add-camera help page and the
 * IP camera form. What a test changes on the stand-in is put back after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class GroupJobsTest {

    /**
     * Kept from StandIn.start; its state() maps are edited in place by the tests and put back by
     * tearDown, under its lock.
     */
    private static OwlsightServer sServer;
    private ActivityController<MainActivity> mController;
    /**
     * The server's own camera maps present before the test, as the same objects rather than
     * copies, so dropAddedCameras keeps just these and tearDown refills them in place.
     */
    private final List<Map<String, Object>> mCameras = new ArrayList<>();
    /**
     * Per camera id, a copy of each camera with its notifications map and sharedTo list copied one
     * level deep, so later edits on the server do not reach it.
     */
    private final Map<Object, Map<String, Object>> mSaved = new HashMap<>();
    /**
     * Collects what RxJava hands its global error handler in the IP camera save test; that test
     * requires it to stay empty.
     */
    private final List<Throwable> mErrors = new ArrayList<>();

    @BeforeClass
    public static void server() {
        sServer = StandIn.start();
    }

    @Before
    @SuppressWarnings("unchecked")
    public void signIn() {
        // The snapshot is taken holding the server's lock, the same lock every other server access
        // here uses.
        synchronized (sServer) {
            for (Map<String, Object> camera : cameras()) {
                mCameras.add(camera);
                Map<String, Object> copy = new HashMap<>(camera);
                // new HashMap(camera) would share the nested map and list with the server, so they
                // get their own copies; without them tearDown would restore each from itself.
                copy.put("notifications", new HashMap<>((Map<String, Object>) camera.get("notifications")));
                copy.put("sharedTo", new ArrayList<>((List<Object>) camera.get("sharedTo")));
                mSaved.put(camera.get("id"), copy);
            }
        }
        StandIn.freshModels();
        StandIn.signIn();
    }

    @After
    @SuppressWarnings("unchecked")
    public void tearDown() {
        if (mController != null) mController.pause().stop().destroy();
        StandIn.reset();
        // Puts back RxJava's default error handler after the save test replaced it.
        RxJavaPlugins.reset();
        synchronized (sServer) {
            dropAddedCameras();
            for (Map<String, Object> camera : mCameras) {
                // The nested notifications and sharedTo are refilled in place, keeping the objects
                // the server holds; putAll leaves notification keys added during the test, while
                // the list is cleared first.
                Map<String, Object> saved = mSaved.get(camera.get("id"));
                ((Map<String, Object>) camera.get("notifications")).putAll((Map<String, Object>) saved.get("notifications"));
                List<Object> sharedTo = (List<Object>) camera.get("sharedTo");
                sharedTo.clear();
                sharedTo.addAll((List<Object>) saved.get("sharedTo"));
                // Top-level fields are written back, except the nested ones refilled above; keys
                // added during the test stay on the camera.
                for (Map.Entry<String, Object> field : saved.entrySet())
                    if (!(field.getValue() instanceof Map || field.getValue() instanceof List)) camera.put(field.getKey(), field.getValue());
            }
            // Removes the seen mark that events may have got during the test, from every event.
            for (Map<String, Object> event : (List<Map<String, Object>>) sServer.state().get("events"))
                event.remove("seen");
        }
    }

    @Test
    public void aGroupShowsItsCamerasWithThumbnailsAndALiveTileAndPullsNewData() {
        open();
        // Thumbnails of cameras 1 and 2 must be loaded before the group opens, because the tile
        // below is checked for a bitmap without waiting.
        StandIn.pump(() -> hasThumbnail("1") && hasThumbnail("2"));
        openGroup("Home");
        View frontDoor = tile("Front door");
        assertNotNull(((BitmapDrawable) ((android.widget.ImageView) tile("Phone in the hall")
                .findViewById(R.id.exoCameraThumbnail)).getDrawable()).getBitmap());
        StandIn.pump(() -> frontDoor.findViewById(R.id.exoCameraLiveVideoImage).getVisibility() == View.VISIBLE);

        // Added after the group is shown, so only the pull below can bring it in; tile keeps
        // scanning until the row appears.
        addCamera("Side door", "11");
        SwipeRefreshLayout swipe = screen().getView().findViewById(R.id.groupSwipeRefresh);
        pull(swipe);
        StandIn.pump(() -> !swipe.isRefreshing());
        tile("Side door");
    }

    @Test
    public void aGroupRenamedElsewhereTagsItsOpenScreenWithTheNewName() {
        openGroup("Office");
        synchronized (sServer) {
            // Group 12 is Office; it is renamed directly in server state, and the finally block
            // puts the name back even when the wait fails.
            serverGroup("12").put("name", "Main office");
        }
        try {
            pull(screen().getView().findViewById(R.id.groupSwipeRefresh));
            // The screen's view tag is what the toolbar reads as the title.
            StandIn.pump(() -> "Main office".equals(screen().getView().getTag()));
        } finally {
            synchronized (sServer) {
                serverGroup("12").put("name", "Office");
            }
        }
    }

    @Test
    public void camerasDeletedElsewhereAllLeaveTheCreatorsListAtTheNextUpdate() {
        open();
        GroupsFacade facade = UpdatableProvider.getInstance().getGroupFacade();
        StandIn.pump(() -> facade.getCamerasCount() > 0);
        // The count before any addition; the creator list must come back to it.
        int seeded = facade.getCamerasCount();
        addCamera("Old cam", "12");
        addCamera("Older cam", "12");
        facade.update();
        // Two cameras added to group 12 raise the count by 2 once the update is in.
        StandIn.pump(() -> facade.getCamerasCount() == seeded + 2);
        synchronized (sServer) {
            // The two cameras vanish from server state only, as if deleted from another phone, so
            // the app learns of it only through an update.
            dropAddedCameras();
        }
        int[] updates = {0};
        // The first state this subscriber receives is skipped, so the wait below needs a state
        // emitted after that first one.
        facade.getStatePublisher().skip(1).subscribe(state -> updates[0]++);
        facade.update();
        StandIn.pump(() -> updates[0] > 0);

        toolbarButton().performClick();
        StandIn.pump(() -> screen() instanceof CreatorFragment);
        RecyclerView cameras = screen().getView().findViewById(R.id.creatorFragRecyclerView);
        StandIn.pump(() -> cameras.getAdapter() != null);
        // Both deleted cameras must be gone from the creator's list, not just one of them.
        assertEquals(seeded, cameras.getAdapter().getItemCount());
    }

    @Test
    public void aNotificationSwitchTurnsOnTheStandIn() {
        openGroup("Office");
        panel("Warehouse");
        SwitchButton motion = screen().getView().findViewById(R.id.groupMotionDetectorNotificationsSwitch);
        // Warehouse is camera 3, and its motion notifications start off.
        assertEquals(false, motion.isChecked());
        // The click goes to the label text, not to the switch, and the switch is expected to
        // follow.
        screen().getView().findViewById(R.id.groupMoveDetectorText).performClick();
        StandIn.pump(motion::isChecked);
        // notifications returns a copy taken under the lock, read here after the switch turned on.
        assertEquals(true, notifications("3").get("motion"));
    }

    @Test
    public void aCameraIsDeletedAfterTheConfirmation() {
        addCamera("Old cam", "12");
        openGroup("Office");
        panel("Old cam");
        screen().getView().findViewById(R.id.groupSlideDeleteButton).performClick();
        // The deletion goes ahead only through the confirmation dialog's yes button.
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptDialogButtonYes).performClick();
        StandIn.pump(() -> {
            synchronized (sServer) {
                // Done once the server is back to the number of cameras it had before the test.
                return cameras().size() == mCameras.size();
            }
        });
        RecyclerView list = screen().getView().findViewById(R.id.groupRecyclerView);
        // Office is left with its single Warehouse tile after the added camera goes.
        StandIn.pump(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aCameraIsSharedByEmailAndUnshared() {
        openGroup("Office");
        panel("Warehouse");
        screen().getView().findViewById(R.id.groupSlideShareButton).performClick();
        StandIn.pump(() -> screen() instanceof CameraShareFragment);
        View share = screen().getView();
        assertEquals("Share the camera \"Warehouse\" with the e-mail:",
                ((TextView) share.findViewById(R.id.shareCameraTitleView)).getText().toString());
        // Camera 3 has no shares at the start, so the empty view shows.
        StandIn.pump(() -> share.findViewById(R.id.shareCameraEmptyListView).getVisibility() == View.VISIBLE);

        ((EditText) share.findViewById(R.id.shareCameraEmailInput)).setText("friend@owlsight.test");
        share.findViewById(R.id.shareCameraShareButton).performClick();
        // sharedTo returns a copy made under the lock, so it can be compared here without holding
        // it.
        StandIn.pump(() -> List.of("friend@owlsight.test").equals(sharedTo("3")));
        RecyclerView emails = share.findViewById(R.id.shareCameraListRecyclerView);
        StandIn.pump(() -> emails.getChildCount() == 1);
        // Removing the single e-mail also goes through a confirmation dialog.
        emails.getChildAt(0).findViewById(R.id.itemEmailRemoveButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptDialogButtonYes).performClick();
        StandIn.pump(() -> sharedTo("3").isEmpty());
        StandIn.pump(() -> share.findViewById(R.id.shareCameraEmptyListView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theEventsOfOneCameraAreOnlyItsOwn() {
        openGroup("Office");
        panel("Warehouse");
        screen().getView().findViewById(R.id.groupSlideEventsButton).performClick();
        StandIn.pump(() -> screen() instanceof CameraEventsFragment);
        RecyclerView events = screen().getView().findViewById(R.id.homeEventsRecycler);
        // Waits for the adapter and its paged list of 4 events, which are then checked to belong
        // to camera 3 alone.
        StandIn.pump(() -> events.getAdapter() instanceof CameraEventsPageAdapter
                && ((CameraEventsPageAdapter) events.getAdapter()).getCurrentList() != null
                && ((CameraEventsPageAdapter) events.getAdapter()).getCurrentList().size() == 4);
        for (CameraEvent event : ((CameraEventsPageAdapter) events.getAdapter()).getCurrentList())
            assertEquals("3", event.getCameraId());
    }

    @Test
    public void theHelpPageLeadsToTheIpCameraForm() {
        openGroup("Office");
        toolbarButton().performClick();
        StandIn.pump(() -> screen() instanceof AddHelpFragment);
        TextView ipText = screen().getView().findViewById(R.id.addHelpIpText);
        Spanned text = (Spanned) ipText.getText();
        // The first clickable span of the IP text leads to the IP camera form; its onClick is
        // called directly.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(ipText);
        StandIn.pump(() -> screen() instanceof AddIpCameraFragment);
        // The form comes preset with the group the help page was opened from.
        assertEquals("Office", ((TextView) screen().getView().findViewById(R.id.addIpCameraGroupView)).getText().toString());
    }

    @Test
    public void aMistypedIpOrPortGetsTheAppsMessage() {
        View form = openForm();
        // Three octets make an invalid address; type focuses the field first, so the error is set
        // as the text changes.
        EditText ip = type(form, R.id.addIpCameraIpAddressInput, "192.168.1");
        assertEquals("The IP address is not valid", ip.getError().toString());
        // 70000 is above the highest port, 65535.
        EditText port = type(form, R.id.addIpCameraPortInput, "70000");
        assertEquals("The port must be between 1 and 65535", port.getError().toString());
    }

    @Test
    public void aPickedValueStaysTickedWhileTheListIsFiltered() {
        openForm().findViewById(R.id.addIpCameraBrandView).performClick();
        StandIn.pump(() -> screen() instanceof SelectionListFragment);
        View list = screen().getView();
        RecyclerView rows = list.findViewById(R.id.selectionRecycler);
        // A value is ticked before any filtering.
        row(rows, R.id.selectableItemRadioButton, "Acme Vision").performClick();
        ((EditText) list.findViewById(R.id.selectionSearchInput)).setText("north");
        // Filtering leaves only one other row, and it must not show the tick picked above.
        View northcam = row(rows, R.id.selectableItemRadioButton, "Northcam");
        StandIn.pump(() -> rows.getChildCount() == 1);
        assertFalse(((RadioButton) northcam.findViewById(R.id.selectableItemRadioButton)).isChecked());
        ((EditText) list.findViewById(R.id.selectionSearchInput)).setText("");
        // Clearing the filter brings back all 3 rows, with the picked one still ticked.
        StandIn.pump(() -> rows.getChildCount() == 3);
        assertTrue(((RadioButton) row(rows, R.id.selectableItemRadioButton, "Acme Vision")
                .findViewById(R.id.selectableItemRadioButton)).isChecked());
    }

    @Test
    public void anIpCameraIsTestedAndSavedIntoThePickedGroup() {
        // Each picker's round trip attaches the form again; the save must still open the group once.
        RxJavaPlugins.setErrorHandler(mErrors::add);
        // pick returns screen().getView(), so form always refers to the form view currently shown.
        View form = pick(pick(openForm(), R.id.addIpCameraBrandView, "Acme Vision"), R.id.addIpCameraModelView, "AV-100");
        type(form, R.id.addIpCameraIpAddressInput, "8.8.4.4");
        // The RTSP field is filled from the typed address, with port 554 and the stream path.
        assertEquals("rtsp://8.8.4.4:554//Streaming/Channels/102/", ((TextView) form.findViewById(R.id.addIpCameraRtspInput)).getText().toString());
        // Home is group 11, whose camera list is checked at the end.
        form = pick(form, R.id.addIpCameraGroupView, "Home");

        form.findViewById(R.id.addIpCameraTestButton).performClick();
        // form is reassigned later, so the lambda needs this effectively final copy.
        View tested = form;
        StandIn.pump(() -> tested.findViewById(R.id.addIpCameraSaveButton).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, form.findViewById(R.id.addIpCameraParamsLayout).getVisibility());
        form.findViewById(R.id.addIpCameraSaveButton).performClick();
        // A save without a name stops at the name field's required error.
        assertEquals("This field is required", ((TextInputLayout) form.findViewById(R.id.addIpCameraNameInputLayout)).getError());
        ((EditText) form.findViewById(R.id.addIpCameraNameInput)).setText("Porch");
        form.findViewById(R.id.addIpCameraSaveButton).performClick();
        StandIn.pump(() -> screen() instanceof GroupFragment);
        tile("Porch");
        // No error reached RxJava's global handler during the whole flow.
        assertEquals(List.of(), mErrors);
        synchronized (sServer) {
            // The saved camera is the last one in the server's list.
            Map<String, Object> porch = cameras().get(cameras().size() - 1);
            // The stored path lacks the trailing slash that the RTSP field shows.
            assertEquals(List.of("Porch", "8.8.4.4", "554", "/Streaming/Channels/102"),
                    List.of(porch.get("name"), porch.get("ip"), porch.get("port"), porch.get("path")));
            assertTrue(((List<?>) serverGroup("11").get("cameras")).contains(porch.get("id")));
        }
    }

    @Test
    public void aCameraIsRenamedInItsParameters() {
        openGroup("Office");
        panel("Warehouse");
        screen().getView().findViewById(R.id.groupSlideParamsButton).performClick();
        StandIn.pump(() -> screen() instanceof AddIpCameraFragment);
        View form = screen().getView();
        EditText name = form.findViewById(R.id.addIpCameraNameInput);
        assertEquals("Warehouse", name.getText().toString());
        name.setText("Storehouse");
        // Changing the name enables the save button.
        assertTrue(form.findViewById(R.id.addIpCameraSaveButton).isEnabled());
        form.findViewById(R.id.addIpCameraSaveButton).performClick();
        StandIn.pump(() -> {
            synchronized (sServer) {
                return "Storehouse".equals(camera("3").get("name"));
            }
        });
        synchronized (sServer) {
            // The rename keeps the camera's timeZone of UTC+1.
            assertEquals("UTC+1", camera("3").get("timeZone"));
        }
    }

    // ---------------------------------------------------------------- helpers

    private void open() {
        // setup drives MainActivity to resumed; openGroup then expects the groups tab to be the
        // screen shown.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Opens the group from the groups tab, the way a tap on its row does. */
    private void openGroup(String name) {
        // Reuses an activity the test has already built.
        if (mController == null) open();
        row(screen().getView().findViewById(R.id.groupsListRecycler), R.id.itemListContentButton, name).performClick();
        StandIn.pump(() -> screen() instanceof GroupFragment);
    }

    /** The add-camera form of the group "Office", reached through its help page. */
    private View openForm() {
        // Reuses the help-page test's steps, which end on the form for Office.
        theHelpPageLeadsToTheIpCameraForm();
        return screen().getView();
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) mController.get().getSupportFragmentManager()
                .findFragmentById(R.id.mainActivityNavHostFragment);
        // The nav host's primary navigation fragment is the screen currently shown; the instanceof
        // waits in the tests rely on it.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View toolbarButton() {
        // The toolbar's extra button opens the creator from the groups tab and the help page from
        // a group, and confirms the pick on a selection list.
        return mController.get().findViewById(R.id.toolBarAdditionalButton);
    }

    private View tile(String camera) {
        return row(screen().getView().findViewById(R.id.groupRecyclerView), R.id.exoCameraTitleView, camera);
    }

    /** Whether the camera has its thumbnail; there is no camera until the first group load. */
    private static boolean hasThumbnail(String id) {
        UniversalCamera camera = UpdatableProvider.getInstance().getGroupFacade().findUniversal(id);
        return camera != null && camera.hasBitmap();
    }

    /** The camera's three-point button, which opens the panel of its options. */
    private void panel(String camera) {
        tile(camera).findViewById(R.id.exoCameraThreePointButton).performClick();
    }

    /** Picks a value in the selection list the form's picker opens; returns the form again. */
    private View pick(View form, int picker, String value) {
        form.findViewById(picker).performClick();
        StandIn.pump(() -> screen() instanceof SelectionListFragment);
        // Ticks the value; the toolbar button then takes the user back to the form.
        row(screen().getView().findViewById(R.id.selectionRecycler), R.id.selectableItemRadioButton, value).performClick();
        toolbarButton().performClick();
        StandIn.pump(() -> screen() instanceof AddIpCameraFragment);
        TextView picked = screen().getView().findViewById(picker);
        // The picker field shows the value only once the result has reached the form.
        StandIn.pump(() -> value.equals(picked.getText().toString()));
        return screen().getView();
    }

    /** Types into a field the way a user does: focused, so its watcher hears it. */
    private static EditText type(View form, int id, String text) {
        EditText field = form.findViewById(id);
        field.requestFocus();
        field.setText(text);
        return field;
    }

    /** The laid-out row whose text view {@code textId} reads {@code text}, once there is one. */
    private static View row(RecyclerView list, int textId, String text) {
        View[] found = {null};
        StandIn.pump(() -> {
            // Only laid-out children are scanned, so rows beyond the screen are not found; the
            // scan repeats on each pump round and the first match wins.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++)
                if (text.equals(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString()))
                    found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /** What a user's pull on the list starts. */
    private static void pull(SwipeRefreshLayout swipe) {
        try {
            // SwipeRefreshLayout keeps its refresh listener in the private field mListener, and
            // setRefreshing(true) does not call it, so the spinner is shown and then the listener
            // is invoked directly.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---------------------------------------------------------------- the stand-in's state

    /** An IP camera added to the group through the app's repository, as from another phone. */
    private static void addCamera(String name, String groupId) {
        boolean[] added = {false};
        // Goes through the app's own repository against the server; only one callback is passed,
        // and it sets added, which ends the wait.
        StandIn.get(OwlsightRepository.class).addCamera(null, groupId, name, "8.8.8.8", "554", "live", null, null,
                "UTC+0", null, () -> added[0] = true, null, null, null);
        StandIn.pump(() -> added[0]);
    }

    /** Deletes the cameras a test added, and their ids in the groups, as from another phone. */
    @SuppressWarnings("unchecked")
    private void dropAddedCameras() {
        // retainAll compares with equals, and the kept maps are the very objects held in mCameras.
        cameras().retainAll(mCameras);
        // Ids with no snapshot in mSaved belong to added cameras and are removed from every group.
        for (Map<String, Object> group : (List<Map<String, Object>>) account().get("groups"))
            ((List<Object>) group.get("cameras")).removeIf(id -> !mSaved.containsKey(id));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cameras() {
        // The callers here use it inside synchronized(sServer) blocks.
        return (List<Map<String, Object>>) sServer.state().get("cameras");
    }

    private static Map<String, Object> camera(String id) {
        // Linear search by id; returns null when no camera has it.
        for (Map<String, Object> camera : cameras()) if (id.equals(camera.get("id"))) return camera;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> notifications(String id) {
        synchronized (sServer) {
            // Returns a copy, so it can be read after the lock is released.
            return new HashMap<>((Map<String, Object>) camera(id).get("notifications"));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> sharedTo(String id) {
        synchronized (sServer) {
            return new ArrayList<>((List<Object>) camera(id).get("sharedTo"));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> serverGroup(String id) {
        // Searches the groups of StandIn.account() by id; returns null when none matches.
        for (Map<String, Object> group : (List<Map<String, Object>>) account().get("groups"))
            if (id.equals(group.get("id"))) return group;
        return null;
    }
}
