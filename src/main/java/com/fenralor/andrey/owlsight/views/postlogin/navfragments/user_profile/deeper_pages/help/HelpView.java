/*
 * Adds the help screen's own commands to BaseView, each with the Moxy strategy that decides
 * whether it is replayed to a reattached view.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.help;

import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface HelpView extends BaseView {

    /**
     * Skipped, so a re-created view loses the error.
     */
    @StateStrategyType(SkipStrategy.class)
    void showEmptyInputError(int msgId);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setDefaultData(String email);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void makeCallUsForm();
}
