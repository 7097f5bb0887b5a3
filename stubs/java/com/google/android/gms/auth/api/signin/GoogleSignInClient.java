// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth). Its sign-in intent stands
// for Google's account picker: it carries the first Google account on the device (AccountManager, type "com.google"), and
// that intent handed back as the activity result signs it in (see GoogleSignIn.getSignedInAccountFromIntent).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ID_TOKEN = "idToken";
    static final String EXTRA_EMAIL = "email";

    private final Context mContext;
    private final GoogleSignInOptions mOptions;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        mContext = context.getApplicationContext();
        mOptions = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN).setPackage(mContext.getPackageName());
        Account[] accounts = AccountManager.get(mContext).getAccountsByType("com.google");
        if (accounts.length > 0) {
            intent.putExtra(EXTRA_EMAIL, accounts[0].name);
            if (mOptions.mServerClientId != null) intent.putExtra(EXTRA_ID_TOKEN, "google-token-" + accounts[0].name);
        }
        return intent;
    }

    /** Nothing is cached between sign-ins here, so signing out has nothing to clear. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
