/*
 * Covers the groups tab of MainActivity and the screens it leads to: the help page, a reopened
 * group, the creator and delete confirmation. Before each test, freshModels and signIn run through
 * StandIn. Tests build MainActivity and read the current screen as the nav host's primary
 * navigation fragment. Server-side results are checked by reading the account's "groups" maps
 * while holding the server lock. tearDown removes every group whose id is not a seed id, so groups
 * made by one test do not show up in the next. Row helpers look only at laid-out RecyclerView
 * children, not at the adapter's count.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import static com.fenralor.andrey.owlsight.testing.StandIn.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.requests.RegisterData;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.other.creator.CreatorFragment;
import com.fenralor.andrey.owlsight.views.postlogin.MainActivity;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group.GroupFragment;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group.GroupFragmentArgs;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.AddHelpFragment;
import com.google.android.material.textfield.TextInputLayout;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The jobs on the groups tab of the main screen: the list (with the "all cameras" row, the empty
 * state, the reopened last group, the cases carousel and the neural block), creating or renaming a
 * group in the creator, and deleting a group. A tall screen keeps every row laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class GroupsJobsTest {

    /**
     * Ids of the groups the account starts with; tearDown keeps only these.
     */
    private static final List<String> SEED_GROUPS = List.of("10", "11", "12");
    private static OwlsightServer sServer;
    private ActivityController<MainActivity> mController;

    @BeforeClass
    public static void server() {
        sServer = StandIn.start();
    }

    @Before
    public void signIn() {
        StandIn.freshModels();
        StandIn.signIn();
    }

    @After
    @SuppressWarnings("unchecked")
    public void tearDown() {
        if (mController != null) mController.pause().stop().destroy();
        StandIn.reset();
        // g.get("id") is an Object, but List.contains compares with equals, so string ids still
        // match.
        synchronized (sServer) {
            ((List<Map<String, Object>>) account().get("groups")).removeIf(g -> !SEED_GROUPS.contains(g.get("id")));
        }
    }


    @Test
    public void anAccountWithoutCamerasGetsTheAddButtonLeadingToTheHelpPage() {
        OwlsightRepository repository = StandIn.get(OwlsightRepository.class);
        Preferences preferences = StandIn.get(Preferences.class);
        // The old cookie is kept so the wait below can tell when the new login has stored a
        // different one.
        String cookie = preferences.getCookie();
        // Registers a fresh account with no cameras and passes a login to that same account as one
        // of the callbacks, so the app ends up signed in as it.
        repository.registerFirstStep(new RegisterData("nocameras@owlsight.test", "secret12", "secret12", "en"),
                null, () -> repository.login("nocameras@owlsight.test", "secret12", null, null, null, null, null),
                null, null, null);
        // Pumps until the cookie changes, which marks the new login as done before MainActivity is
        // built.
        StandIn.pump(() -> !preferences.getCookie().equals(cookie));

        mController = Robolectric.buildActivity(MainActivity.class).setup();
        // For an account with no cameras the groups screen shows this container of empty-state
        // actions.
        View empty = screen().getView().findViewById(R.id.groupsEmptyActionsContainer);
        StandIn.pump(() -> empty.getVisibility() == View.VISIBLE);
        empty.findViewById(R.id.groupsAddViewButton).performClick();
        StandIn.pump(() -> screen() instanceof AddHelpFragment);
    }

    @Test
    public void theLastOpenedGroupOpensAgainOnTheNextStart() {
        open();
        row(groupsList(), "Office").performClick();
        StandIn.pump(() -> screen() instanceof GroupFragment);

        // The activity is destroyed and built again with no intent; the saved last group is what
        // sends the new activity back to GroupFragment.
        mController.pause().stop().destroy();
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.pump(() -> screen() instanceof GroupFragment);
        assertEquals("Office", GroupFragmentArgs.fromBundle(screen().getArguments()).getGroup().getName());
    }

    @Test
    public void groupsTabListsAllCamerasFirstUnderTheCasesCarouselAndTheNeuralBlock() {
        View groups = open();
        // Only laid-out rows are read here. The "All cameras" row comes before the account's
        // groups.
        assertEquals(List.of("All cameras", "Home", "Office"), rowNames(groupsList()));

        RecyclerView cases = groups.findViewById(R.id.groupsListCasesRecycler);
        assertEquals(6, cases.getAdapter().getItemCount());
        StandIn.pump(() -> cases.getChildCount() > 0);
        // The hide button on a case card hides the whole carousel and stores the choice in
        // Preferences; groupsListCasesButton shows it again.
        cases.getChildAt(0).findViewById(R.id.casesHideButton).performClick();
        assertEquals(View.GONE, cases.getVisibility());
        assertTrue(StandIn.get(Preferences.class).getCasesHidden());
        groups.findViewById(R.id.groupsListCasesButton).performClick();
        assertEquals(View.VISIBLE, cases.getVisibility());

        // Opening the neural block shows its list with a single item.
        groups.findViewById(R.id.groupsListNeuralButton).performClick();
        RecyclerView neural = groups.findViewById(R.id.groupsListNeuralRecycler);
        assertEquals(View.VISIBLE, neural.getVisibility());
        assertEquals(1, neural.getAdapter().getItemCount());
    }

    @Test
    public void creatorAsksForANameThenSavesTheNewGroup() {
        open();
        // On the groups tab the toolbar button opens the creator; on the creator the same button
        // saves.
        toolbarButton().performClick();
        StandIn.pump(() -> screen() instanceof CreatorFragment);
        View creator = screen().getView();
        RecyclerView cameras = creator.findViewById(R.id.creatorFragRecyclerView);
        // A camera is selected by clicking the selectable layout inside its row.
        row(cameras, R.id.creatorItemCameraName, "Friend's yard").findViewById(R.id.creatorItemSelectableLayout).performClick();

        // Saving with an empty name shows an error on the name field and keeps the creator open.
        toolbarButton().performClick();
        assertEquals("Enter a name", ((TextInputLayout) creator.findViewById(R.id.creatorFragNameInputLayout)).getError());
        ((EditText) creator.findViewById(R.id.creatorFragNameInput)).setText("Garage");
        toolbarButton().performClick();
        StandIn.pump(() -> screen() instanceof GroupsFragment);
        synchronized (sServer) {
            // The chosen camera reaches the server as the single id "5" in the new group's camera
            // list.
            assertEquals(List.of("5"), serverGroup("Garage").get("cameras"));
        }
    }

    @Test
    public void creatorRenamesAGroup() {
        // The group is created through the repository before the screen opens, so it is already in
        // the list.
        String id = seedGroup("Garage", "5");
        open();
        // The three-point button opens a slide panel for that row, with edit and delete buttons.
        row(groupsList(), "Garage").findViewById(R.id.itemListThreePointButton).performClick();
        screen().getView().findViewById(R.id.groupsSlideEditButton).performClick();
        StandIn.pump(() -> screen() instanceof CreatorFragment);
        EditText name = screen().getView().findViewById(R.id.creatorFragNameInput);
        assertEquals("Garage", name.getText().toString());
        name.setText("Garage 2");
        toolbarButton().performClick();
        // The server is read under its lock inside the condition, so every check sees a consistent
        // group map.
        StandIn.pump(() -> {
            synchronized (sServer) {
                return "Garage 2".equals(serverGroupById(id).get("name"));
            }
        });
    }

    @Test
    public void aGroupIsDeletedAfterTheConfirmation() {
        String id = seedGroup("Temp", null);
        open();
        row(groupsList(), "Temp").findViewById(R.id.itemListThreePointButton).performClick();
        screen().getView().findViewById(R.id.groupsSlideDeleteButton).performClick();
        // The delete goes through only after "yes" is clicked in the confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptDialogButtonYes).performClick();
        StandIn.pump(() -> !rowNames(groupsList()).contains("Temp"));
        synchronized (sServer) {
            // A null result means the group with that id no longer exists on the server.
            assertEquals(null, serverGroupById(id));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The main screen on its start tab, once the groups have arrived; returns the tab's view. */
    private View open() {
        // The "Office" row appearing is used as the sign that the groups have loaded.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.pump(() -> rowNames(groupsList()).contains("Office"));
        return screen().getView();
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the fragment of the
     * current destination.
     */
    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) mController.get().getSupportFragmentManager()
                .findFragmentById(R.id.mainActivityNavHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView groupsList() {
        return screen().getView().findViewById(R.id.groupsListRecycler);
    }

    private View toolbarButton() {
        return mController.get().findViewById(R.id.toolBarAdditionalButton);
    }

    /**
     * Each laid-out child must hold an itemListContentButton text view, or the cast or the lookup
     * fails.
     */
    private static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.itemListContentButton)).getText().toString());
        return names;
    }

    private static View row(RecyclerView list, String name) {
        return row(list, R.id.itemListContentButton, name);
    }

    /** The laid-out row whose text view {@code textId} reads {@code text}, once there is one. */
    private static View row(RecyclerView list, int textId, String text) {
        // A one-element array lets the lambda store its result; the loop stops at the first
        // matching row.
        View[] found = {null};
        StandIn.pump(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++)
                if (text.equals(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString()))
                    found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /** A group made through the app's repository before the screen opens. */
    private static String seedGroup(String name, String cameraIds) {
        // The same one-element array holds the id that the success callback receives with the
        // created group.
        String[] id = {null};
        StandIn.get(OwlsightRepository.class).createOrUpdateGroup(null, name, cameraIds, null,
                group -> id[0] = group.getId(), null, null, null);
        StandIn.pump(() -> id[0] != null);
        return id[0];
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> serverGroup(String name) {
        // Linear search that returns the first group with that name, or null; callers hold the
        // server lock.
        for (Map<String, Object> group : (List<Map<String, Object>>) account().get("groups"))
            if (name.equals(group.get("name"))) return group;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> serverGroupById(String id) {
        // id must not be null; returns null when no group has that id.
        for (Map<String, Object> group : (List<Map<String, Object>>) account().get("groups"))
            if (id.equals(group.get("id"))) return group;
        return null;
    }
}
