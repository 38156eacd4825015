package app.di;

import app.api.PasswordApi;
import e4.a_2;
import W3.c_2;
import o5.M_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceApiFactory implements a_2<PasswordApi> {
  private final ServiceModule module;

  private final a_2<M_2> provider;

  public DeviceApiFactory(ServiceModule module, a_2<M_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeviceApiFactory create(ServiceModule module, a_2<M_2> provider) {
    return new DeviceApiFactory(module, provider);
  }

  // Static form for callers that already hold an M_2 and need no provider.
  public static PasswordApi provideDeviceApi(ServiceModule instance, M_2 retrofit) {
    return c_2.c(instance.provideDeviceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Calls provider.get() on every request, so whether M_2 is shared depends on the provider given.
  @Override
  public PasswordApi get() {
    return provideDeviceApi(module, provider.get());
  }
}
