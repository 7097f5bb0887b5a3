/*
 * Adds first- and second-step switches to BaseView; the type-level SkipStrategy keeps both out of
 * replay.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(SkipStrategy.class)
public interface PinCodeCreatorView extends BaseView {

    void setFirstStep();

    void setSecondStep();

}
