/*
 * Adds to BaseView one call that hands the view a GlideUrl to show; SkipStrategy keeps that call
 * from being replayed.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr;

import com.bumptech.glide.load.model.GlideUrl;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface QrView extends BaseView {

    @StateStrategyType(SkipStrategy.class)
    void loadQrCode(GlideUrl glideUrl);



}
