/*
 * Supplies the first layer of the network stack; it needs no other provider, only the module that
 * creates the interceptor.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final ServiceModule module;

  public LoggingInterceptorFactory(ServiceModule module) {
    this.module = module;
  }

  public static LoggingInterceptorFactory create(ServiceModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }

  // Each call creates a new interceptor set to BASIC level, which OkHttpClientFactory then
  // attaches to its OkHttpClient.
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }
}
