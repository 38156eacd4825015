package app.di;

import app.api.ReservationApi;
import e4.a_2;
import W3.c_2;
import o5.M_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionApiFactory implements a_2<ReservationApi> {
  private final ServiceModule module;

  private final a_2<M_2> provider;

  public SessionApiFactory(ServiceModule module, a_2<M_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SessionApiFactory create(ServiceModule module, a_2<M_2> provider) {
    return new SessionApiFactory(module, provider);
  }

  // Static form for callers that already hold an M_2 and need no provider.
  public static ReservationApi provideSessionApi(ServiceModule instance,
      M_2 retrofit) {
    return c_2.c(instance.provideSessionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Calls provider.get() on every request, so whether M_2 is shared depends entirely on the
  // provider given.
  @Override
  public ReservationApi get() {
    return provideSessionApi(module, provider.get());
  }
}
