/*
 * Adds three dialog-specific calls to BaseView, each marked with the Moxy strategy its view-state
 * command uses. Dismissal and validation act only on an attached view, while setupValidators is
 * kept and replayed to views that attach later.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.password_change;

import com.fenralor.andrey.owlsight.utils.validators.MainValidator;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ChangePasswordView extends BaseView {

    @StateStrategyType(SkipStrategy.class)
    void dismissDialog();

    @StateStrategyType(SkipStrategy.class)
    void validate(MainValidator validator, int viewId, boolean needToStart);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupValidators(MainValidator validator);
}
