/*
 * Third layer of the network stack: wraps the OkHttpClient from its provider in a Retrofit set to
 * AppConstants.BASE_URL with Gson conversion.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitFactory implements Provider<Retrofit> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> provider;

  public RetrofitFactory(ServiceModule module, Provider<OkHttpClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RetrofitFactory create(ServiceModule module, Provider<OkHttpClient> provider) {
    return new RetrofitFactory(module, provider);
  }

  // Callers that already hold a client can use this directly; it passes the module's Retrofit
  // through Dagger's null check.
  public static Retrofit provideRetrofit(ServiceModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }

  // Every API factory reaches this through its provider, so unless that provider caches, each API
  // gets its own Retrofit and client chain.
  @Override
  public Retrofit get() {
    return provideRetrofit(module, provider.get());
  }
}
