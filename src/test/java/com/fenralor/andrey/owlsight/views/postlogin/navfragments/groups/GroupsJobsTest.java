package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.postlogin.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Jobs 11-13: the groups tab of the main screen, creating, editing and deleting a group. */
@RunWith(RobolectricTestRunner.class)
public class GroupsJobsTest {

    private static OwlsightServer sServer;
    private ActivityController<MainActivity> mController;

    @BeforeClass
    public static void server() {
        sServer = StandIn.start();
    }

    @Before
    public void signInAndOpenMain() {
        StandIn.signIn();
        mController = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        mController.pause().stop().destroy();
        StandIn.reset();
    }

    @Test
    public void groupsTabListsAllCamerasFirstThenTheGroups() {
        RecyclerView list = screen().getView().findViewById(R.id.groupsListRecycler);
        StandIn.pump(() -> rowNames(list).size() == 3);
        assertEquals(List.of("All cameras", "Home", "Office"), rowNames(list));
    }

    // ---------------------------------------------------------------- helpers

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) mController.get().getSupportFragmentManager()
                .findFragmentById(R.id.mainActivityNavHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.itemListContentButton)).getText().toString());
        return names;
    }
}
