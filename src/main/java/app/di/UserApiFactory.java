package app.di;

import app.api.VersionApi;
import e4.a_2;
import W3.c_2;
import o5.M_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserApiFactory implements a_2<VersionApi> {
  private final ServiceModule module;

  private final a_2<M_2> provider;

  public UserApiFactory(ServiceModule module, a_2<M_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserApiFactory create(ServiceModule module, a_2<M_2> provider) {
    return new UserApiFactory(module, provider);
  }

  // Static form for callers that already hold an M_2 and need no provider.
  public static VersionApi provideUserApi(ServiceModule instance, M_2 retrofit) {
    return c_2.c(instance.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Calls provider.get() on every request, so whether M_2 is shared depends on the provider given.
  @Override
  public VersionApi get() {
    return provideUserApi(module, provider.get());
  }
}
