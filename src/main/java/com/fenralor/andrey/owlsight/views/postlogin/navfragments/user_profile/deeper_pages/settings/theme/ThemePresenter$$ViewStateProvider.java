/*
 * Supplies the theme presenter's view state: each call returns a new ThemeChangerView$$State that
 * records and replays view commands.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings.theme;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ThemePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ThemeChangerView$$State();
    }

}
