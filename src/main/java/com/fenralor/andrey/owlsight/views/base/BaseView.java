package com.fenralor.andrey.owlsight.views.base;

import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.Skip;

/**
 * Commands shared by every screen. Loading states are kept for a view that attaches later; the
 * rest are one-shot. BaseActivity, BaseFragment and BaseDialogFragment carry out all but
 * openScreen; a view built on none of them (CalendarDialogFragment) gets these empty defaults.
 */
public interface BaseView extends MvpView {

    /**
     * Only the last call with this tag is kept and replayed to a view that attaches later, so a
     * loader left on shows again after recreation.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    default void showLoading(boolean show) {
    }

    /**
     * Its tag is the method name, shared with the boolean-only form, so either replaces the other.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    default void showLoading(boolean show, @StringRes int contentID) {
    }

    /**
     * Its own tag, so it neither replaces nor is replaced by showLoading.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    default void showNoCancelableLoading(boolean show) {
    }

    /**
     * nextPage is the R.id of a destination. Each screen routes its own; the default opens
     * nothing.
     */
    @StateStrategyType(SkipStrategy.class)
    default void openScreen(int nextPage, Parcelable data) {
    }

    /**
     * Skipped commands are not stored: a view that is not attached at the time never gets them.
     */
    @Skip
    default void showAcceptDialog(String content, AcceptCallbackListener listener) {
    }

    @Skip
    default void showAcceptDialog(@StringRes int content, AcceptCallbackListener listener) {
    }

    @Skip
    default void toPreviousScreen(String msg) {
    }

    @Skip
    default void toPreviousScreen(@StringRes int msg) {
    }

    /**
     * Only a String form exists here, unlike the other message commands.
     */
    @Skip
    default void closeScreen(String msg) {
    }

    @Skip
    default void showToast(String msg, ToastType type) {
    }

    @Skip
    default void showToast(@StringRes int msg, ToastType type) {
    }

    @Skip
    default void showInfoDialog(@StringRes int content) {
    }
}
