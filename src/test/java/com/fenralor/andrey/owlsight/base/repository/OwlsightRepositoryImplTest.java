package com.fenralor.andrey.owlsight.base.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.stubs.server.OwlsightServer;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.injections.AppModuleDependencyInjection;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;
import toothpick.Toothpick;

/** The repository the app binds, against the server stand-in: which callback each answer reaches. */
@RunWith(RobolectricTestRunner.class)
public class OwlsightRepositoryImplTest {

    /**
     * Shared by all tests of the class: started in startServer and stopped in stopServer.
     */
    private static OwlsightServer sServer;

    /**
     * Callback names in arrival order; JUnit makes a new instance for each test method, so each
     * test starts with an empty list.
     */
    private final List<String> mCalls = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and baseUrl then carries the port chosen.
        sServer = OwlsightServer.start(0);
        System.setProperty(OwlsightSettings.SERVER_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared as well as the server stopped, so nothing later in the same JVM
        // reads the address of a stopped server.
        System.clearProperty(OwlsightSettings.SERVER_PROPERTY);
        sServer.stop();
    }

    /**
     * Toothpick scopes outlive a test and keep their first bindings, so the App scope is bound
     * afresh (as App.onCreate binds it) to this test's preferences and the stand-in.
     */
    @Before
    public void bindAppScope() {
        Toothpick.reset();
        AppModuleDependencyInjection.configure(App.getInstance());
    }

    @After
    public void closeScopes() {
        Toothpick.reset();
    }

    @Test
    public void loginWithNoCallbacksKeepsTheCookieThatTheNextCallSends() {
        repository().login("user@owlsight.test", "secret12", null, null, null, null, () -> record("done"));
        await("done");

        repository().userGetData(() -> record("start"), data -> record("success " + data.getMail()),
                message -> record("failed"), error -> record("error"), () -> record("complete"));

        assertEquals(Arrays.asList("done", "start", "success user@owlsight.test", "complete"), await("complete"));
    }

    @Test
    public void aRefusalReachesFailedWithItsMessage() {
        repository().login("user@owlsight.test", "wrong", () -> record("start"), () -> record("success"),
                message -> record("failed " + message), error -> record("error"), () -> record("complete"));

        // A refused login goes to failed with the server's message, never to success or error, and
        // complete still follows.
        assertEquals(Arrays.asList("start", "failed Wrong e-mail or password", "complete"), await("complete"));
    }

    @Test
    public void anHttpErrorReachesErrorAsItCame() {
        repository().userGetData(() -> record("start"), data -> record("success"), message -> record("failed"),
                error -> record("error " + ((HttpException) error).code()), () -> record("complete"));

        assertEquals(Arrays.asList("start", "error 401", "complete"), await("complete"));
    }

    private static OwlsightRepository repository() {
        return Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
    }

    private void record(String call) {
        // The suffix makes assertEquals fail whenever a callback was delivered on a worker thread
        // instead of the main looper.
        mCalls.add(Looper.myLooper() == Looper.getMainLooper() ? call : call + " off the main thread");
    }

    /** Runs the main looper until the given call arrives (or 10 s pass), then answers all calls. */
    private List<String> await(String last) {
        long end = System.currentTimeMillis() + 10_000;
        // After 10 s the loop gives up and returns whatever arrived, so the assertion fails and
        // shows the partial list.
        while (!mCalls.contains(last) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs anything posted after the awaited call, so a stray or duplicate
        // callback also appears in the list.
        shadowOf(Looper.getMainLooper()).idle();
        return mCalls;
    }
}
