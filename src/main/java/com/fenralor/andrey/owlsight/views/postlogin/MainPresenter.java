package com.fenralor.andrey.owlsight.views.postlogin;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserEvent;
import com.fenralor.andrey.owlsight.utils.events.InternetStateChangedEvent;
import com.fenralor.andrey.owlsight.utils.events.NewNotifictionsEvent;
import com.fenralor.andrey.owlsight.utils.events.SubscriptionPurchaseEvent;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.custom.UserEventsSnackView;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Presenter of the main screen: feeds the user-events snack, whose button opens the archive
 * settings, passes the EventBus badge and purchase events on to the view, and shows the
 * no-internet bar while the internet is gone.
 */
public class MainPresenter extends BasePresenter<MainView> implements UserEventsSnackView.OnButtonClickListener {

    /**
     * One badge for the presenter's life; binding it again moves it to the new view.
     */
    private Badge mBadge;

    /**
     * Runs for every attached view, not only the first one, so each new view gets its own snack
     * binding.
     */
    @Override
    public void attachView(MainView view) {
        super.attachView(view);
        // Each attached view subscribes its own snack; detachView drops the subscription.
        getViewState().bindEvents();
    }

    /**
     * Disposables are cleared on every detach, even when other views are still attached.
     */
    @Override
    public void detachView(MainView view) {
        super.detachView(view);
        clearDisposable();
    }

    /**
     * The provider is one shared instance, so every view subscribed here sees the same event data.
     */
    public Observable<List<UserEvent>> getUserEventsObservable() {
        return UpdatableProvider.getInstance().getEvents().getDataObservableWithUpdate();
    }

    @Override
    public void onButtonClick(UserEvent event) {
        // The clicked event is ignored: every snack button opens the archive settings, with no
        // arguments.
        getViewState().openScreen(R.id.archiveSettingsFragment, null);
    }

    /**
     * The number of new events goes to the events tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewNotifications(NewNotifictionsEvent event) {
        // Created once, with the application context rather than an activity, so it can be bound
        // to later views.
        if (mBadge == null) mBadge = new QBadgeView(App.getInstance());
        mBadge.setBadgeNumber(event.eventsCount);
        // The number is set before binding, so the view never shows a stale count.
        getViewState().bindBadge(mBadge);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onInternetStateChanged(InternetStateChangedEvent event) {
        // The base handling runs first; the bar is then shown exactly while hasInternet is false.
        super.onInternetStateChanged(event);
        getViewState().showInternetAccessSnack(!event.hasInternet);
    }

    /**
     * The billing flow needs the activity, so the view launches it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscriptionPurchase(SubscriptionPurchaseEvent event) {
        getViewState().makePurchase(event);
    }
}
