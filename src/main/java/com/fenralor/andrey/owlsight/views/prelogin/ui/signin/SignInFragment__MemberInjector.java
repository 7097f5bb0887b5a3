/*
 * Fills SignInFragment's only @Inject field, mGoogleClient, by looking up GoogleSignInClient in
 * the given scope and writing the package-visible field directly.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignInFragment__MemberInjector implements MemberInjector<SignInFragment> {

  @Override
  public void inject(SignInFragment target, Scope scope) {
    target.mGoogleClient = scope.getInstance(GoogleSignInClient.class);

  }
}
