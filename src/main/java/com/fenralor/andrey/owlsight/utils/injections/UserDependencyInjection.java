package com.fenralor.andrey.owlsight.utils.injections;

import com.fenralor.andrey.owlsight.utils.lists.events.EventsPageKeysDataSource;
import com.fenralor.andrey.owlsight.utils.lists.events.EventsPageList;
import com.fenralor.andrey.owlsight.utils.lists.events.EventsStorage;

import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * Per-user event list bindings, which shadow the App-scope ones for code injected from the User
 * scope.
 */
public class UserDependencyInjection extends Module {

    public UserDependencyInjection() {
        // Events list
        bind(EventsStorage.class);
        bind(EventsPageKeysDataSource.class);
        // One page list for each events screen: the feed and a camera's events each keep their own
        // camera, filters and load listener.
        bind(EventsPageList.class);
    }

    public static void configure() {
        // User is opened under App, so user-scoped objects can still get app bindings.
        Toothpick.openScope(Scopes.App.scope()).openSubScope(Scopes.User.scope()).installModules(new UserDependencyInjection());
    }
}
