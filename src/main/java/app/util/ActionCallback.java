package app.util;

import retrofit2.Response;

/**
 * Reports the outcome of a request to the screen that made it: onSuccess with the parsed body,
 * onFailure with a response whose status is not a success, and onError with the throwable when no
 * response arrived.
 */
public interface ActionCallback {

    void onSuccess(Object data);

    void onFailure(Response<?> response);

    void onError(Throwable throwable);
}
