/*
 * Runs the profile navigation menu: it opens the settings, QR, archive, subscription and help
 * screens and carries out logout. Logout asks for confirmation unless TestUtils.FORCE_exit is set,
 * then asks the repository to delete the device on the server. On success, or on a 401 or 403
 * reply, it clears preferences, signs out of Google, closes the user and registration scopes and
 * opens the login activity.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import android.util.Log;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserProfileData;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.TestUtils;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.base.BaseView;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import javax.inject.Inject;

import retrofit2.HttpException;

import toothpick.Toothpick;

public class UserNavigationPresenter extends BasePresenter<BaseView> {

    /**
     * Injected from the registration subscope while the constructor runs; only
     * onServerCleanSuccess reads it.
     */
    @Inject
    GoogleSignInClient mGoogleClient;


    UserNavigationPresenter() {
        // Resolves fields against the registration subscope, which also sees bindings of its
        // parent app scope.
        Toothpick.inject(this,
                Toothpick.openScope(Scopes.App.scope())
                        .openSubScope(Scopes.Registration.scope())
        );
    }

    public void onLogOut() {
        // The dialog result comes back to the overload below, so both paths end in the same YES
        // check.
        if (TestUtils.FORCE_exit)
            onLogOut(AcceptDialog.DialogResults.YES);
        else
            getViewState().showAcceptDialog(R.string.user_profile_exit_accept, this::onLogOut);
    }

    public void onLogOut(AcceptDialog.DialogResults result) {
        // Any result other than YES leaves the session untouched.
        if (result == AcceptDialog.DialogResults.YES) {
            Log.d("owl_dev", "onLogOut: ");
            serverEventsClearApi();
        }
    }

    public void onOpenSettings() {
        getViewState().openScreen(R.id.settingsFragment, null);
    }

    public void onOpenQRView() {
        getViewState().openScreen(R.id.qrViewFragment, null);
    }

    public void onOpenBalance() { getViewState().openScreen(R.id.archiveSettingsFragment, null); }

    public void onOpenSubscription() { getViewState().openScreen(R.id.subscriptionsFragment, null); }

    public void onOpenHelp() {
        // The value is passed on as the screen's Parcelable data.
        UserProfileData userProfileData = UpdatableProvider.getInstance().getUserInfo().getData();
        getViewState().openScreen(R.id.helpFragment, userProfileData);
    }

    private void serverEventsClearApi() {

        // The lambdas show the non-cancelable loader, treat either success callback as a completed
        // logout, route errors, and hide the loader again.
        addDisposable(Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class)
                .userDeleteDevice(
                        () -> getViewState().showNoCancelableLoading(true),
                        this::onServerCleanSuccess,
                        s -> onServerCleanSuccess(),
                        e -> {
                            // an expired or rejected session still counts as logged out
                            if (e instanceof HttpException && (((HttpException) e).code() == 403 || ((HttpException) e).code() == 401)) {
                                onServerCleanSuccess();
                            } else {
                                // Any other error, such as HTTP 500 or a non-HTTP exception, goes
                                // to showError and skips the cleanup, so local state stays as it
                                // was.
                                showError(e);
                            }
                        },
                        () -> getViewState().showNoCancelableLoading(false)));
    }

    private void onServerCleanSuccess() {
        // Preferences are wiped before sign-out starts, so they are gone even if sign-out fails.
        Toothpick.openScope(Scopes.App.scope()).getInstance(Preferences.class).cleanPreferences();
        // A completion listener fires whether the sign-out task succeeded or failed, so the scopes
        // close and login opens in either case.
        mGoogleClient.signOut().addOnCompleteListener(task -> {
            // Closing these scopes drops their bindings, so the next login builds new ones; the
            // app scope stays open.
            Toothpick.closeScope(Scopes.User.scope());
            Toothpick.closeScope(Scopes.Registration.scope());
            getViewState().openScreen(R.id.loginActivity, null);
        });
    }
}
