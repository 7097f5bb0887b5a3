/*
 * Hosts the post-login screens: a navigation host driven by a bottom navigation bar, a custom
 * toolbar that follows the shown fragment, and the purchase, web-page and badge requests that
 * MainPresenter makes through MainView. onCreate injects dependencies, inflates the layout and
 * toolbar, links the nav controller and the bottom bar in both directions, starts the data and
 * app-update managers and installs a back handler. A fragment lifecycle listener passes each new
 * fragment view to onDestinationChanged, which drives setIcons and setupToolbar. Fragments whose
 * views appear before mNavController is set are parked in mLateInitHomeAppBar and replayed in
 * onStart.
 */
package com.fenralor.andrey.owlsight.views.postlogin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.databinding.ActivityMainBinding;
import com.fenralor.andrey.owlsight.databinding.ToolbarLogoBinding;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.events.SubscriptionPurchaseEvent;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.injections.UserDependencyInjection;
import com.fenralor.andrey.owlsight.utils.view.NavigationUI;
import com.fenralor.andrey.owlsight.views.base.BaseActivity;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.fenralor.andrey.owlsight.views.base.IconsProvider;
import com.fenralor.andrey.owlsight.views.base.OnBackPressListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import q.rorbin.badgeview.Badge;

import toothpick.Toothpick;

public class MainActivity extends BaseActivity implements MainView {

    private ActivityMainBinding mBinding;
    private ToolbarLogoBinding mToolbarBinding;
    private NavController mNavController;
    /**
     * Holds the last BaseFragment whose view was created while mNavController was still null, so
     * onStart can set up the toolbar for it later.
     */
    private WeakReference<Fragment> mLateInitHomeAppBar;
    private UpdateManager mUpdateManager;
    private UpdatableProvider mDataManager;
    /**
     * Time in milliseconds of the last back press on the start destination that showed the exit
     * toast; 0 until the first such press.
     */
    private long mBackPressed;

    private FirebaseAnalytics mFirebaseAnalytics;
    private WeakReference<com.android.billingclient.api.BillingClient> mBillingProcessor;
    @InjectPresenter
    MainPresenter mPresenter;
    @Inject
    Preferences mPref;


