/*
 * Declares the calls SecurityPresenter makes on the security settings screen, on top of the shared
 * BaseView calls.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings;

import com.fenralor.andrey.owlsight.views.base.BaseView;
import com.fenralor.andrey.owlsight.views.other.dialogs.password_change.ChangePasswordFragmentDialog;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Applies SkipStrategy to the methods declared here, so none is kept for views that attach later.
 */
@StateStrategyType(SkipStrategy.class)
public interface SecurityView extends BaseView {
    void changePinSwitchState(boolean isChecked, boolean withAnimation);
    void setVisibleOfPinSettings(boolean isVisible);
    void changeFingerSwitchState(boolean isFingerAuth, boolean withAnimation);
    void showChangePassDialog(ChangePasswordFragmentDialog dialog);
}
