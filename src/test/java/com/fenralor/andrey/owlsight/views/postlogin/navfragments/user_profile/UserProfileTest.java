package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import static com.fenralor.andrey.owlsight.testing.StandIn.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.SubscriptionInfo;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.utils.enums.Subscriptions;
import com.fenralor.andrey.owlsight.utils.lists.subscriptions.SubscriptionsAdapter;
import com.fenralor.andrey.owlsight.views.other.pin.PinCodeActivity;
import com.fenralor.andrey.owlsight.views.postlogin.MainActivity;
import com.fenralor.andrey.owlsight.views.prelogin.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The profile tab of the signed-in user and the pages it opens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UserProfileTest {

    private static OwlsightServer sServer;
    /**
     * Set by openProfile; click, text and the page lookups all search this activity.
     */
    private MainActivity mMain;

    @BeforeClass
    public static void startServer() {
        sServer = StandIn.start();
    }

    @After
    public void reset() {
        // The default night mode is process-wide and the theme test changes it, so it goes back to
        // following the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Called with no purchases, it clears those the purchase test gave the Play account.
        BillingClient.setOwnedPurchasesForTest();
        StandIn.reset();
    }

    @Test
    public void profileShowsTheAccountAndLogOutReturnsToSignIn() {
        openProfile();
        assertEquals("OW-100234", text(R.id.userProfileIdView));
        assertEquals("Standard", text(R.id.userProfileSubscriptionContent));

        click(R.id.userProfileLogOutButton);
        // The log out button asks for confirmation first; its yes button does the log out.
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptDialogButtonYes).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(mMain.isFinishing());
        // Log out leaves the stored cookie as an empty string.
        assertEquals("", StandIn.get(Preferences.class).getCookie());
    }

    @Test
    public void fingerprintFollowsTheSensorAndTheThemeIsKeptAndApplied() {
        open(R.id.userProfileAppSettingsButton);
        // No sensor: fingerprint can't be turned on, and the switch says so.
        SwitchButton finger = mMain.findViewById(R.id.settingsSecurityUseFingerSwitch);
        // Two presses with no sensor still end with fingerprint off in both the preferences and
        // the switch.
        click(R.id.settingsSecurityUseFingerButton);
        click(R.id.settingsSecurityUseFingerButton);
        assertFalse(StandIn.get(Preferences.class).isFingerAuth());
        assertFalse(finger.isChecked());

        Context app = App.getInstance();
        // The feature flag, detected hardware and one enrolled fingerprint are all set before the
        // press that turns it on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        click(R.id.settingsSecurityUseFingerButton);
        assertTrue(StandIn.get(Preferences.class).isFingerAuth());
        assertTrue(finger.isChecked());

        // The theme is applied at once, which recreates the screen.
        click(R.id.settingsColorsDarkThemeImage);
        // The choice is checked both as stored in the preferences and as the global mode already
        // applied.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, StandIn.get(Preferences.class).getThemeMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void pinIsAskedTwiceKeptAndAskedAtTheNextStart() {
        open(R.id.userProfileAppSettingsButton);
        click(R.id.settingsSecurityWithPinButton);
        // The PIN screen is built from the started intent so it gets the extras settings sent.
        Intent create = awaitStarted();
        PinCodeActivity pin = Robolectric.buildActivity(PinCodeActivity.class, create).setup().get();
        type(pin, "1234");
        // A second entry that differs from the first gives the mismatch toast and stores nothing.
        type(pin, "4321");
        assertEquals(mMain.getString(R.string.registration_pass_not_equal), ShadowToast.getTextOfLatestToast());
        assertFalse(StandIn.get(Preferences.class).hasPin());

        // The third entry, equal to the first, finishes the screen and stores 1234.
        type(pin, "1234");
        assertTrue(pin.isFinishing());
        assertEquals("1234", StandIn.get(Preferences.class).getPinData());

        // A fresh LoginActivity with a saved session and PIN forwards to PinCodeActivity after one
        // pump.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIn.pump(() -> true);
        Intent unlock = shadowOf(login).getNextStartedActivity();
        assertEquals(PinCodeActivity.class.getName(), unlock.getComponent().getClassName());
    }

    @Test
    public void passwordIsChangedOnTheStandIn() {
        open(R.id.userProfileAppSettingsButton);
        click(R.id.settingsSecurityChangePasswordButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // StandIn.PASSWORD is the account's current password.
        fill(dialog, R.id.changePasswordOldInput, StandIn.PASSWORD);
        fill(dialog, R.id.changePasswordNewInput, "newsecret");
        // The repeat differs in its last letter, so the dialog shows the mismatch error on the
        // repeat field.
        fill(dialog, R.id.changePasswordNewRepeatInput, "newsecrex");
        dialog.findViewById(R.id.changePasswordSave).performClick();
        assertEquals(mMain.getString(R.string.change_password_password_not_match),
                ((TextInputLayout) dialog.findViewById(R.id.changePasswordNewRepeatInputLayout)).getError().toString());

        fill(dialog, R.id.changePasswordNewRepeatInput, "newsecret");
        dialog.findViewById(R.id.changePasswordSave).performClick();
        try {
            StandIn.pump(() -> "newsecret".equals(account().get("password")));
            StandIn.pump(() -> !dialog.isShowing());
        } finally {
            synchronized (sServer) {
                // Restored so later tests that sign in with StandIn.PASSWORD still succeed.
                account().put("password", StandIn.PASSWORD);
            }
        }
    }

    @Test
    public void recordingDaysAreSavedWithinThePlan() {
        open(R.id.userProfileSubscriptionSettingsButton);
        RecyclerView cameras = mMain.findViewById(R.id.archiveSettingCamerasRecycler);
        // layout() lets the main looper run 20 ms each round so the list lays out its three camera
        // rows.
        await(() -> layout() && cameras.getChildCount() == 3);
        View save = mMain.findViewById(R.id.archiveSettingSaveButton);
        // Plan: 28 days; cameras 1, 2, 3 hold 10, 5 and 3.
        days(cameras, 0, "25");
        // 25 + 5 + 3 = 33 days against 28 leaves -5 unused, so save is disabled.
        assertFalse(save.isEnabled());
        assertEquals("-5", text(R.id.archiveSettingUnusedDaysText));

        days(cameras, 0, "10");
        days(cameras, 1, "7");
        // 10 + 7 + 3 = 20 days leaves 8 unused, so save is enabled again.
        assertTrue(save.isEnabled());
        try {
            // The plan's data refreshed while editing keeps the edited days on screen.
            synchronized (sServer) {
                // Renames camera 3 on the server so the refreshed data can be told apart on
                // screen.
                camera("3").put("name", "Warehouse 2");
            }
            // An update right after new data is skipped, so the second call fetches.
            UpdatableProvider.getInstance().getBillingsInfo().update();
            UpdatableProvider.getInstance().getBillingsInfo().update();
            // The new name arriving in row 2 shows the refresh reached the list, while row 1 still
            // shows the edited 7.
            await(() -> "Warehouse 2".equals(((TextView) row(cameras, 2).findViewById(R.id.serviceItemTitle)).getText().toString()));
            assertEquals("7", ((EditText) row(cameras, 1).findViewById(R.id.serviceItemDaysInput)).getText().toString());
            save.performClick();
            await(() -> Long.valueOf(7).equals(camera("2").get("recordDays")));
            // Save disables again once nothing is left unsaved.
            StandIn.pump(() -> !save.isEnabled());
        } finally {
            synchronized (sServer) {
                // Puts back camera 2's 5 days and camera 3's name for the other tests.
                camera("2").put("recordDays", 5L);
                camera("3").put("name", "Warehouse");
            }
        }
    }

    @Test
    public void plansArePricedAndAPurchaseEndsUnpaid() {
        open(R.id.userProfileSubscriptionButton);
        SubscriptionsAdapter adapter = plans();
        // Prices arrive from billing after the page opens; FormattedPrice stays null until then.
        StandIn.pump(() -> price(adapter, Subscriptions.EXTRA) != null);
        assertEquals("$6.99", price(adapter, Subscriptions.EXTRA));
        assertEquals("0", price(adapter, Subscriptions.FREE));

        // The purchase ends unpaid: no new toast, and STANDARD stays current both in the list and
        // on the server.
        String before = ShadowToast.getTextOfLatestToast();
        buy(Subscriptions.EXTRA);
        StandIn.pump(() -> true);
        assertEquals(before, ShadowToast.getTextOfLatestToast());
        assertTrue(plan(adapter, Subscriptions.STANDARD).IsCurrentSubscription);
        assertEquals("subscription_standard", ((Map<?, ?>) account().get("subscription")).get("googleId"));
    }

    /** Purchases the Play account owns (restored, or bought) change the plan only once the server verified them. */
    @Test
    public void ownedPurchasesAreVerifiedByTheServerOnRestoreAndPurchase() throws Exception {
        // The current subscription map is kept so the finally block can put it back.
        Map<String, Object> subscription;
        synchronized (sServer) {
            subscription = (Map<String, Object>) account().get("subscription");
            ((Map<String, Object>) sServer.state().get("purchases")).put("token-extra", "subscription_extra");
            ((Map<String, Object>) sServer.state().get("purchases")).put("token-premium", "subscription_premium");
        }
        BillingClient.setOwnedPurchasesForTest(owned("subscription_extra", "token-extra"), owned("subscription_premium", "token-premium"));
        try {
            open(R.id.userProfileSubscriptionButton);
            SubscriptionsAdapter adapter = plans();
            click(R.id.subscriptionRestoreLink);
            // Restore sends the owned purchases; the plan changes only after the server accepts
            // them.
            await(() -> plan(adapter, Subscriptions.EXTRA).IsCurrentSubscription);
            assertEquals("subscription_extra", ((Map<?, ?>) account().get("subscription")).get("googleId"));

            StandIn.pump(() -> price(adapter, Subscriptions.PREMIUM) != null);
            // Premium's price must be loaded before its buy button is pressed.
            buy(Subscriptions.PREMIUM);
            await(() -> plan(adapter, Subscriptions.PREMIUM).IsCurrentSubscription);
            assertEquals("subscription_premium", ((Map<?, ?>) account().get("subscription")).get("googleId"));
        } finally {
            synchronized (sServer) {
                account().put("subscription", subscription);
            }
        }
    }

    @Test
    public void faqContactOpensHelpWhoseFeedbackIsStored() {
        open(R.id.userProfileSupportButton);
        RecyclerView faq = mMain.findViewById(R.id.faqFragmentExpandableRecycler);
        // The last FAQ header is expanded first; the item count is read again afterwards, so the
        // second row lookup reaches the newly shown last row, which opens help.
        StandIn.pump(() -> faq.getChildCount() > 0);
        row(faq, faq.getAdapter().getItemCount() - 1).findViewById(R.id.faqHeaderItemTitleContainer).performClick();
        StandIn.pump(() -> true);
        row(faq, faq.getAdapter().getItemCount() - 1).performClick();
        StandIn.pump(() -> mMain.findViewById(R.id.helpSubmitButton) != null);
        // The help form is prefilled with the signed-in account's email.
        assertEquals(StandIn.EMAIL, text(R.id.helpEmailInput));

        click(R.id.helpSubmitButton);
        // Submitting with an empty message shows an error on the message field.
        assertEquals(mMain.getString(R.string.help_empty_input),
                ((TextInputLayout) mMain.findViewById(R.id.helpMessageInputLayout)).getError().toString());

        ((EditText) mMain.findViewById(R.id.helpMessageInput)).setText("The app is fine");
        click(R.id.helpSubmitButton);
        // Keeps the account's feedback list itself, so the assertion reads later entries and the
        // finally block clears it.
        List<Map<String, Object>> feedback = (List<Map<String, Object>>) account().get("feedback");
        try {
            StandIn.pump(() -> mMain.getString(R.string.help_sent).equals(ShadowToast.getTextOfLatestToast()));
            synchronized (sServer) {
                // The newest entry is the submitted text.
                assertEquals("The app is fine", feedback.get(feedback.size() - 1).get("text"));
            }
        } finally {
            synchronized (sServer) {
                feedback.clear();
            }
        }
    }

    @Test
    public void qrImageIsLoaded() {
        open(R.id.userProfileQrCodeButton);
        ImageView qr = mMain.findViewById(R.id.qrViewImage);
        // The image appears after a model poll, so await allows two pumps.
        await(() -> qr.getVisibility() == View.VISIBLE);
        assertNotNull(qr.getDrawable());
    }

    /** A sign-in, the login screen (which sets up Google sign-in), then the profile tab. */
    private void openProfile() {
        StandIn.freshModels();
        StandIn.signIn();
        Robolectric.buildActivity(LoginActivity.class).setup();
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.navigation_user_profile);
        // The email showing on the tab means the account data has loaded.
        await(() -> StandIn.EMAIL.equals(text(R.id.userProfileEmailTv)));
    }

    /** The models are polled every 5 s: allows for two polls. */
    private static void await(BooleanSupplier until) {
        try {
            StandIn.pump(until);
        } catch (AssertionError slow) {
            StandIn.pump(until);
        }
    }

    private void open(int button) {
        openProfile();
        click(button);
    }

    /**
     * Each click is followed by a pump so the work it starts can complete.
     */
    private void click(int id) {
        mMain.findViewById(id).performClick();
        StandIn.pump(() -> true);
    }

    private String text(int id) {
        View view = mMain.findViewById(id);
        // Null when the view is absent, so pump predicates can poll for a page that is not shown
        // yet.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // returned once.
        StandIn.pump(() -> (started[0] = shadowOf(mMain).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void type(PinCodeActivity pin, String digits) {
        int[] buttons = {R.id.pinButton0, R.id.pinButton1, R.id.pinButton2, R.id.pinButton3, R.id.pinButton4,
                R.id.pinButton5, R.id.pinButton6, R.id.pinButton7, R.id.pinButton8, R.id.pinButton9};
        // Subtracting '0' maps each character to its button, e.g. '4' to pinButton4; only the
        // digits 0 to 9 map to a button.
        for (char digit : digits.toCharArray()) pin.findViewById(buttons[digit - '0']).performClick();
        StandIn.pump(() -> true);
    }

    /** Lets a frame pass, so views are laid out. */
    private static boolean layout() {
        // Always returns true so it can lead a && chain in a pump predicate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private static void fill(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the row get bound; the view holder stays null until a layout pass.
        list.scrollToPosition(position);
        StandIn.pump(() -> layout() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void days(RecyclerView cameras, int position, String days) {
        ((EditText) row(cameras, position).findViewById(R.id.serviceItemDaysInput)).setText(days);
        StandIn.pump(() -> true);
    }

    private static Purchase owned(String product, String token) throws Exception {
        // A Purchase built from JSON with the product, the token and a fixed purchase time, and a
        // null signature; the constructor's checked exception is why this throws Exception.
        return new Purchase("{\"productId\":\"" + product + "\",\"purchaseToken\":\"" + token + "\",\"purchaseTime\":1700000000000}", null);
    }

    private SubscriptionsAdapter plans() {
        RecyclerView cards = mMain.findViewById(R.id.subscriptionCardRecycler);
        // The adapter can be set after the page opens, so the pump waits for it.
        StandIn.pump(() -> cards.getAdapter() != null);
        return (SubscriptionsAdapter) cards.getAdapter();
    }

    private void buy(Subscriptions plan) {
        RecyclerView cards = mMain.findViewById(R.id.subscriptionCardRecycler);
        // The card position is taken as the plan's ordinal in Subscriptions.
        row(cards, plan.ordinal()).findViewById(R.id.itemSubscriptionBuyButton).performClick();
    }

    private static SubscriptionInfo plan(SubscriptionsAdapter adapter, Subscriptions type) {
        // Linear search; a missing plan fails with an AssertionError naming it.
        for (SubscriptionInfo info : adapter.getItems()) if (info.SubscriptionType == type) return info;
        throw new AssertionError("no plan " + type);
    }

    private static String price(SubscriptionsAdapter adapter, Subscriptions type) {
        // Null until billing has supplied the price, which the pumps above wait on.
        return plan(adapter, type).FormattedPrice;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> camera(String id) {
        synchronized (sServer) {
            for (Map<String, Object> camera : (List<Map<String, Object>>) sServer.state().get("cameras"))
                if (id.equals(camera.get("id"))) return camera;
        }
        throw new AssertionError("no camera " + id);
    }
}
