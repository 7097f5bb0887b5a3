/*
 * Wraps one private SharedPreferences file that holds session, pin, notification, theme, group,
 * stream and help settings, with a getter and setter per key. Every write uses apply(), so it is
 * saved asynchronously, while reads in the same process see the new value at once. Absent keys
 * fall back to defaults: empty strings for cookie, pin and token, null for group and stream data,
 * and true for the fingerprint, intro and archive-help flags.
 */
package com.fenralor.andrey.owlsight.base.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.appcompat.app.AppCompatDelegate;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.utils.FingerPrintHelper;

import javax.inject.Inject;

public class Preferences {
    private static final String PREFERENCES_NIGHT_THEME_MODE = "nightThemeMode";
    private static final String PREFERENCES_NAME = "owlsight-preferences-";
    private static final String PREFERENCE_COOKIE = "cookie";
    private static final String PREFERENCE_PIN_CODE = "pin";
    private static final String PREFERENCE_FINGER = "fingerAuth";
    private static final String PREFERENCES_NOTIFICATION_TOKEN = "token";
    private static final String PREFERENCES_GROUP_ID = "openedGroupId";
    private static final String PREFERENCES_NEED_TO_SHOW_INTRO = "needShowIntro";
    private static final String PREFERENCES_CASES_IS_HIDDEN = "casesHidden";
    private static final String PREFERENCES_STREAM_LINK = "streamLink";
    private static final String PREFERENCES_STREAM_ID = "streamId";
    private static final String PREFERENCES_SHOW_HELP_ARCHIVE = "showHelpArchive";
    private final SharedPreferences preferences;

    @Inject
    public Preferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void saveCookie(String cookie) {
        preferences.edit().putString(PREFERENCE_COOKIE, cookie).apply();
    }

    public String getCookie() {
        return preferences.getString(PREFERENCE_COOKIE, "");
    }

    public void savePinData(String pin) {
        preferences.edit().putString(PREFERENCE_PIN_CODE, pin).apply();
    }

    public String getPinData() {
        return preferences.getString(PREFERENCE_PIN_CODE, "");
    }

    /**
     * True only when a non-empty pin is stored.
     */
    public boolean hasPin() {
        return !preferences.getString(PREFERENCE_PIN_CODE, "").equalsIgnoreCase("");
    }

    public String getFirebaseNotificationToken() {
        return preferences.getString(PREFERENCES_NOTIFICATION_TOKEN, "");
    }

    public void setFirebaseNotificationToken(String token) {
        preferences.edit().putString(PREFERENCES_NOTIFICATION_TOKEN, token).apply();
    }

    public boolean isFingerAuth() {
        // Defaults to true when nothing was saved, so fingerprint auth counts as on until it is
        // turned off.
        return preferences.getBoolean(PREFERENCE_FINGER, true);
    }

    public void setFingerAuth(boolean isFinger) {
        // The requested value is ANDed with device readiness, so passing true where
        // FingerPrintHelper reports not ready stores false. App.getInstance() must already be set.
        isFinger = FingerPrintHelper.isFingerPrintReady(App.getInstance()) && isFinger;
        preferences.edit().putBoolean(PREFERENCE_FINGER, isFinger).apply();
    }

    public void cleanPreferences() {
        // The intro flag is read before the wipe and written back after it. Because
        // getNeedToShowIntro also needs an empty cookie, clearing while a cookie is stored saves
        // false: stored true plus cookie "abc" gives false, so the intro stays hidden afterwards.
        boolean needToShowIntro = getNeedToShowIntro();
        preferences.edit().clear().apply();
        setNeedToShowIntro(needToShowIntro);
    }

    public String getOpenedGroup() {
        return preferences.getString(PREFERENCES_GROUP_ID, null);
    }

    public void setOpenedGroup(String id) {
        preferences.edit().putString(PREFERENCES_GROUP_ID, id).apply();
    }

    public boolean hasOpenedGroup() {
        String group = getOpenedGroup();
        // Both null and empty ids count as no opened group.
        if (group == null || group.isEmpty()) return false;
        return true;
    }

    public void setNeedToShowIntro(boolean need) {
        preferences.edit().putBoolean(PREFERENCES_NEED_TO_SHOW_INTRO, need).apply();
    }

    public boolean getNeedToShowIntro() {
        // True only when the flag is set (default true) and no cookie is stored.
        return preferences.getBoolean(PREFERENCES_NEED_TO_SHOW_INTRO, true) && getCookie().isEmpty();
    }

    public int getThemeMode() {
        // With no saved value, night mode follows the system setting.
        return preferences.getInt(PREFERENCES_NIGHT_THEME_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public void setTheme(int mode) {
        preferences.edit().putInt(PREFERENCES_NIGHT_THEME_MODE, mode).apply();
    }

    public void setCasesHidden(boolean hidden) {
        preferences.edit().putBoolean(PREFERENCES_CASES_IS_HIDDEN, hidden).apply();
    }

    public boolean getCasesHidden() {
        return preferences.getBoolean(PREFERENCES_CASES_IS_HIDDEN, false);
    }

    public void setStreamData(String link, String streamId) {
        preferences.edit().putString(PREFERENCES_STREAM_LINK, link).apply();
        preferences.edit().putString(PREFERENCES_STREAM_ID, streamId).apply();
    }

    public Pair<String, String> getStreamData() {
        String link = preferences.getString(PREFERENCES_STREAM_LINK, null);
        String streamId = preferences.getString(PREFERENCES_STREAM_ID, null);
        // Returns null unless both the link and the id have been stored.
        if (link == null || streamId == null) return null;

        return new Pair<>(link, streamId);
    }

    public boolean isFirstArchiveSettingsPageOpen() {
        return preferences.getBoolean(PREFERENCES_SHOW_HELP_ARCHIVE, true);
    }

    public void setFirstArchiveSettingsPageOpen(boolean opened) {
        preferences.edit().putBoolean(PREFERENCES_SHOW_HELP_ARCHIVE, opened).apply();
    }
}
