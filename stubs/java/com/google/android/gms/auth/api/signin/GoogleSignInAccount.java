// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (play-services-auth): a signed-in account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String mIdToken;

    GoogleSignInAccount(String idToken) {
        mIdToken = idToken;
    }

    /** "google-token-" + the account's e-mail (null unless requestIdToken was asked); the server stand-in accepts it. */
    public String getIdToken() {
        return mIdToken;
    }
}
