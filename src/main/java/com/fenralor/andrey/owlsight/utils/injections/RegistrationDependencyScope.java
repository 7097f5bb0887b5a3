/*
 * Puts a given GoogleSignInClient into the Registration scope, a child of the App scope, so
 * registration code can inject it. configure has to be called before that injection.
 */
package com.fenralor.andrey.owlsight.utils.injections;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * Need for authentication using Google
 */
public class RegistrationDependencyScope extends Module {

    public RegistrationDependencyScope(final GoogleSignInClient googleSignInClient) {
        bind(GoogleSignInClient.class).toInstance(googleSignInClient);
    }

    public static void configure(final GoogleSignInClient googleSignInClient) {
        Toothpick.openScope(Scopes.App.scope())
                .openSubScope(Scopes.Registration.scope())
                .installModules(new RegistrationDependencyScope(googleSignInClient));
    }
}
