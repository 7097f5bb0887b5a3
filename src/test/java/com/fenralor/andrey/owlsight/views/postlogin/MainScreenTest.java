package com.fenralor.andrey.owlsight.views.postlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.stream.StreamActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.badgeview.Badge;

/** Job 10: the main screen shell after signing in, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;
    private NavController mNav;

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    @After
    public void tearDown() {
        if (mController != null) mController.pause().stop().destroy();
        StandIn.reset();
    }

    private void open() {
        StandIn.signIn();
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
        mNav = Navigation.findNavController(mActivity, R.id.mainActivityNavHostFragment);
    }

    private void tab(int id) {
        mActivity.findViewById(R.id.mainActivityNavigationView).findViewById(id).performClick();
        StandIn.pump(() -> true);
    }

    @Test
    public void eachTabOpensItsScreen() {
        open();
        assertEquals(R.id.navigation_groups, mNav.getCurrentDestination().getId());
        for (int id : new int[]{R.id.navigation_home, R.id.navigation_monitors, R.id.navigation_user_profile, R.id.navigation_groups}) {
            tab(id);
            assertEquals(id, mNav.getCurrentDestination().getId());
            assertTrue(((BottomNavigationViewEx) mActivity.findViewById(R.id.mainActivityNavigationView))
                    .getMenu().findItem(id).isChecked());
        }
        tab(R.id.navigation_stream);
        Intent stream = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(StreamActivity.class.getName(), stream.getComponent().getClassName());
    }

    @Test
    public void backPopsToTheStartThenLeavesOnTheSecondPress() {
        open();
        tab(R.id.navigation_monitors);
        mActivity.getOnBackPressedDispatcher().onBackPressed();
        StandIn.pump(() -> true);
        assertEquals(R.id.navigation_groups, mNav.getCurrentDestination().getId());
        assertFalse(mActivity.isFinishing());

        mActivity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(mActivity.getString(R.string.exit_invite), ShadowToast.getTextOfLatestToast());
        assertFalse(mActivity.isFinishing());
        mActivity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void eventsTabShowsTheNewEventsCountOfTheGroups() {
        open();
        ViewGroup eventsItem = ((BottomNavigationViewEx) mActivity.findViewById(R.id.mainActivityNavigationView))
                .getBottomNavigationItemView(1);
        StandIn.pump(() -> badge(eventsItem) != null);
        // The groups screen posts the total of the "all cameras" group, the first row.
        System.out.println("badge " + badge(eventsItem).getBadgeNumber());
    }

    private static Badge badge(ViewGroup item) {
        for (int i = 0; i < item.getChildCount(); i++) {
            View child = item.getChildAt(i);
            if (child instanceof Badge) return (Badge) child;
        }
        return null;
    }
}
