package app.di;

import app.api.StationApi;
import e4.a_2;
import W3.c_2;
import o5.M_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchApiFactory implements a_2<StationApi> {
  private final ServiceModule module;

  private final a_2<M_2> provider;

  public SearchApiFactory(ServiceModule module, a_2<M_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SearchApiFactory create(ServiceModule module, a_2<M_2> provider) {
    return new SearchApiFactory(module, provider);
  }

  // Static form for callers that already hold an M_2 and need no provider.
  public static StationApi provideSearchApi(ServiceModule instance, M_2 retrofit) {
    return c_2.c(instance.provideSearchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Calls provider.get() on every request, so whether M_2 is shared depends on the provider given.
  @Override
  public StationApi get() {
    return provideSearchApi(module, provider.get());
  }
}
