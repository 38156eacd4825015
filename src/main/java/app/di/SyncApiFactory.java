package app.di;

import app.api.SignupApi;
import e4.a_2;
import W3.c_2;
import o5.M_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncApiFactory implements a_2<SignupApi> {
  private final ServiceModule module;

  private final a_2<M_2> provider;

  public SyncApiFactory(ServiceModule module, a_2<M_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SyncApiFactory create(ServiceModule module, a_2<M_2> provider) {
    return new SyncApiFactory(module, provider);
  }

  // Static form for callers that already hold an M_2 and need no provider.
  public static SignupApi provideSyncApi(ServiceModule instance, M_2 retrofit) {
    return c_2.c(instance.provideSyncApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Calls provider.get() on every request, so whether M_2 is shared depends on the provider given.
  @Override
  public SignupApi get() {
    return provideSyncApi(module, provider.get());
  }
}
