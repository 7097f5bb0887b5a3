package com.fenralor.andrey.owlsight.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import toothpick.Toothpick;

/**
 * The server stand-in for app tests, started once per test JVM. Call {@link #start()} from a
 * {@code @BeforeClass}, so the App that Robolectric creates for each test points its hosts at it,
 * and {@link #reset()} from an {@code @After}, so the next test's App binds its scopes afresh.
 */
public final class StandIn {

    public static final String EMAIL = "user@owlsight.test";
    public static final String PASSWORD = "secret12";

    private static OwlsightServer sServer;

    private StandIn() {
    }

    /**
     * synchronized so that two callers cannot start two servers. The server is started once per
     * JVM and is never stopped here.
     */
    public static synchronized OwlsightServer start() {
        if (sServer == null) {
            try {
                // Port 0 lets the OS pick a free port.
                sServer = OwlsightServer.start(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        // Set on every call, even when the server already runs, because another test class may
        // have cleared the property.
        System.setProperty(OwlsightSettings.SERVER_PROPERTY, sServer.baseUrl());
        // Scopes left by an earlier test class would keep their bindings for this class's App.
        Toothpick.reset();
        return sServer;
    }

    public static void reset() {
        Toothpick.reset();
    }

    /**
     * Drops the process-wide {@link UpdatableProvider}: its update strategies keep the repository
     * (and so the session) of the first App they met, while each test has its own App. Call it
     * before a test that signs in and lets the main screen load the models.
     */
    public static void freshModels() {
        try {
            // Found by name. Renaming the static field makes this fail with an AssertionError.
            // Being static, it is set with a null target.
            Field instance = UpdatableProvider.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static <T> T get(Class<T> type) {
        // Opened on each call, so after a reset it returns the bindings of the current test's App.
        return Toothpick.openScope(Scopes.App.scope()).getInstance(type);
    }

    /** The seed account's live state on the stand-in. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> account() {
        synchronized (sServer) {
            for (Object account : (List<Object>) sServer.state().get("accounts"))
                if (EMAIL.equals(((Map<String, Object>) account).get("email")))
                    return (Map<String, Object>) account;
        }
        throw new AssertionError("no seed account");
    }

    /** Signs in through the app's repository, as the sign-in screen does, and waits for the cookie. */
    public static void signIn() {
        Preferences preferences = get(Preferences.class);
        get(OwlsightRepository.class).login(EMAIL, PASSWORD, null, null, null, null, null);
        // Taken before the login from the same App scope, so it is the instance that the login
        // writes to.
        pump(() -> !preferences.getCookie().isEmpty());
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void pump(BooleanSupplier until) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles before checking, so pump(() -> true) still runs posted work once.
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) return;
            // The deadline is checked after the condition, so a condition met at the last moment
            // still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
