/*
 * Runs the pre-login entry screen: it injects preferences, may launch an intro activity, then
 * hosts a navigation graph under a logo toolbar and builds a Google sign-in client. Injection has
 * to happen before showIntro reads the preference, and the theme is set before super.onCreate and
 * setContentView. A destination listener keeps the toolbar back button in step with the graph, and
 * pressing that button pops the navigation back stack. The finished sign-in client is handed to
 * RegistrationDependencyScope.
 */
package com.fenralor.andrey.owlsight.views.prelogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.databinding.ActivityLoginBinding;
import com.fenralor.andrey.owlsight.databinding.ToolbarLogoBinding;
import com.fenralor.andrey.owlsight.utils.injections.RegistrationDependencyScope;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BaseActivity;
import com.fenralor.andrey.owlsight.views.intro.OwlsightIntroActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import javax.inject.Inject;

import toothpick.Toothpick;

public class LoginActivity extends BaseActivity {

    /**
     * Starts the activity with NEW_TASK and CLEAR_TASK, so any existing task is cleared and this
     * login screen becomes the root of a fresh task.
     */
    public static void start(Context context, Object object) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Filled from the App scope by Toothpick on the first line of onCreate; showIntro reads it
     * right after.
     */
    @Inject
    Preferences mPref;

    private ActivityLoginBinding mBinding;
    private ToolbarLogoBinding mToolbarBinding;
    NavController mNavController;
    private GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope()));
        // Runs before super.onCreate: if the intro flag is set it starts the intro activity and
        // then clears the flag, so later launches skip the intro unless the flag is set true
        // again.
        showIntro();
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Toolbar toolbar = mBinding.loginActivityToolBar;
        mToolbarBinding = ToolbarLogoBinding.inflate(getLayoutInflater(), toolbar, true);
        setSupportActionBar(toolbar);

        mToolbarBinding.toolBarLogo.setVisibility(View.VISIBLE);
        mToolbarBinding.toolBarBackButton.setOnClickListener(this::onBackButtonClicked);

        mNavController = Navigation.findNavController(this, R.id.loginActivityNavHostFragment);
        // Re-checked on every navigation change: on the graph's start destination there is nothing
        // to pop, so the back button is hidden; any other destination shows it.
        mNavController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            int id = destination.getId();
            int start = mNavController.getGraph().getStartDestination();
            if (id == start) {
                mToolbarBinding.toolBarBackButton.setVisibility(View.GONE);
            } else {
                mToolbarBinding.toolBarBackButton.setVisibility(View.VISIBLE);
            }
        });
        configureGoogleSignIn();
    }

    private void configureGoogleSignIn() {
        // Builds on the default sign-in options, adding an ID token request for the server client
        // id string plus the email and profile requests.
        mGoogleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .requestProfile()
                .build());
        RegistrationDependencyScope.configure(mGoogleSignInClient);
    }

    private void showIntro() {
        if (mPref.getNeedToShowIntro()) {
            Intent intro = new Intent(this, OwlsightIntroActivity.class);
            startActivity(intro);
            try {
                // Blocks the current thread for 1500 ms after starting the intro; an interrupt
                // only prints the stack trace, and the flag is still cleared afterwards.
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mPref.setNeedToShowIntro(false);
        }
    }

    public void onBackButtonClicked(View v) {
        mNavController.popBackStack();
    }
}
