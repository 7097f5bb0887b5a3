/*
 * Names the three Toothpick scopes. scope() gives the string key passed to openScope and
 * openSubScope.
 */
package com.fenralor.andrey.owlsight.utils.injections;

public enum Scopes {
    App("Scopes#com.fenralor.andrey.owlsight.App"),
    User("Scopes#com.fenralor.andrey.owlsight.User"),
    Registration("Scopes#com.fenralor.andrey.owlsight.Registration");

    private final String mScopeName;

    Scopes(final String scopeName) {
        mScopeName = scopeName;
    }

    public String scope() {
        return mScopeName;
    }
}
