/*
 * Result carrying status, code, error and data; both factories build a ResultWrapperImpl with
 * DEFAULT status, the second also attaching an error.
 */
package app.request;

public abstract class ResultWrapper {

    public abstract ResultStatus getStatus();

    public abstract Integer getCode();

    public abstract ResultError getError();

    public abstract Object getData();

    public static ResultWrapper of(Object data) {
        return new ResultWrapperImpl(null, data, ResultStatus.DEFAULT, null);
    }

    public static ResultWrapper ofWithError(Object data, ResultError error) {
        return new ResultWrapperImpl(null, data, ResultStatus.DEFAULT, error);
    }
}
