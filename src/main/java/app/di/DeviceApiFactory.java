package app.di;

import app.api.PasswordApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceApiFactory implements Provider<PasswordApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public DeviceApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeviceApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new DeviceApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static PasswordApi provideDeviceApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends on the provider given.
  @Override
  public PasswordApi get() {
    return provideDeviceApi(module, provider.get());
  }
}
