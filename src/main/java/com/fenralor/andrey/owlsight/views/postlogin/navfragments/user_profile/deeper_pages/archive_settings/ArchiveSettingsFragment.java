/*
 * Shows archive settings: a list of services, the current tariff, and counters of available and
 * unused days. Save, tariff, help and back actions go to ServicesPresenter. The presenter drives
 * the screen through the ServicesView methods, supplying the list adapter, the list visibility,
 * the save button state and the counts. showSubscriptionInfo stores the total of available days,
 * and setUnusedDaysCount needs that total to work out the remaining days. For that reason the
 * total has to be set before any unused-day count arrives.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.archive_settings;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentArchiveSettingsBinding;
import com.fenralor.andrey.owlsight.utils.lists.balance.BalanceAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.fenralor.andrey.owlsight.views.base.OnBackPressListener;

import java.util.Locale;

import moxy.presenter.InjectPresenter;

public class ArchiveSettingsFragment extends BaseFragment<FragmentArchiveSettingsBinding>
        implements ServicesView, OnBackPressListener {

    @InjectPresenter
    ServicesPresenter mServicesPresenter;

    /**
     * Holds the total of available days from the subscription. It is null until
     * showSubscriptionInfo runs.
     */
    private Integer mAvailableDaysCount;
    /**
     * Both text colors are resolved once and reused by the unused-days counter. The error color
     * comes from a color resource, and the normal color comes from the theme.
     */
    int mErrorTextColor;
    private int mNormalTextColor;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mErrorTextColor = ResourcesCompat.getColor(getResources(), R.color.errorColor, null);
        mBinding.archiveSettingSaveButton.setOnClickListener(this::onUpdateClicked);
        mBinding.archiveSettingTariffButton.setOnClickListener(this::onTariffsClicked);
    }

    @Override
    public void showLoading(boolean show) {
        mBinding.archiveSettingProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected Class<FragmentArchiveSettingsBinding> getBindingClass() {
        return FragmentArchiveSettingsBinding.class;
    }

    @Override
    public void openScreen(int screenId, Parcelable extras) {
        if (screenId == R.id.subscriptionsFragment) {
            mNavController.navigate(ArchiveSettingsFragmentDirections.actionArchiveSettingsFragmentToSubscriptionsFragment());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypedValue colorContainer = new TypedValue();
        // Passing true makes resolveAttribute follow references, so colorContainer.data holds the
        // final resolved value.
        getContext().getTheme().resolveAttribute(R.attr.colorOnSurface, colorContainer, true);
        mNormalTextColor = colorContainer.data;
    }

    @Nullable
    @Override
    public Pair<View.OnClickListener, Integer> getAdditionalIcon() {
        // Pairs a listener that calls the presenter's help handler with the help icon's drawable
        // id.
        return new Pair<>(view -> mServicesPresenter.onShowHelpClick(), R.drawable.ic_help_white);
    }

    void onUpdateClicked(View v) {
        mServicesPresenter.onUpdate();
    }

    void onTariffsClicked(View v) {
        mServicesPresenter.onTariffsClicked();
    }

    @Override
    public void setVisibilityOfServices(boolean visibility) {
        // Shows either the services list or the no-cameras text, never both at once.
        mBinding.archiveSettingCamerasRecycler.setVisibility(visibility ? View.VISIBLE : View.GONE);
        mBinding.archiveSettingNoCamerasText.setVisibility(visibility ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setupServicesAdapter(BalanceAdapter adapter) {
        mBinding.archiveSettingCamerasRecycler.setAdapter(adapter);
    }

    @Override
    public void setFabEnabled(boolean enabled) {
        // setEnabled is called only when the state actually changes, so repeating the same value
        // leaves the button untouched.
        if (mBinding.archiveSettingSaveButton.isEnabled() != enabled) {
            mBinding.archiveSettingSaveButton.setEnabled(enabled);
        }
    }

    @Override
    public void navigateBack() {
        mNavController.popBackStack();
    }

    @Override
    public void showSubscriptionInfo(String subscriptionName, Integer availableDaysCount) {
        mAvailableDaysCount = availableDaysCount;
        // Passing null redraws the counter as the plain total, without the remaining/total
        // fraction.
        updateAvailableDaysCountText(null);
        mBinding.archiveSettingTariffText.setText(subscriptionName);
    }

    @Override
    public void setUnusedDaysCount(int countOfUnusedDays) {
        // The same count updates both the bottom counter and the fraction.
        setUnusedDaysCountBottom(countOfUnusedDays);
        updateAvailableDaysCountText(countOfUnusedDays);
    }

    @Override
    public boolean onBackPress() {
        // The presenter decides what a back press does, and this always returns true. Leaving the
        // screen then goes through navigateBack.
        mServicesPresenter.onBackClick();
        return true;
    }

    private void setUnusedDaysCountBottom(int countOfUnusedDays) {
        mBinding.archiveSettingUnusedDaysText.setText(String.valueOf(countOfUnusedDays));
        // Negative counts are drawn in the error color, and zero or more in the normal color. For
        // example, -3 shows in the error color and 0 does not.
        if (countOfUnusedDays < 0) {
            mBinding.archiveSettingUnusedDaysText.setTextColor(mErrorTextColor);
        } else {
            mBinding.archiveSettingUnusedDaysText.setTextColor(mNormalTextColor);
        }
    }

    private void updateAvailableDaysCountText(Integer countOfUnusedDays) {
        if (countOfUnusedDays == null) {
            mBinding.archiveSettingAvailableDaysCountText.setText(String.valueOf(mAvailableDaysCount));
        } else {
            // Remaining days are the total minus the unused days. With a total of 30 and 5 unused
            // days, unusedCount is "25" and fullString is "25/30". mAvailableDaysCount is unboxed
            // here, so it must not be null.
            String unusedCount = String.valueOf(mAvailableDaysCount - countOfUnusedDays);
            String fullString = String.format(Locale.getDefault(), "%s/%d", unusedCount, mAvailableDaysCount);

            // The span starts right after the remaining count, at index 2 in "25/30", and runs to
            // the end of the string.
            Spannable spannable = new SpannableString(fullString);
            // Shrinks the "/total" part to 60%.
            spannable.setSpan(new RelativeSizeSpan(0.6f), unusedCount.length(), fullString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.archiveSettingAvailableDaysCountText.setText(spannable);
        }
    }
}
