package app.di;

import app.api.ReservationApi;
import app.repository.StationRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkRepositoryFactory implements Provider<StationRepository> {
  private final DatabaseModule module;

  private final Provider<ReservationApi> provider;

  public BookmarkRepositoryFactory(DatabaseModule module, Provider<ReservationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static BookmarkRepositoryFactory create(DatabaseModule module,
      Provider<ReservationApi> provider) {
    return new BookmarkRepositoryFactory(module, provider);
  }

  public static StationRepository provideBookmarkRepository(DatabaseModule instance,
      ReservationApi sessionApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkRepository(sessionApi));
  }

  // Each get() builds a new StationRepository around the ReservationApi the provider returns.
  // Repositories share that API only if the provider hands back the same object.
  @Override
  public StationRepository get() {
    return provideBookmarkRepository(module, provider.get());
  }
}