    public static void start(Context context, Object extra) {
        Intent starter = new Intent(context, MainActivity.class);
        // Clearing the task leaves this activity as the only one in the new task, so back from
        // here does not return to earlier screens.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    public void openScreen(@IdRes int screen, Parcelable screenParameters) {
        // Nothing happens when the requested screen is already the current destination, and among
        // the other ids only archiveSettingsFragment leads to navigation.
        if (mNavController.getCurrentDestination() == null || screen != mNavController.getCurrentDestination().getId()) {
            if (screen == R.id.archiveSettingsFragment)
                mNavController.navigate(screen);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPref is already set when the base class and
        // any restored fragments run.
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope()));
        UserDependencyInjection.configure();
        // Registered before super.onCreate so fragments restored during it are also seen; at that
        // point mNavController is still null, so they land in mLateInitHomeAppBar.
        setupFragmentListenerForAppBarChange();
        // The theme must be applied before super.onCreate and view inflation for the views to pick
        // it up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Toolbar root = mBinding.mainActivityToolBar;
        // The logo toolbar layout is inflated straight into the Toolbar (attachToRoot true), and
        // its back button uses the same path as the system back key.
        mToolbarBinding = ToolbarLogoBinding.inflate(getLayoutInflater(), root, true);
        setSupportActionBar(root);
        mToolbarBinding.toolBarBackButton.setOnClickListener(this::onBackClicked);
        // The nav host fragment only exists after setContentView, so the controller can be looked
        // up only from this point on.
        mNavController = Navigation.findNavController(this, R.id.mainActivityNavHostFragment);
        setupViewOfNavView();
        bindNavControllerToBottomView();
        mDataManager = UpdatableProvider.getInstance();
        // This updating is stopped again in onDestroy.
        mDataManager.startClearUpdating();
        mBinding.mainActivitySnack.setOnButtonCLickListener(mPresenter);

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.mainActivityNavHostFragment);
                // The first child fragment of the nav host is treated as the visible screen; if it
                // handles back itself (onBackPress returns true), nothing else runs.
                Fragment fragment = navHostFragment == null ? null : navHostFragment.getChildFragmentManager().getFragments().get(0);
                if (fragment instanceof OnBackPressListener) {
                    if (((OnBackPressListener) fragment).onBackPress()) return;
                }
                // Only on the start destination does back begin the exit sequence; on every other
                // destination one entry is popped from the back stack.
                if (mNavController.getCurrentDestination() != null && mNavController.getCurrentDestination().getId() == mNavController.getGraph().getStartDestination()) {
                    // a second back press within two seconds closes the app
                    if (mBackPressed + 2000L > System.currentTimeMillis()) {
                        // Example: a press at time 10000 shows the toast and stores 10000; a press
                        // at 11500 sees 12000 > 11500 and finishes; a press at 12500 instead shows
                        // the toast again and stores 12500.
                        finish();
                        return;
                    }
                    showToast(R.string.exit_invite, ToastType.DEFAULT);
                    mBackPressed = System.currentTimeMillis();
                } else mNavController.popBackStack();

            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mUpdateManager = UpdateManager.Builder(this)
                .mode(0);
        // The update check started here is resumed in onResume through continueUpdate.
        mUpdateManager.start();


        Bundle bundle = getIntent().getExtras();
        Bundle bundleLang = bundle == null ? null : bundle.getBundle("lang");
        // When the launching intent carries a "lang" bundle, the bottom item at index 4 is
        // selected and the settings screen is opened directly.
        if (bundleLang != null) {
            mBinding.mainActivityNavigationView.setCurrentItem(4);
            mNavController.navigate(R.id.settingsFragment);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Replays the fragment parked before the nav controller existed, with a null title so the
        // toolbar shows the logo. clear() empties the reference but keeps the field, so later
        // onStart calls pass a null fragment, which onDestinationChanged ignores.
        if (mLateInitHomeAppBar != null) {
            onDestinationChanged(null, mNavController.getCurrentDestination(), mLateInitHomeAppBar.get());
            mLateInitHomeAppBar.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUpdateManager.continueUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataManager.stopUpdating();
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void bindBadge(Badge newMessageBadge) {
        // The badge is attached to the bottom navigation item at index 1.
        newMessageBadge.bindTarget(mBinding.mainActivityNavigationView.getBottomNavigationItemView(1));
    }

    @Override
    public void makePurchase(SubscriptionPurchaseEvent purchaseEvent) {
        // Returns silently when the billing client behind the weak reference has already been
        // collected.
        if (purchaseEvent.billingProcessor.get() == null)
            return;

        com.android.billingclient.api.BillingClient billingClient = purchaseEvent.billingProcessor.get();

        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(purchaseEvent.productParamsList);
        // An old purchase token turns the flow into a subscription change that replaces that
        // purchase.
        if (purchaseEvent.oldPurchaseToken != null) {
            builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(purchaseEvent.oldPurchaseToken)
                    .build());
        }

        BillingFlowParams billingFlowParams = builder
                .build();

        BillingResult billingResult = billingClient.launchBillingFlow(this, billingFlowParams);

        // Only the launch result is checked here: any response code other than OK shows an error
        // toast.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
            showToast(getString(R.string.load_purchase_info), ToastType.ERROR);
    }

    @Override
    public void openWebPage(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindEvents() {
        // The subscription is handed to the presenter through addDisposable, so the presenter
        // controls its lifetime.
        mPresenter.addDisposable(mBinding.mainActivitySnack.subscribe(mPresenter.getUserEventsObservable()));
    }

    /**
     * Processing changing of current {@link NavDestination}
     */
    public void onDestinationChanged(String title, NavDestination destination, Fragment fr) {
        // Without a support action bar the toolbar is not touched at all.
        if (getSupportActionBar() == null) return;
        if (fr instanceof IconsProvider) setIcons(fr);
        if (fr instanceof BaseFragment) {
            // destination is dereferenced here, so a caller passing a BaseFragment must also pass
            // a non-null destination. A destination counts as root when its id is also an item id
            // of the bottom menu.
            boolean isRoot = mBinding.mainActivityNavigationView.getMenu().findItem(destination.getId()) != null;
            boolean isHomeScreen = destination.getId() == mNavController.getGraph().getStartDestination();
            setupToolbar(title, isRoot, isHomeScreen);

        }
    }

    /**
     * Takes the additional icon from the current {@link Fragment} and sets it to {@link #mToolbarBinding}.
     * Hides the additional button if the fragment provides no icon.
     *
     * @param homeFragment current fragment
     */
    public void setIcons(Fragment homeFragment) {
        // The cast requires the fragment to be a BaseFragment, even though callers only check for
        // IconsProvider; any other type throws ClassCastException.
        Pair<View.OnClickListener, Integer> additionalIcon = ((BaseFragment) homeFragment).getAdditionalIcon();
        if (additionalIcon != null) {
            mToolbarBinding.toolBarAdditionalButton.setImageResource(additionalIcon.second);
            mToolbarBinding.toolBarAdditionalButton.setOnClickListener(additionalIcon.first);
        }
        // INVISIBLE rather than GONE keeps the button's space in the toolbar layout.
        mToolbarBinding.toolBarAdditionalButton.setVisibility(additionalIcon == null ? View.INVISIBLE : View.VISIBLE);

    }

    /**
     * Set toolbar view parameters in according of current fragment
     *
     * @param title        of current top-level-fragment
     * @param isRoot       if current fragment is a destination of the bottom navigation menu
     * @param isHomeScreen if current fragment is start fragment of app
     */
    public void setupToolbar(String title, boolean isRoot, boolean isHomeScreen) {
        // Example: a bottom-menu destination titled "Chats" hides the back button and the logo and
        // shows the title; the start destination shows the logo whatever title is passed.
        mToolbarBinding.toolBarBackButton.setVisibility(isRoot ? View.GONE : View.VISIBLE);
        if (isHomeScreen || title == null) {
            mToolbarBinding.toolBarTitle.setVisibility(View.GONE);
            mToolbarBinding.toolBarLogo.setVisibility(View.VISIBLE);
        } else {
            mToolbarBinding.toolBarLogo.setVisibility(View.GONE);
            mToolbarBinding.toolBarTitle.setText(title);
            mToolbarBinding.toolBarTitle.setVisibility(View.VISIBLE);
        }
    }

    private void setupViewOfNavView() {
        mBinding.mainActivityNavigationView.enableItemShiftingMode(false);
        // Labels are hidden; the centre item, index 2, loses its tint and its icon is sized to 37
        // by 37.
        mBinding.mainActivityNavigationView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_UNLABELED);
        mBinding.mainActivityNavigationView.setIconTintList(2, null);
        mBinding.mainActivityNavigationView.setIconSizeAt(2, 37, 37);
    }

    private void bindNavControllerToBottomView() {
        // Item selection is delegated to NavigationUI, and its boolean result decides whether the
        // tapped item is shown as selected.
        mBinding.mainActivityNavigationView.setOnNavigationItemSelectedListener(item -> NavigationUI.onNavDestinationSelected(item, mNavController));
        // A weak reference keeps the controller listener from holding the view; once the view is
        // collected, the listener removes itself on the next destination change.
        WeakReference<BottomNavigationView> weakReferenceNavView = new WeakReference<>(mBinding.mainActivityNavigationView);
        mNavController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                BottomNavigationView view = weakReferenceNavView.get();
                if (view == null) {
                    mNavController.removeOnDestinationChangedListener(this);
                    return;
                }
                final Menu menu = view.getMenu();
                final int size = menu.size();
                // Each menu item that matchDestination pairs with the new destination is marked
                // checked, so the bar follows navigation that does not start from a tap.
                for (int i = 0; i < size; i++) {
                    final MenuItem item = menu.getItem(i);
                    if (NavigationUI.matchDestination(destination, item.getItemId())) {
                        item.setChecked(true);
                    }
                }
            }
        });
    }

    private void setupFragmentListenerForAppBarChange() {
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                // Before the controller exists, each new BaseFragment overwrites the parked one,
                // so only the latest is replayed. After that, the title comes from the fragment
                // view's tag, or is null if the view has no tag.
                if (mNavController == null && f instanceof BaseFragment)
                    mLateInitHomeAppBar = new WeakReference<>(f);
                else if (mNavController != null) {
                    String title = v.getTag() == null ? null : v.getTag().toString();
                    onDestinationChanged(title, mNavController.getCurrentDestination(), f);
                }
            }
        }, true);
    }
}
