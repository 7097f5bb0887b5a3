/*
 * Renders the subscription screen and carries out the presenter's commands. It shows the card list
 * using the adapter the presenter supplies, and sends restore-link taps to the presenter. It also
 * navigates to the help or archive settings screens, shows toasts, opens the store's subscription
 * page and displays the restore countdown. The presenter owns all of the state, and this fragment
 * only draws through mBinding and mNavController from BaseFragment. While a countdown runs the
 * restore link stays disabled, and showReSendButton turns it back on.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.subscriptions;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentSubscriptionsBinding;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.helpers.HorizontalSpacingItemDecorator;
import com.fenralor.andrey.owlsight.utils.lists.subscriptions.SubscriptionsAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

import moxy.presenter.InjectPresenter;

import xyz.sangcomz.indicatordecorator.IndicatorItemDecoration;
import xyz.sangcomz.indicatordecorator.shape.DrawableIndicator;

public class SubscriptionsFragment extends BaseFragment<FragmentSubscriptionsBinding> implements SubscriptionsView {

    /**
     * The presenter binder assigns this field directly, so it must not be made private.
     */
    @InjectPresenter
    SubscriptionsPresenter mSubscriptionPresenter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The method reference sends every tap through onRestoreLinkClicked, so the presenter
        // decides whether a restore query may run.
        mBinding.subscriptionRestoreLink.setOnClickListener(this::onRestoreLinkClicked);
    }

    @Override
    protected Class<FragmentSubscriptionsBinding> getBindingClass() {
        return FragmentSubscriptionsBinding.class;
    }

    @Override
    public void openScreen(int screenEnam, Parcelable data) {
        // Only the archive settings id is handled; any other id is ignored, and data is never
        // read.
        if(screenEnam == R.id.archiveSettingsFragment){
            mNavController.navigate(SubscriptionsFragmentDirections.actionSubscriptionsFragmentToArchiveSettingsFragment());
        }
    }

    public void onRestoreLinkClicked(View view){
        mSubscriptionPresenter.checkToRestore();
    }

    @Override
    public void setupSubscriptionsAdapter(SubscriptionsAdapter mSubscriptionAdapter, int decorSpaceInDp) {
        mBinding.subscriptionCardRecycler.setAdapter(mSubscriptionAdapter);
        // The presenter gives the card spacing in dp and it is converted to pixels here; for
        // example, the presenter passes 11.
        mBinding.subscriptionCardRecycler.addItemDecoration(new HorizontalSpacingItemDecorator(ResourcesUtils.dipToPix(getResources(), decorSpaceInDp)));

        // A dot indicator decoration, with its padding and top and bottom offsets given in dp and
        // converted to pixels.
        IndicatorItemDecoration itemDecoration = new IndicatorItemDecoration();
        itemDecoration.setIndicatorItemPadding(ResourcesUtils.dipToPix(getResources(), 10));
        itemDecoration.setTopOffset(ResourcesUtils.dipToPix(getResources(), 10));
        itemDecoration.setBottomOffset(ResourcesUtils.dipToPix(getResources(), 5));

        // With no context there is no theme, so the filled and empty dot drawables are skipped,
        // but the decoration is still added below.
        if(getContext() != null){
            Resources.Theme theme = getContext().getTheme();
            itemDecoration.setIndicatorShape(new DrawableIndicator(
                    ResourcesCompat.getDrawable(getResources(),
                            R.drawable.appintro_indicator_dot_fill, theme),
                    ResourcesCompat.getDrawable(getResources(),
                        R.drawable.appintro_indicator_dot, theme))
            );
        }

        // Every call adds both decorations again, so calling this method twice stacks a second
        // spacing and a second indicator.
        mBinding.subscriptionCardRecycler.addItemDecoration(itemDecoration);
    }

    @Override
    public void openCallUsFragment(String email) {
        // The email becomes the help screen's email argument; ShowCompanyPhone is never set, so
        // the destination receives true.
        mNavController.navigate(SubscriptionsFragmentDirections.actionSubscriptionsFragmentToHelpFragment(email));
    }

    @Override
    public void showPlatformError(int resError, String platformName) {
        // resError is a format string, and platformName fills its placeholder.
        showToast(getString(resError, platformName), ToastType.ERROR);
    }

    @Override
    public void manageSubscription() {
        try{
            // Any exception while starting the view activity, such as no app being able to handle
            // the URI, ends in an error toast instead of a crash.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName"));
            startActivity(browserIntent);
        } catch (Exception e){
            showToast(R.string.subscriptions_cant_open_play_market, ToastType.ERROR);
        }
    }

    @Override
    public void showOrUpdateTimer(String updatedTime) {
        mBinding.subscriptionTimerText.setText(updatedTime);
        // Every tick keeps the restore link disabled until showReSendButton runs at the end of the
        // countdown.
        mBinding.subscriptionRestoreLink.setEnabled(false);
    }

    @Override
    public void showReSendButton(boolean show) {
        // Called when the countdown finishes; it clears the timer text and enables the restore
        // link again.
        mBinding.subscriptionTimerText.setText(null);
        mBinding.subscriptionRestoreLink.setEnabled(true);
    }
}
