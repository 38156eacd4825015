/*
 * Builds a RequestHandle either from a tag and both callbacks, or from a message and a success
 * callback alone.
 */
package app.request;

/**
 * Factory for creating request handlers.
 */
public interface HandlerFactory {

    RequestHandle createHandler(String tag, Class dataType, ErrorCallback errorCallback, SuccessCallback successCallback);

    RequestHandle createSimpleHandler(String message, Class dataType, SuccessCallback successCallback);
}
