/*
 * Card view that shows one subscription plan from a SubscriptionInfo and passes its button taps to
 * an OnListItemClick listener. The constructors inflate the layout and wire the click handlers.
 * setup must then be called to store the plan and listener and to fill the views. It picks between
 * a regular plan layout and a contact layout for the BOSS type, and between a current-plan row and
 * a buy button. Taps that come before setup, or when the listener is null, do nothing.
 */
package com.fenralor.andrey.owlsight.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.SubscriptionInfo;
import com.fenralor.andrey.owlsight.databinding.ItemSubscriptionBinding;
import com.fenralor.andrey.owlsight.utils.enums.Subscriptions;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;

public class SubscriptionCard extends ConstraintLayout {

    /**
     * Two distinct codes passed as the third argument of onClick, so the listener can tell the
     * cancel tap from the settings tap.
     */
    public static final int CANCEL_BUTTON = 0x1AD;
    public static final int SETTINGS_BUTTON = 0x1E6;

    private OnListItemClick mListener;
    private ItemSubscriptionBinding mBinding;
    private SubscriptionInfo mSubscriptionInfo;

    public SubscriptionCard(Context context) {
        super(context);
        fromLayout(context);
    }

    public SubscriptionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        fromLayout(context);
    }

    public SubscriptionCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fromLayout(context);
    }

    private void fromLayout(Context context) {
        // Calling inflate with this card as the root adds the layout's views to the card and
        // returns the card, so the binding is bound on the card itself.
        mBinding = ItemSubscriptionBinding.bind(inflate(context, R.layout.item_subscription, this));
        mBinding.itemSubscriptionCurrentTariffCancelText.setOnClickListener(this::onCurrentTariffCancelClicked);
        mBinding.itemSubscriptionCurrentTariffSettingsText.setOnClickListener(this::onCurrentTariffSettingsClicked);
        mBinding.itemSubscriptionBuyButton.setOnClickListener(this::onBuyClicked);
    }

    public void onCurrentTariffCancelClicked(View view) {
        if (mListener != null) {
            // The position argument is always 0 here, and the item is whatever setup last stored.
            mListener.onClick(mSubscriptionInfo, 0, CANCEL_BUTTON);
        }
    }

    public void onCurrentTariffSettingsClicked(View view) {
        if (mListener != null) {
            mListener.onClick(mSubscriptionInfo, 0, SETTINGS_BUTTON);
        }
    }

    public void onBuyClicked(View view) {
        if (mListener != null) {
            mListener.onClick(mSubscriptionInfo, 0, false);
        }
    }

    /**
     * Can be called again on the same card, since each branch sets both states of the views it
     * touches and so overwrites an earlier plan's values. The one exception is the expiry text,
     * which is left as it was when ExpireDate is null.
     */
    public void setup(SubscriptionInfo subscriptionInfo, OnListItemClick listener) {
        mListener = listener;
        mSubscriptionInfo = subscriptionInfo;
        mBinding.itemSubscriptionTitle.setText(getResources().getText(subscriptionInfo.NameResource));
        mBinding.itemSubscriptionImage.setImageResource(subscriptionInfo.ImageResource);
        // Every type except BOSS counts as a main plan. For BOSS, the info block and the choose
        // container are hidden and the custom text and call-us text are shown instead.
        boolean mainPlan = subscriptionInfo.SubscriptionType != Subscriptions.BOSS;
        mBinding.itemSubscriptionInfoContainer.setVisibility(mainPlan ? View.VISIBLE : View.GONE);
        mBinding.itemSubscriptionCustomTextContainer.setVisibility(mainPlan ? View.GONE : View.VISIBLE);
        mBinding.itemSubscriptionCallUsText.setVisibility(mainPlan ? View.GONE : View.VISIBLE);
        mBinding.itemSubscriptionBottomChooseContainer.setVisibility(mainPlan ? View.VISIBLE : View.GONE);
        if (mainPlan) {
            boolean isTrial = subscriptionInfo.SubscriptionType == Subscriptions.FREE;
            mBinding.itemSubscriptionCamerasContent.setText(String.valueOf(subscriptionInfo.CamerasCount));
            mBinding.itemSubscriptionVideoArchiveContent.setText(String.valueOf(subscriptionInfo.ArchiveDaysCount));
            // Example: a FREE plan shows the hint and hides the detection star. Any other main
            // plan hides the hint with INVISIBLE, which keeps its space in the layout, and shows
            // the star.
            mBinding.itemSubscriptionHintText.setVisibility(isTrial ? View.VISIBLE : View.INVISIBLE);
            mBinding.itemSubscriptionDetectionStarImage.setVisibility(isTrial ? View.GONE : View.VISIBLE);
            mBinding.itemSubscriptionHotText.setVisibility(subscriptionInfo.IsHot ? View.VISIBLE : View.GONE);
            // A null price means it is not known yet, so the progress indicator stands in for it.
            // The text is cleared so that a price from an earlier setup call does not stay on
            // screen.
            if (subscriptionInfo.FormattedPrice != null) {
                mBinding.itemSubscriptionPriceProgress.setVisibility(View.GONE);
                mBinding.itemSubscriptionPriceText.setText(subscriptionInfo.FormattedPrice);
            } else {
                mBinding.itemSubscriptionPriceProgress.setVisibility(View.VISIBLE);
                mBinding.itemSubscriptionPriceText.setText(null);
            }
        }
        // The current plan gets the expiry row with its cancel and settings links in place of the
        // buy button. Other plans get the button, labelled choose for main plans and contact us
        // for BOSS.
        if (subscriptionInfo.IsCurrentSubscription) {
            mBinding.itemSubscriptionCurrentTariffContainer.setVisibility(VISIBLE);
            mBinding.itemSubscriptionBuyButton.setVisibility(GONE);
            if (subscriptionInfo.ExpireDate != null) {
                mBinding.itemSubscriptionCurrentTariffDateText.setText(String.format(getContext().getString(R.string.subscription_item_expire_text), subscriptionInfo.ExpireDate));
            }
        } else {
            mBinding.itemSubscriptionCurrentTariffContainer.setVisibility(GONE);
            mBinding.itemSubscriptionBuyButton.setVisibility(VISIBLE);
            mBinding.itemSubscriptionBuyButton.setText(mainPlan
                    ? getResources().getString(R.string.subscription_item_choose_button)
                    : getResources().getString(R.string.subscription_item_contact_us_button)
            );
        }
    }
}
