/*
 * Declares the theme screen view: BaseView calls plus setSelectedSchema, whose latest value is
 * replayed to a view that attaches later.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings.theme;

import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ThemeChangerView extends BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setSelectedSchema(int schema);
}
