/*
 * Supplies a StationRepository, which DatabaseModule builds from a ReservationApi rather than a
 * StationApi, so the provider given here must supply the reservation endpoints.
 */
package app.di;

import app.api.ReservationApi;
import app.repository.StationRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationRepositoryFactory implements Provider<StationRepository> {
  private final DatabaseModule module;

  private final Provider<ReservationApi> provider;

  public StationRepositoryFactory(DatabaseModule module, Provider<ReservationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static StationRepositoryFactory create(DatabaseModule module,
      Provider<ReservationApi> provider) {
    return new StationRepositoryFactory(module, provider);
  }

  // Takes an existing ReservationApi directly, for callers with no provider; a null from the
  // module throws a NullPointerException here.
  public static StationRepository provideStationRepository(DatabaseModule instance,
      ReservationApi reservationApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideStationRepository(reservationApi));
  }

  // Each call fetches a ReservationApi from the provider and returns a new repository,
  // null-checked by Dagger's precondition.
  @Override
  public StationRepository get() {
    return provideStationRepository(module, provider.get());
  }
}
