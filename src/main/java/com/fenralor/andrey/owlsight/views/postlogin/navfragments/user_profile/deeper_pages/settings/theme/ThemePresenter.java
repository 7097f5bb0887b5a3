/*
 * Keeps the app's night-mode setting and the theme screen in step. On creation it shows the stored
 * mode; each switch handler shows the chosen mode, saves it to Preferences and applies it app-wide
 * through AppCompatDelegate.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings.theme;

import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;

import androidx.appcompat.app.AppCompatDelegate;

import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import javax.inject.Inject;

import toothpick.Toothpick;

public class ThemePresenter extends BasePresenter<ThemeChangerView> {

    @Inject
    Preferences mPref;

    public ThemePresenter() {
        // Injection must run before the next line, which reads mPref.
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope()));
        getViewState().setSelectedSchema(mPref.getThemeMode());
    }

    /**
     * Unchecking the light switch falls back to following the system, not to night mode.
     */
    public void handleLightThemeClicked(boolean isChecked) {
        if (isChecked) {
            getViewState().setSelectedSchema(MODE_NIGHT_NO);
            changeTheme(MODE_NIGHT_NO);
        } else {
            getViewState().setSelectedSchema(MODE_NIGHT_FOLLOW_SYSTEM);
            changeTheme(MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    public void handleNightThemeClicked(boolean isChecked) {
        if (isChecked) {
            getViewState().setSelectedSchema(MODE_NIGHT_YES);
            changeTheme(MODE_NIGHT_YES);
        } else {
            getViewState().setSelectedSchema(MODE_NIGHT_FOLLOW_SYSTEM);
            changeTheme(MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    private void changeTheme(int mode) {
        // Saving and then applying the same value keeps the stored mode and the active mode equal.
        mPref.setTheme(mode);
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
