package com.fenralor.andrey.owlsight.views.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.budiyev.android.codescanner.CodeScannerView;
import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.other.pin.PinCodeActivity;
import com.fenralor.andrey.owlsight.views.postlogin.MainActivity;
import com.fenralor.andrey.owlsight.views.prelogin.ui.signin.SignInFragment;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** Each sign-in path from LoginActivity's launch against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Static and shared, so the account lookups lock it while scanning its state.
     */
    private static OwlsightServer sServer;
    /**
     * The LoginActivity the helpers search; launch sets it, and the recreate test replaces it.
     */
    private LoginActivity mActivity;

    @BeforeClass
    public static void server() {
        sServer = StandIn.start();
    }

    @Before
    public void noIntro() {
        // Turns the intro off in the preferences before each launch.
        StandIn.get(Preferences.class).setNeedToShowIntro(false);
    }

    @After
    public void tearDown() {
        StandIn.reset();
    }

    @Test
    public void passwordSignInOpensMain() {
        launch();
        click(R.id.signInButton);
        // An empty form raises one toast that joins the three messages with newlines.
        assertToast(str(R.string.sign_in_empty_email) + "\n" + str(R.string.sign_in_empty_pass)
                + "\n" + str(R.string.sign_in_policy_required));
        type(R.id.signInLoginInput, StandIn.EMAIL);
        type(R.id.signInPassInput, StandIn.PASSWORD);
        ((CheckBox) mActivity.findViewById(R.id.signInAcceptBox)).setChecked(true);
        click(R.id.signInButton);
        awaitMain(mActivity);
    }

    @Test
    public void googleSignInOpensMain() {
        // Puts a Google account on the device for the account picker to return.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account(StandIn.EMAIL, "com.google"));
        launch();
        click(R.id.signInGoogleButton);
        // Without the accepted policy box, only the policy toast appears.
        assertToast(str(R.string.sign_in_policy_required));
        ((CheckBox) mActivity.findViewById(R.id.signInAcceptBox)).setChecked(true);
        click(R.id.signInGoogleButton);
        StandIn.pump(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        Intent picker = shadowOf(mActivity).getNextStartedActivity();
        // The account picker answers with the chosen account.
        shadowOf(mActivity).receiveResult(picker, Activity.RESULT_OK, picker);
        awaitMain(mActivity);
    }

    @Test
    public void appleSignInOpensMainWithTheServerSession() throws Exception {
        launch();
        ((CheckBox) mActivity.findViewById(R.id.signInAcceptBox)).setChecked(true);
        click(R.id.sign_in_with_apple_button);
        // The dialog fragment is added asynchronously, and its view is the WebView that loads the
        // authorize page.
        StandIn.pump(() -> appleDialog() != null && appleDialog().getView() != null);
        android.webkit.WebView web = (android.webkit.WebView) appleDialog().getView();
        Uri authorize = Uri.parse(shadowOf(web).getLastLoadedUrl());
        String redirect = authorize.getQueryParameter("redirect_uri");
        assertTrue(redirect.startsWith(sServer.baseUrl()));
        // Apple posts its code to the redirect host, whose page hands back the session as "code".
        String body = read(redirect + "?code=apple-code-user");
        // With DOTALL the pattern spans lines and keeps only the hex digits of the "session"
        // value; if it does not match, the body is returned unchanged.
        String session = body.replaceAll("(?s).*\"session\"\\s*:\\s*\"([0-9a-f]+)\".*", "$1");
        // Feeds the WebViewClient the redirect with the session as code and the original state, as
        // if the page had navigated there.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect + "?code=" + session
                + "&state=" + authorize.getQueryParameter("state"));
        awaitMain(mActivity);
        assertEquals("PHPSESSID=" + session, StandIn.get(Preferences.class).getCookie());
    }

    @Test
    public void appleDialogOpensAgainAfterTheScreenIsRecreated() {
        // The controller is kept so the screen can be recreated later.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        mActivity = controller.get();
        ((CheckBox) mActivity.findViewById(R.id.signInAcceptBox)).setChecked(true);
        click(R.id.sign_in_with_apple_button);
        appleDialog().dismiss();
        // Waits until the dismissed fragment is removed, so it no longer blocks a new one.
        StandIn.pump(() -> appleDialog() == null);
        // Recreation makes new views, so the box is checked again before the second press.
        mActivity = controller.recreate().get();
        ((CheckBox) mActivity.findViewById(R.id.signInAcceptBox)).setChecked(true);
        click(R.id.sign_in_with_apple_button);
        assertTrue(appleDialog() != null);
    }

    @Test
    public void qrSignInOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The scanner view needs the camera permission to open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        launch();
        click(R.id.signInQrButton);
        StandIn.pump(() -> mActivity.findViewById(R.id.qrScannerView) != null);
        ((CodeScannerView) mActivity.findViewById(R.id.qrScannerView)).simulateScan("qr-user-7f3a9c21");
        awaitMain(mActivity);
    }

    @Test
    public void registrationOpensMainAndStoresTheAccount() {
        launch();
        click(R.id.signInRegistrationButton);
        StandIn.pump(() -> mActivity.findViewById(R.id.registrationButton) != null);
        click(R.id.registrationButton);
        assertToast(str(R.string.registration_policy_required));
        String email = "new" + System.nanoTime() + "@owlsight.test";
        type(R.id.registrationLoginInput, email);
        type(R.id.registrationPassInput, "newpass1");
        type(R.id.registrationRePassInput, "newpass1");
        ((CheckBox) mActivity.findViewById(R.id.registrationAcceptBox)).setChecked(true);
        click(R.id.registrationButton);
        awaitMain(mActivity);
        assertTrue(account(email) != null);
    }

    @Test
    public void forgotPasswordAsksTheServerForAMail() {
        launch();
        click(R.id.signInResetPassButton);
        StandIn.pump(() -> mActivity.findViewById(R.id.forgotPassSendButton) != null);
        // An address with nothing after the @ is rejected locally with a toast.
        type(R.id.forgotPassEmailInput, "user@");
        click(R.id.forgotPassSendButton);
        assertToast(str(R.string.sign_in_incorrect_email));
        type(R.id.forgotPassEmailInput, StandIn.EMAIL);
        click(R.id.forgotPassSendButton);
        // A successful request navigates back to the sign-in fragment.
        StandIn.pump(() -> current() instanceof SignInFragment);
        assertToast(mActivity.getString(R.string.password_sent, StandIn.EMAIL));
        assertTrue(account(StandIn.EMAIL).get("resetRequested") != null);
    }

    @Test
    public void policyPageLoadsFromTheServer() throws Exception {
        launch();
        click(R.id.signInRegistrationAgreeText);
        StandIn.pump(() -> mActivity.findViewById(R.id.webview) != null);
        String url = shadowOf((android.webkit.WebView) mActivity.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(sServer.baseUrl()));
        assertTrue(read(url).contains("Privacy policy"));
    }

    @Test
    public void savedSessionWithPinUnlocksToMain() {
        StandIn.signIn();
        StandIn.get(Preferences.class).savePinData("1234");
        PinCodeActivity pin = launchPin();
        // Four presses of 1 do not match 1234, so no activity is started.
        for (int digit : new int[]{R.id.pinButton1, R.id.pinButton1, R.id.pinButton1, R.id.pinButton1}) {
            pin.findViewById(digit).performClick();
        }
        assertNull(shadowOf(pin).peekNextStartedActivity());
        for (int digit : new int[]{R.id.pinButton1, R.id.pinButton2, R.id.pinButton3, R.id.pinButton4}) {
            pin.findViewById(digit).performClick();
        }
        awaitMain(pin);
    }

    @Test
    public void savedSessionUnlocksByFingerprint() {
        ShadowFingerprintManager fingerprints = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        StandIn.signIn();
        StandIn.get(Preferences.class).savePinData("1234");
        PinCodeActivity pin = launchPin();
        // The fingerprint alone unlocks, with no PIN typed.
        fingerprints.authenticationSucceeds();
        awaitMain(pin);
    }

    @Test
    public void pinExitLinkEndsTheSession() {
        StandIn.signIn();
        StandIn.get(Preferences.class).savePinData("1234");
        PinCodeActivity pin = launchPin();
        pin.findViewById(R.id.pinAuthorizationLink).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
        // The link clears the session cookie to an empty string as it returns to LoginActivity.
        assertEquals("", StandIn.get(Preferences.class).getCookie());
    }

    // ------------------------------------------------------------------------------------------

    private void launch() {
        mActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** A saved session with a PIN: LoginActivity hands over to the PIN screen in LOGIN mode. */
    private PinCodeActivity launchPin() {
        launch();
        // getNextStartedActivity removes the intent, and its "Mode" extra must be LOGIN.
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(PinCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PinCodeActivity.Modes.LOGIN, next.getExtras().get("Mode"));
        return Robolectric.buildActivity(PinCodeActivity.class, next).setup().get();
    }

    private Fragment current() {
        // The nav host's primary fragment is the page now on screen.
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.loginActivityNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private DialogFragment appleDialog() {
        // Looks the dialog up by the tag the Apple button uses; null once it is dismissed and
        // removed.
        return (DialogFragment) current().getParentFragmentManager().findFragmentByTag(
                "SignInWithAppleButton-$id-SignInWebViewDialogFragment");
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
        // Every click is followed by a pump so the work it starts can complete.
        StandIn.pump(() -> true);
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    private static String str(int id) {
        return App.getInstance().getString(id);
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void awaitMain(Activity activity) {
        // Waits until any activity has started, then takes it and expects MainActivity.
        StandIn.pump(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> account(String email) {
        synchronized (sServer) {
            for (Map<String, Object> acc : (List<Map<String, Object>>) sServer.state().get("accounts")) {
                if (email.equals(acc.get("email"))) return acc;
            }
        }
        return null;
    }

    private static String read(String url) throws Exception {
        // A plain GET whose body is read as UTF-8; a failing status makes getInputStream throw,
        // which fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
