package app.di;

import app.api.ReservationApi;
import app.repository.StationRepository;
import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkRepositoryFactory implements a_2<StationRepository> {
  private final DatabaseModule module;

  private final a_2<ReservationApi> provider;

  public BookmarkRepositoryFactory(DatabaseModule module, a_2<ReservationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static BookmarkRepositoryFactory create(DatabaseModule module,
      a_2<ReservationApi> provider) {
    return new BookmarkRepositoryFactory(module, provider);
  }

  public static StationRepository provideBookmarkRepository(DatabaseModule instance,
      ReservationApi sessionApi) {
    return c_2.c(instance.provideBookmarkRepository(sessionApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Each get() builds a new StationRepository around the ReservationApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public StationRepository get() {
    return provideBookmarkRepository(module, provider.get());
  }
}
