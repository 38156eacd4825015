/*
 * Supplies the LocalDatabase by taking the Application from its provider as Room's context and
 * letting DatabaseModule build the database.
 */
package app.di;

import android.app.Application;

import com.meldevan.evrest.data.database.LocalDatabase;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDatabaseFactory implements Provider<LocalDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> provider;

  public LocalDatabaseFactory(DatabaseModule module, Provider<Application> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocalDatabaseFactory create(DatabaseModule module,
      Provider<Application> provider) {
    return new LocalDatabaseFactory(module, provider);
  }

  public static LocalDatabase provideLocalDatabase(DatabaseModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDatabase(app));
  }

  // Each get() builds another Room database under the same name and overwrites the module's stored
  // reference, so sharing one instance needs a caching provider around this factory.
  @Override
  public LocalDatabase get() {
    return provideLocalDatabase(module, provider.get());
  }
}
