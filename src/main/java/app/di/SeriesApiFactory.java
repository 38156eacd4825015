package app.di;

import app.api.NotificationApi;
import e4.a_2;
import W3.c_2;
import o5.M_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesApiFactory implements a_2<NotificationApi> {
  private final ServiceModule module;

  private final a_2<M_2> provider;

  public SeriesApiFactory(ServiceModule module, a_2<M_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SeriesApiFactory create(ServiceModule module, a_2<M_2> provider) {
    return new SeriesApiFactory(module, provider);
  }

  // Static form for callers that already hold an M_2 and need no provider.
  public static NotificationApi provideSeriesApi(ServiceModule instance, M_2 retrofit) {
    return c_2.c(instance.provideSeriesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Calls provider.get() on every request, so whether M_2 is shared depends entirely on the
  // provider given.
  @Override
  public NotificationApi get() {
    return provideSeriesApi(module, provider.get());
  }
}
