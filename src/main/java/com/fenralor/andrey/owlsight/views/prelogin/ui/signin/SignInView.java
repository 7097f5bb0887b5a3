/*
 * Sign-in view contract adding a Google sign-in setup call that is never replayed.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import com.fenralor.andrey.owlsight.views.base.BaseView;

import moxy.viewstate.strategy.alias.Skip;

public interface SignInView extends BaseView {
    @Skip
    void initGoogleSignIn();
}
