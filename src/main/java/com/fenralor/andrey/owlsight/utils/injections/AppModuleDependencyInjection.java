/*
 * Builds the app-wide Toothpick module, which holds the preferences, an OkHttp client, a Retrofit
 * API, the repository, the events list classes and the Room database. Calling configure installs
 * it in the App scope. One preferences instance is shared by the cookie interceptor and the
 * repository, so a cookie saved through preferences is sent on every later request. configure
 * needs to run before anything is injected from the App scope or its sub-scopes.
 */
package com.fenralor.andrey.owlsight.utils.injections;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;

import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepositoryImpl;
import com.fenralor.andrey.owlsight.base.repository.api.OwlsightAPI;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.database.AppDataBase;
import com.fenralor.andrey.owlsight.utils.lists.events.EventsPageKeysDataSource;
import com.fenralor.andrey.owlsight.utils.lists.events.EventsPageList;
import com.fenralor.andrey.owlsight.utils.lists.events.EventsStorage;
import com.google.gson.Gson;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import toothpick.Toothpick;
import toothpick.config.Module;

public class AppModuleDependencyInjection extends Module {

    public AppModuleDependencyInjection(Context context) {
        final Preferences preferences = new Preferences(context);
        bind(Preferences.class).toInstance(preferences);

        // With loggable(false) this interceptor writes nothing, even though the header level and
        // tag are set.
        final LoggingInterceptor loggingInterceptor = new LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.HEADERS)
                .log(4)
                .tag("OkHttp")
                .build();

        // Every request carries the session cookie that the login calls keep in the preferences.
        final Interceptor cookieInterceptor = chain -> chain.proceed(preferences.getCookie().isEmpty()
                ? chain.request()
                : chain.request().newBuilder().header("Cookie", preferences.getCookie()).build());

        // The cookie interceptor is added first, so the logger sees each request with its Cookie
        // header already attached. Reads give up after one minute.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(cookieInterceptor)
                .addInterceptor(loggingInterceptor)
                .readTimeout(1, TimeUnit.MINUTES)
                .build();

        // Responses are parsed with Gson and API calls come back as RxJava 2 types, over the
        // client built above.
        final OwlsightAPI mOwlsightAPINetwork = new Retrofit.Builder()
                .baseUrl(OwlsightSettings.host("https://video-service.example"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(client)
                .build()
                .create(OwlsightAPI.class);

        bind(OwlsightRepository.class).toInstance(new OwlsightRepositoryImpl(mOwlsightAPINetwork, preferences));
        // Events list
        bind(EventsStorage.class);
        // A bare class binding makes Toothpick create a new instance for each injection.
        bind(EventsPageKeysDataSource.class);
        // Within the App scope one page list is shared. Injections resolved through the User
        // sub-scope get the non-singleton binding installed there instead.
        bind(EventsPageList.class).singleton();
        // Database
        final AppDataBase database = Room.databaseBuilder(context, AppDataBase.class, "main_database")
                .build();
        // The same database object goes to every injection from this scope and its sub-scopes.
        bind(AppDataBase.class).toInstance(database);
    }

    public static void configure(@NonNull Context context) {
        Toothpick.openScope(Scopes.App.scope()).installModules(new AppModuleDependencyInjection(context));
    }
}
