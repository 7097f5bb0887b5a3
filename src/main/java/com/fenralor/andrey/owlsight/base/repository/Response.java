package com.fenralor.andrey.owlsight.base.repository;

/**
 * Callbacks of the repository calls. Each one runs on the main thread, and any of them may be
 * null.
 */
public final class Response {

    /**
     * Holds only the callback types; the private constructor keeps it from being instantiated.
     */
    private Response() {
    }

    public interface Start {
        void onStart();
    }

    public interface Success<T> {
        void onSuccess(T data);
    }

    /**
     * For calls whose answer carries no data, so there is nothing to hand over.
     */
    public interface ClearSuccess {
        void onSuccess();
    }

    /**
     * The server refused the request, without a message.
     */
    public interface Failed {
        void onFailed();
    }

    /**
     * The server refused the request; the message is readable by the user.
     */
    public interface FailedWithMessage {
        void onFailed(String message);
    }

    /**
     * A transport or HTTP failure, as it came (an HTTP status arrives as retrofit2.HttpException).
     */
    public interface Error {
        void onError(Throwable throwable);
    }

    /**
     * Last callback of a call, after its success, failure or error.
     */
    public interface Complete {
        void onComplete();
    }
}
