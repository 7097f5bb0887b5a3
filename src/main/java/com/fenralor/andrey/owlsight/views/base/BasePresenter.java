package com.fenralor.andrey.owlsight.views.base;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.events.InternetStateChangedEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import moxy.MvpPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter base: keeps the Rx subscriptions until onDestroy, turns repository failures into
 * error toasts, and hears InternetStateChangedEvent for its whole life.
 * <p>
 * onFirstInternetAttach runs once, after onFirstViewAttach, as soon as a view is attached while
 * there is internet: at that attach, or at the first "has internet" event after it.
 */
public abstract class BasePresenter<V extends BaseView> extends MvpPresenter<V> {

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Set at most once and never reset, so the hook never runs twice.
     */
    private boolean mInternetAttached;

    public BasePresenter() {
        // Registered for life, so onDestroy must unregister it or EventBus keeps the presenter
        // alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void attachView(V view) {
        // super runs first so that the view is attached before the hook can call it.
        super.attachView(view);
        // Checked on every attach until the hook has fired once.
        if (!mInternetAttached && App.getInstance().hasInternet()) {
            mInternetAttached = true;
            onFirstInternetAttach();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // After dispose, the container refuses additions: anything passed to addDisposable later
        // is disposed at once.
        mDisposable.dispose();
    }

    /**
     * Hook for work that needs both a view and the network; runs once per presenter.
     */
    public void onFirstInternetAttach() {
    }

    /**
     * Delivered on the main thread. Subclasses that override it call super, which starts
     * onFirstInternetAttach when the internet comes while a view is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternetStateChanged(InternetStateChangedEvent event) {
        // With no view attached, this waits for the next attach, which checks the internet again.
        if (event.hasInternet && !mInternetAttached && !getAttachedViews().isEmpty()) {
            mInternetAttached = true;
            onFirstInternetAttach();
        }
    }

    public void addDisposable(Disposable disposable) {
        mDisposable.add(disposable);
    }

    protected void clearDisposable() {
        // Unlike dispose, clear leaves the container usable for new subscriptions.
        mDisposable.clear();
    }

    protected void showLoading() {
        // Goes through the view state, so a reattached view also gets the latest loading state.
        getViewState().showLoading(true);
    }

    protected void hideLoading() {
        getViewState().showLoading(false);
    }

    /**
     * Shows a message the server sent back.
     */
    protected void showFailed(String message) {
        getViewState().showToast(message, ToastType.ERROR);
    }

    /**
     * Shows a thrown error; one without a message gets the generic error text.
     */
    protected void showError(Throwable throwable) {
        String message = throwable.getMessage();
        // Empty counts as missing, so the toast never shows a blank text.
        if (message == null || message.isEmpty()) {
            getViewState().showToast(R.string.base_unknown_error, ToastType.ERROR);
        } else {
            getViewState().showToast(message, ToastType.ERROR);
        }
    }
}
