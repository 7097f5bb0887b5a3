/*
 * Runs the subscription screen. It builds the card adapter from the configured plans, follows the
 * user profile stream to mark the active plan, and uses Google Play Billing to load prices,
 * receive purchases and find owned subscriptions to restore. Any purchase found is sent to the
 * repository for server verification, and success writes a new end date into the adapter.
 * attachView builds the billing client only once but starts its connection on every attach. Prices
 * load only after a successful setup, and makePurchase depends on them. The purchase flow itself
 * is handed off through an EventBus event.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.subscriptions;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.SubscriptionInfo;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserProfileData;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.enums.Subscriptions;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.events.SubscriptionPurchaseEvent;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;
import com.fenralor.andrey.owlsight.utils.lists.subscriptions.SubscriptionsAdapter;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import toothpick.Scope;
import toothpick.Toothpick;

public class SubscriptionsPresenter extends BasePresenter<SubscriptionsView> {

    /**
     * Filled by onSubscriptionInfoLoaded and read by makePurchase; a plan that is missing here
     * cannot be bought and gives a warning toast instead.
     */
    private final HashMap<Subscriptions, ProductDetails> mProductDetails = new HashMap<>();
    private final OwlsightRepository mRepository;
    private SubscriptionsAdapter mSubscriptionAdapter;
    /**
     * Created in attachView and cleared in onDestroy; while it is null or not ready,
     * checkToRestore does nothing.
     */
    private BillingClient mBillingProcessor;
    /**
     * Only one countdown runs at a time: startTimer cancels the previous one, and onFinish clears
     * this field.
     */
    private CountDownTimer mTimer;
    private UserProfileData mUserInfo;
    /**
     * The plan from the latest profile, or null when its Google id maps to no known plan; while it
     * is null, card taps only show a warning.
     */
    private Subscriptions mCurrentSubscription;
    /**
     * A main-looper handler; billing callbacks may arrive on other threads, so view and repository
     * work is posted through it.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The owned purchase that the last restore query matched to the current plan, or found with an
     * unknown product id; its token is sent as the old token when buying another plan.
     */
    private Purchase mCurrentSubscriptionPurchase = null;


    public SubscriptionsPresenter(){
        // onNewUserInfo writes into mSubscriptionAdapter, so the adapter must exist before the
        // profile stream can deliver a value.
        setupAdapter();
        addDisposable(UpdatableProvider.getInstance().getUserInfo()
                .getDataObservableWithUpdate().subscribe(this::onNewUserInfo));

        Scope mScope = Toothpick.openScope(Scopes.App.scope());
        // The repository comes from the app-wide dependency scope, and this class uses it only for
        // purchase verification.
        mRepository = mScope.getInstance(OwlsightRepository.class);
    }

    @Override
    public void attachView(SubscriptionsView view) {
        super.attachView(view);
        if  (mBillingProcessor == null) {
            mBillingProcessor = BillingClient.newBuilder(App.getInstance())
                    .setListener((billingResult, list) -> {
                // Each purchase is handled by its first product id only.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (Purchase purchase : list) {
                        onProductPurchased(purchase.getProducts().get(0), purchase);
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // cancelled by the user, nothing to report
                }  else {
                    // Every other response code ends in a generic billing error toast.
                    getViewState().showToast(R.string.subscriptions_billing_error, ToastType.ERROR);
                }
            }).enablePendingPurchases().build();
        }

        mBillingProcessor.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Prices load only after a successful setup; on failure nothing is loaded, so
                // mProductDetails stays empty and makePurchase warns.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    loadPricing();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {}
        });
    }

    @Override
    public void onDestroy() {
        if (mBillingProcessor != null){
            // endConnection is called only when the client is ready; the reference is cleared
            // either way, so checkToRestore does nothing afterwards.
            if(mBillingProcessor.isReady()) mBillingProcessor.endConnection();
            mBillingProcessor = null;
        }
        // The countdown is cancelled so that its callbacks stop reaching the view after
        // destruction.
        if(mTimer != null) mTimer.cancel();
        super.onDestroy();
    }

    public void onProductPurchased(String productId, Purchase purchase) {
        Log.d("subs_dev","onProductPurchased: " + productId);
        //поменять состояния для установленной подписки
        Subscriptions currentSubscription = Subscriptions.toSubscription(productId);

        // Unknown product ids and null purchases are dropped without any message.
        if (currentSubscription != null && purchase != null) {
            verifyPurchase(currentSubscription, purchase);
        }

    }

    public void checkToRestore(){
        if (mBillingProcessor != null && mBillingProcessor.isReady()) {
            // The countdown starts before the query, so the restore link is disabled for 10
            // seconds whatever the query returns.
            startTimer();
            mBillingProcessor.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build(), (billingResult, list) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    // Only the first purchase in the PURCHASED state is handled; break ends the
                    // loop there, even when later purchases exist.
                    for (Purchase purchase : list) {
                        if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                            Subscriptions subscription = Subscriptions.toSubscription(purchase.getProducts().get(0));
                            // A purchase for a known plan other than the profile's plan is
                            // verified; one that matches the current plan, or has an unknown id,
                            // is only kept for its token.
                            if(subscription != null && subscription != mCurrentSubscription){
                                verifyPurchase(subscription, purchase);
                            } else {
                                mCurrentSubscriptionPurchase = purchase;
                            }
                            break;
                        }
                    }
                } else {
                    // A non-OK response shows a no-data warning, while an OK response with no
                    // purchased item shows nothing.
                    getViewState().showToast(R.string.subscriptions_no_data, ToastType.WARNING);
                }
            });
        }
    }

    private void verifyPurchase(Subscriptions subscription, Purchase purchaseInfo) {
        // The repository callbacks run in this order: show a blocking loader, set the new end date
        // on success, two failure handlers, then hide the loader. The token and plan code are the
        // request data. Posting to the main handler keeps view calls on the UI thread when the
        // billing listener calls from another thread.
        handler.post(() -> addDisposable(mRepository.verifyPurchase(
                () -> getViewState().showNoCancelableLoading(true),
                () -> onVerifySuccess(subscription, new Date(purchaseInfo.getPurchaseTime())),
                    this::showFailed,
                    this::showError,
                    () -> getViewState().showNoCancelableLoading(false),
                purchaseInfo.getPurchaseToken(),
                subscription.getSubscriptionCode()))
        );

    }

    private void onNewUserInfo(UserProfileData userProfileData) {
        mUserInfo = userProfileData;
        // An unknown Google id gives null, which leaves the adapter untouched and skips the
        // restore check.
        mCurrentSubscription = Subscriptions.toSubscription(userProfileData.getSubscription().getGoogleId());

        if(mCurrentSubscription != null){
            String subEdDate = null;

            // The end date is parsed with the shared formatter and shown as dd.MM.yyyy; when the
            // date is absent, the adapter receives null.
            if(userProfileData.getSubscription().getEndDt() != null)
                subEdDate = ResourcesUtils.FORMATTER.parseDateTime(userProfileData.getSubscription().getEndDt())
                        .toString("dd.MM.yyyy");

            mSubscriptionAdapter.setActiveSubscription(mCurrentSubscription, subEdDate);

            // Each profile update with a known plan starts a restore query, and that restarts the
            // countdown whenever billing is ready.
            checkToRestore();
        }
    }

    private void setupAdapter(){
        mSubscriptionAdapter = new SubscriptionsAdapter(new OnListItemClick() {
            @Override
            public  <T> void onClick(T object, int position, boolean isQuickThing) {
                if(object instanceof SubscriptionInfo){
                    SubscriptionInfo info = (SubscriptionInfo) object;

                    // Tapping the current plan, or any card before a known plan is set, only shows
                    // a warning toast.
                    if(mCurrentSubscription != null && info.SubscriptionType != mCurrentSubscription){
                        if(info.SubscriptionType == Subscriptions.BOSS){
                            // The BOSS card is never bought here; it opens the help screen with
                            // the profile email, or with null when no profile has arrived.
                            if(mUserInfo != null) getViewState().openCallUsFragment(mUserInfo.getMail());
                            else getViewState().openCallUsFragment(null);

                        } else if (info.SubscriptionType == Subscriptions.FREE) {
                            // Choosing FREE while on another plan opens the store's subscription
                            // page instead of starting a purchase.
                            getViewState().manageSubscription();
                        } else if(mUserInfo.getSubscription().getOrigin() == 3 ||
                                (mUserInfo.getSubscription().getOrigin() == 1 && mCurrentSubscription == Subscriptions.FREE)){
                            // Reached only when the profile origin is 3, or is 1 while the current
                            // plan is FREE; every other origin goes to the platform error below.
                            makePurchase(info.SubscriptionType);
                        } else {
                            // The platform name in the message depends on origin: 1 gives the
                            // portal name, and any other value gives the iOS label.
                            getViewState().showPlatformError(R.string.subscriptions_subscription_manage_error, (mUserInfo.getSubscription().getOrigin() == 1) ? "Webportal.example" : "IOS");
                        }
                    } else{
                        getViewState().showToast(R.string.subscriptions_no_data, ToastType.WARNING);
                    }
                }
            }

            @Override
            public <T> void onClick(T object, int position, int actionType) {
                // Action codes 429 and 486 are handled; every other code is ignored.
                if(actionType == 429){
                    getViewState().manageSubscription();
                } else if(actionType == 486){
                    getViewState().openScreen(R.id.archiveSettingsFragment, null);
                }
            }
        }, OwlsightSettings.getSubscriptions());

        // Sent through the view state while the presenter is still being constructed, before any
        // attachView, with a card spacing of 11 dp.
        getViewState().setupSubscriptionsAdapter(mSubscriptionAdapter, 11);
    }

    private void loadPricing(){
        // Builds one SUBS product query for each adapter item, using that plan's subscription code
        // as the product id.
        List<QueryProductDetailsParams.Product> mInAppSub = Stream.of(mSubscriptionAdapter.getItems())
                .map(data -> QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(data.SubscriptionType.getSubscriptionCode())
                        .setProductType(BillingClient.ProductType.SUBS).build()
                ).toList();

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(mInAppSub)
                        .build();

        // This callback may run off the main thread, which is why the toasts below are posted to
        // the handler.
        mBillingProcessor.queryProductDetailsAsync(queryProductDetailsParams, (billingResult,  productDetailsList) -> {
            if(billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK){
                onSubscriptionInfoLoaded(productDetailsList);
            } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED){
                // FEATURE_NOT_SUPPORTED gets its own message, and every other failure gets the
                // generic pricing error.
                handler.post(() -> getViewState().showToast(R.string.subscription_update_playstore, ToastType.ERROR));
            } else {
                handler.post(() -> getViewState().showToast(R.string.subscription_cant_load_pricing, ToastType.ERROR));
            }
        });
    }

    private void onSubscriptionInfoLoaded(List<ProductDetails> skuDetails) {
        // Cleared first, so plans missing from this response can no longer be bought.
        mProductDetails.clear();
        for(ProductDetails info : skuDetails ){
            // The displayed price is the formatted price of the first pricing phase of the first
            // offer.
            String formattedPrice = info.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            // Adapter updates are posted to the main thread, one post for each product.
            handler.post(() -> mSubscriptionAdapter.setCostForSubscription(info.getProductId(), formattedPrice));
            Subscriptions subscriptions = Subscriptions.toSubscription(info.getProductId());
            // A product id that maps to no known plan is stored under a null key.
            mProductDetails.put(subscriptions, info);
        }
        // FREE always gets a price of "0", whatever the query returned.
        mSubscriptionAdapter.setCostForSubscription(Subscriptions.FREE.getSubscriptionCode(), "0");
    }

    private void onVerifySuccess(Subscriptions subscription, Date date){
        // The shown end date is the purchase time plus one calendar month, and Joda clamps to the
        // last valid day when the next month is shorter.
        DateTime activeTill = new DateTime(date);

        mSubscriptionAdapter.setActiveSubscription(subscription, activeTill.plusMonths(1).toString("dd.MM.yyyy"));
        getViewState().showToast(R.string.subscriptions_subscription_updated, ToastType.INFO);
    }

    private void startTimer(){
        if(mTimer != null) mTimer.cancel();

        // A ten-second countdown that ticks every second; for example, with 7300 ms left the text
        // reads 00:07, because integer division drops the fraction.
        mTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getViewState().showOrUpdateTimer(String.format(Locale.getDefault(), "00:%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Lets the view clear the text and enable the restore link again; clearing mTimer
                // means onDestroy and startTimer have nothing to cancel.
                getViewState().showReSendButton(true);
                mTimer = null;
            }
        }.start();
    }

    public void makePurchase(Subscriptions subscription){
        // Null when prices have not loaded yet, or when the store query did not return this plan.
        ProductDetails subscriptionDetails = mProductDetails.get(subscription);
        if(subscriptionDetails == null){
           getViewState().showToast(R.string.load_purchase_info, ToastType.WARNING);
            return;
        }

        // Always uses the plan's first offer.
        ProductDetails.SubscriptionOfferDetails offerDetails = subscriptionDetails.getSubscriptionOfferDetails().get(0);

        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(subscriptionDetails) // info to subscription
                .setOfferToken(offerDetails.getOfferToken()) // token with offer
                .build();

        // Null when no restore query kept a purchase, so the event then carries no old purchase
        // token.
        String oldToken = mCurrentSubscriptionPurchase != null ? mCurrentSubscriptionPurchase.getPurchaseToken() : null;

        // The billing flow is not launched here; an EventBus subscriber receives the client, the
        // product parameters and the old token.
        EventBus.getDefault().post(new SubscriptionPurchaseEvent(mBillingProcessor, productDetailsParams, oldToken));
    }
}
