package app.di;

import app.api.StationApi;
import app.repository.MapRepository;
import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressRepositoryFactory implements a_2<MapRepository> {
  private final DatabaseModule module;

  private final a_2<StationApi> provider;

  public ProgressRepositoryFactory(DatabaseModule module, a_2<StationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProgressRepositoryFactory create(DatabaseModule module,
      a_2<StationApi> provider) {
    return new ProgressRepositoryFactory(module, provider);
  }

  public static MapRepository provideProgressRepository(DatabaseModule instance,
      StationApi book) {
    return c_2.c(instance.provideProgressRepository(book), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Each get() builds a new MapRepository around the StationApi the provider returns. Repositories
  // share that API only if the provider hands back the same object.
  @Override
  public MapRepository get() {
    return provideProgressRepository(module, provider.get());
  }
}
