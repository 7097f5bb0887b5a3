package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.postlogin.MainActivity;
import com.fenralor.andrey.owlsight.views.prelogin.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile tab of the signed-in user and the pages it opens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    private static OwlsightServer sServer;
    private MainActivity mMain;

    @BeforeClass
    public static void startServer() {
        sServer = StandIn.start();
    }

    @After
    public void reset() {
        StandIn.reset();
    }

    @Test
    public void profileShowsTheAccountAndLogOutReturnsToSignIn() {
        openProfile();
        assertEquals("OW-100234", text(R.id.userProfileIdView));
        assertEquals("Standard", text(R.id.userProfileSubscriptionContent));

        click(R.id.userProfileLogOutButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptDialogButtonYes).performClick();
        Intent next = awaitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(mMain.isFinishing());
        assertEquals("", StandIn.get(Preferences.class).getCookie());
    }

    /** The app's start: the login screen (which sets up Google sign-in), a sign-in, then the profile tab. */
    private void openProfile() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        StandIn.signIn();
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.navigation_user_profile);
        StandIn.pump(() -> StandIn.EMAIL.equals(text(R.id.userProfileEmailTv)));
    }

    private void click(int id) {
        mMain.findViewById(id).performClick();
        StandIn.pump(() -> true);
    }

    private String text(int id) {
        View view = mMain.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        StandIn.pump(() -> (started[0] = shadowOf(mMain).getNextStartedActivity()) != null);
        return started[0];
    }
}
