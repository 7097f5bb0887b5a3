/*
 * Checks the signed-in shell of the app: the bottom-navigation tabs and toolbar title, the user
 * event notice, the no-internet bar, back-press handling and the events badge. Each test first
 * calls open(), which fills in and submits the sign-in form on LoginActivity, captures the
 * MainActivity intent it starts, and builds MainActivity from that intent. The NavController found
 * on the nav host gives the current destination for the assertions. tearDown destroys the activity
 * and calls StandIn.reset() after every test. The badge test changes the shared server state under
 * the server's lock and puts it back in a finally block.
 */
package com.fenralor.andrey.owlsight.views.postlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.stream.StreamActivity;
import com.fenralor.andrey.owlsight.views.prelogin.LoginActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;

/** The main screen shell after signing in, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Kept so tearDown can take the activity through pause, stop and destroy; it stays null in a
     * test that never reaches open().
     */
    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;
    private NavController mNav;

    private static OwlsightServer sServer;

    @BeforeClass
    public static void server() {
        sServer = StandIn.start();
    }

    @After
    public void tearDown() {
        // The controller is null when a test fails before the activity is built, so destruction is
        // skipped.
        if (mController != null) mController.pause().stop().destroy();
        StandIn.reset();
    }

    /** Signs in on the launcher's form and opens the main screen it starts. */
    private void open() {
        // Set before LoginActivity is built, so the flag is already in place when that activity
        // starts.
        StandIn.get(Preferences.class).setNeedToShowIntro(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.signInLoginInput)).setText(StandIn.EMAIL);
        ((EditText) login.findViewById(R.id.signInPassInput)).setText(StandIn.PASSWORD);
        ((CheckBox) login.findViewById(R.id.signInAcceptBox)).setChecked(true);
        // Signing in does not finish within the click, so the next line pumps until the login
        // activity has queued an activity start; peekNextStartedActivity leaves the intent in the
        // queue, and getNextStartedActivity then takes it out.
        login.findViewById(R.id.signInButton).performClick();
        StandIn.pump(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Built from the captured intent so MainActivity receives whatever extras the login put on
        // it.
        mController = Robolectric.buildActivity(MainActivity.class, main).setup();
        mActivity = mController.get();
        mNav = Navigation.findNavController(mActivity, R.id.mainActivityNavHostFragment);
    }

    /**
     * Clicks the menu item view inside the bottom navigation bar, then pumps with a condition that
     * holds at once.
     */
    private void tab(int id) {
        mActivity.findViewById(R.id.mainActivityNavigationView).findViewById(id).performClick();
        StandIn.pump(() -> true);
    }

    @Test
    public void signingInLandsOnMainAndEachTabOpensItsScreen() {
        open();
        // Right after sign-in the groups tab is the current destination.
        assertEquals(R.id.navigation_groups, mNav.getCurrentDestination().getId());
        // Groups is visited last, so the loop ends on the start tab; for each tab both the
        // destination and the checked menu item are asserted.
        for (int id : new int[]{R.id.navigation_home, R.id.navigation_monitors, R.id.navigation_user_profile, R.id.navigation_groups}) {
            tab(id);
            assertEquals(id, mNav.getCurrentDestination().getId());
            assertTrue(((BottomNavigationViewEx) mActivity.findViewById(R.id.mainActivityNavigationView))
                    .getMenu().findItem(id).isChecked());
        }
        tab(R.id.navigation_monitors);
        TextSwitcher title = mActivity.findViewById(R.id.toolBarTitle);
        // Robolectric's ViewAnimator shadow counts the shown child apart from the switcher's own
        // count, so the title is looked for in both of the switcher's text views.
        assertEquals(View.VISIBLE, title.getVisibility());
        // On the monitors tab the toolbar shows the title text and hides the logo.
        assertEquals(View.GONE, mActivity.findViewById(R.id.toolBarLogo).getVisibility());
        assertTrue(mActivity.getString(R.string.title_monitors).contentEquals(((TextView) title.getChildAt(0)).getText())
                || mActivity.getString(R.string.title_monitors).contentEquals(((TextView) title.getChildAt(1)).getText()));
        // The stream tab starts StreamActivity instead of changing the nav destination, so it is
        // checked through the next started activity.
        tab(R.id.navigation_stream);
        Intent stream = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(StreamActivity.class.getName(), stream.getComponent().getClassName());
    }

    @Test
    public void userEventNoticeShowsAndItsButtonOpensArchiveSettings() {
        open();
        View snack = mActivity.findViewById(R.id.mainActivitySnack);
        // Pumps until the notice is shown; the expected text is the one the server returns for the
        // signed-in user's event.
        StandIn.pump(snack::isShown);
        assertEquals("Your subscription renews in 30 days",
                ((TextView) mActivity.findViewById(R.id.userAlertMainText)).getText().toString());
        // The notice's button navigates to the archive settings destination.
        mActivity.findViewById(R.id.userAlertGoToButton).performClick();
        StandIn.pump(() -> true);
        assertEquals(R.id.archiveSettingsFragment, mNav.getCurrentDestination().getId());
    }

    @Test
    public void aBarTellsOfTheLostInternetUntilItIsBack() {
        open();
        // The connection callbacks on the App singleton are called directly, without changing any
        // real network state.
        App.getInstance().onDisconnect();
        // The whole decor view tree is searched by text, because the bar is not looked up by an
        // id.
        StandIn.pump(() -> noInternetBar(mActivity.getWindow().getDecorView()) != null);
        App.getInstance().onConnect();
        StandIn.pump(() -> {
            // On every check the main looper clock moves 100 ms forward, so work posted with a
            // delay gets to run before the bar is looked for again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return noInternetBar(mActivity.getWindow().getDecorView()) == null;
        });
    }

    @Test
    public void backPopsToTheStartThenLeavesOnTheSecondPress() {
        open();
        tab(R.id.navigation_monitors);
        // A first back press on a non-start tab pops to groups and does not finish the activity.
        mActivity.getOnBackPressedDispatcher().onBackPressed();
        StandIn.pump(() -> true);
        assertEquals(R.id.navigation_groups, mNav.getCurrentDestination().getId());
        assertFalse(mActivity.isFinishing());

        // On the start destination the first press only shows the exit toast; the press after it
        // finishes the activity.
        mActivity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(mActivity.getString(R.string.exit_invite), ShadowToast.getTextOfLatestToast());
        assertFalse(mActivity.isFinishing());
        mActivity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void badgeCountsTheEventsThatArriveAfterTheFirstLoad() {
        OwlsightServer server = sServer;
        List<Map<String, Object>> events;
        // Server state is read and changed only while holding the server's lock, as everywhere
        // else in these tests.
        synchronized (server) {
            // subList is a view of the server's list, so the "seen" flag goes straight into the
            // first two event maps the server holds.
            events = ((List<Map<String, Object>>) server.state().get("events")).subList(0, 2);
            for (Map<String, Object> event : events) event.put("seen", true);
        }
        try {
            open();
            // The second item of the bottom bar, index 1, is the one whose badge is checked.
            ViewGroup eventsItem = ((BottomNavigationViewEx) mActivity.findViewById(R.id.mainActivityNavigationView))
                    .getBottomNavigationItemView(1);
            // The first load counts nothing as new.
            StandIn.pump(() -> badge(eventsItem) != null);
            // With those two events marked seen, the first load leaves the badge at 0.
            assertEquals(0, badge(eventsItem).getBadgeNumber());
            synchronized (server) {
                // Clearing the flag makes those two events unseen again, which the next load has
                // to count.
                for (Map<String, Object> event : events) event.put("seen", false);
            }
            // The next poll of the groups finds two more unseen events.
            StandIn.pump(() -> badge(eventsItem).getBadgeNumber() == 2);
        } finally {
            synchronized (server) {
                // The key is removed in finally, so later tests see these events without a "seen"
                // entry whether or not this test passed.
                for (Map<String, Object> event : events) event.remove("seen");
            }
        }
    }

    /** The shown text of the no-internet bar under the view, if there is one. */
    private static View noInternetBar(View view) {
        // Depth-first search; returns the first shown TextView whose text equals the no-internet
        // string, or null when there is none.
        if (view instanceof TextView && view.isShown()
                && view.getContext().getString(R.string.base_no_internet).contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = noInternetBar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Returns the first direct child of the item that implements Badge; null until a badge has
     * been attached to the item.
     */
    private static Badge badge(ViewGroup item) {
        for (int i = 0; i < item.getChildCount(); i++) {
            View child = item.getChildAt(i);
            if (child instanceof Badge) return (Badge) child;
        }
        return null;
    }
}
