/*
 * Extends BaseView with updatePin, whose latest value is replayed to a view that attaches later,
 * and vibrate, which reaches only views attached when it is called.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PinCodeView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updatePin(String text);

    @StateStrategyType(SkipStrategy.class)
    void vibrate(boolean isShortForSuccessOrLongForError);
}
