// Stand-in for com.ihsanbal.logging.LoggingInterceptor: an okhttp3 Interceptor that, when loggable, writes each request
// and response line with its headers to logcat at the given priority and tag.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {

    private final Builder mBuilder;

    private LoggingInterceptor(Builder builder) {
        mBuilder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Logging happens only when loggable is set and the level is HEADERS. If either is
        // missing, including when setLevel was never called, the call passes through unlogged, and
        // bodies are never written.
        if (!mBuilder.mLoggable || mBuilder.mLevel != Level.HEADERS) return chain.proceed(request);
        Log.println(mBuilder.mPriority, mBuilder.mTag, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        Response response = chain.proceed(request);
        Log.println(mBuilder.mPriority, mBuilder.mTag, "<-- " + response.code() + " " + request.url() + "\n" + response.headers());
        return response;
    }

    public static class Builder {
        private boolean mLoggable;
        private Level mLevel;
        private int mPriority = Log.INFO;
        private String mTag = "LoggingI";

        public Builder loggable(boolean loggable) {
            mLoggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            mLevel = level;
            return this;
        }

        /** The logcat priority, e.g. Log.INFO (4). */
        public Builder log(int priority) {
            mPriority = priority;
            return this;
        }

        public Builder tag(String tag) {
            mTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
