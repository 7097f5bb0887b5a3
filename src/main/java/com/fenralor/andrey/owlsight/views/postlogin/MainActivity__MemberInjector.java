/*
 * Fills MainActivity's injected mPref field with the Preferences instance that the given Toothpick
 * scope provides.
 */
package com.fenralor.andrey.owlsight.views.postlogin;

import com.fenralor.andrey.owlsight.base.models.Preferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainActivity__MemberInjector implements MemberInjector<MainActivity> {
    @Override
    public void inject(MainActivity target, Scope scope) {
        target.mPref = scope.getInstance(Preferences.class);
    }

}
