package app.util;

import retrofit2.Response;

/**
 * One outcome of a request as the screens observe it: SUCCESS with the parsed body, FAILURE with
 * the response whose status was not a success, or ERROR with the throwable when no response
 * arrived.
 */
public class Resource<T> {

    public enum Status { SUCCESS, ERROR, FAILURE }

    private final Status status;
    private final T data;
    private final Throwable throwable;
    private final Response<?> error;

    private Resource(Status status, T data, Throwable throwable, Response<?> error) {
        this.status = status;
        this.data = data;
        this.throwable = throwable;
        this.error = error;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Resource<T> error(Throwable throwable) {
        return new Resource<>(Status.ERROR, null, throwable, null);
    }

    public static <T> Resource<T> failure(Response<?> error) {
        return new Resource<>(Status.FAILURE, null, null, error);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * @return The body; null unless the status is SUCCESS.
     */
    public T getData() {
        return data;
    }

    /**
     * @return The throwable; null unless the status is ERROR.
     */
    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * @return The unsuccessful response; null unless the status is FAILURE.
     */
    public Response<?> getError() {
        return error;
    }
}
