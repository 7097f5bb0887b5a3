/*
 * Sets UserNavigationPresenter's package-visible mGoogleClient to the GoogleSignInClient the given
 * scope resolves, which may come from a parent scope's bindings.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UserNavigationPresenter__MemberInjector implements MemberInjector<UserNavigationPresenter> {
  @Override
  public void inject(UserNavigationPresenter target, Scope scope) {
    target.mGoogleClient = (com.google.android.gms.auth.api.signin.GoogleSignInClient) scope.getInstance(com.google.android.gms.auth.api.signin.GoogleSignInClient.class);
  }
}
