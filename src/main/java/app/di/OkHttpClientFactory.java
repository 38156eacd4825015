/*
 * Second layer of the network stack: takes the logging interceptor from its provider and has
 * ServiceModule build an OkHttpClient around it.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  private final ServiceModule module;

  private final Provider<HttpLoggingInterceptor> provider;

  public OkHttpClientFactory(ServiceModule module, Provider<HttpLoggingInterceptor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static OkHttpClientFactory create(ServiceModule module,
      Provider<HttpLoggingInterceptor> provider) {
    return new OkHttpClientFactory(module, provider);
  }

  public static OkHttpClient provideOkHttpClient(ServiceModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor));
  }

  // Each call builds a new client with 30-second connect and read timeouts and also pulls a new
  // interceptor, since the provider is asked again every time.
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, provider.get());
  }
}
