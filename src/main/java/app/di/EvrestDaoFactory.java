/*
 * Supplies the ModelDao by pulling a LocalDatabase from the given provider and asking the module
 * for its DAO, with Dagger's null check on the result.
 */
package app.di;

import app.dao.ModelDao;
import com.meldevan.evrest.data.database.LocalDatabase;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvrestDaoFactory implements Provider<ModelDao> {
  private final DatabaseModule module;

  private final Provider<LocalDatabase> provider;

  public EvrestDaoFactory(DatabaseModule module, Provider<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EvrestDaoFactory create(DatabaseModule module,
      Provider<LocalDatabase> provider) {
    return new EvrestDaoFactory(module, provider);
  }

  public static ModelDao provideEvrestDao(DatabaseModule instance, LocalDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvrestDao(database));
  }

  // The database is fetched again on every request, so if that provider builds a fresh database
  // each time, each DAO comes from a different database instance.
  @Override
  public ModelDao get() {
    return provideEvrestDao(module, provider.get());
  }
}
