package app.di;

import app.api.VehicleApi;
import e4.a_2;
import W3.c_2;
import o5.M_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationApiFactory implements a_2<VehicleApi> {
  private final ServiceModule module;

  private final a_2<M_2> provider;

  public NotificationApiFactory(ServiceModule module, a_2<M_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static NotificationApiFactory create(ServiceModule module, a_2<M_2> provider) {
    return new NotificationApiFactory(module, provider);
  }

  // Static form for callers that already hold an M_2 and need no provider.
  public static VehicleApi provideNotificationApi(ServiceModule instance, M_2 retrofit) {
    return c_2.c(instance.provideNotificationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Calls provider.get() on every request, so whether M_2 is shared depends entirely on the
  // provider given.
  @Override
  public VehicleApi get() {
    return provideNotificationApi(module, provider.get());
  }
}
