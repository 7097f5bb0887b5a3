/*
 * Adds no methods to BaseView, so only BaseView calls apply here.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import com.fenralor.andrey.owlsight.views.base.BaseView;

public interface PinCodeLoginView extends BaseView {
}
