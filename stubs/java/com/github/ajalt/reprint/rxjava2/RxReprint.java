// Stand-in for com.github.ajalt.reprint.rxjava2.RxReprint (reprint-rxjava2): Reprint.authenticate as a Flowable that
// ends after a success or a fatal failure; disposing it cancels the authentication.
package com.github.ajalt.reprint.rxjava2;

import com.github.ajalt.reprint.core.AuthenticationResult;
import com.github.ajalt.reprint.core.Reprint;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RxReprint {

    public static Flowable<AuthenticationResult> authenticate() {
        return Flowable.create(emitter -> {
            emitter.setCancellable(Reprint::cancelAuthentication);
            Reprint.authenticate(result -> {
                emitter.onNext(result);
                if (result.status != AuthenticationResult.Status.NONFATAL_FAILURE) emitter.onComplete();
            });
        }, BackpressureStrategy.BUFFER);
    }
}
