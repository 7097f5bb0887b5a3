/*
 * Runs LoginActivity under Robolectric to check the intro gate, with StandIn started once for the
 * class and reset after each test. Without setting the Preferences intro flag first, building the
 * login launches OwlsightIntroActivity and clears the flag, and tapping skip finishes the intro
 * while the login stays at the sign-in destination. With the flag cleared beforehand, no activity
 * is started and the sign-in button shows.
 */
package com.fenralor.andrey.owlsight.views.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.navigation.Navigation;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.intro.OwlsightIntroActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The App of the manifest, then the launcher; the intro on a first run only. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    @After
    public void tearDown() {
        // Runs after each test: one test clears the intro flag of the Preferences got from
        // StandIn, and the other expects the intro to show.
        StandIn.reset();
    }

    @Test
    public void firstRunShowsTheIntroOverTheSignInScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // getNextStartedActivity gives the first intent the login started during setup, so the
        // intro must be launched while the activity is created.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(OwlsightIntroActivity.class.getName(), next.getComponent().getClassName());
        // The flag is already false once the intro is launched, so a later start of the login
        // would not show it again.
        assertFalse(StandIn.get(Preferences.class).getNeedToShowIntro());

        OwlsightIntroActivity intro = Robolectric.buildActivity(OwlsightIntroActivity.class, next).setup().get();
        intro.findViewById(R.id.skip).performClick();
        assertTrue(intro.isFinishing());
        // The login activity, still alive under the finished intro, sits at the sign-in
        // destination.
        assertEquals(R.id.signInFragment, Navigation.findNavController(login, R.id.loginActivityNavHostFragment)
                .getCurrentDestination().getId());
    }

    @Test
    public void withTheFlagClearedTheSignInScreenShowsWithoutIntro() {
        StandIn.get(Preferences.class).setNeedToShowIntro(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Null means setup started no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(R.id.signInFragment, Navigation.findNavController(login, R.id.loginActivityNavHostFragment)
                .getCurrentDestination().getId());
        assertTrue(login.findViewById(R.id.signInButton).isShown());
    }
}
