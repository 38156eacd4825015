package app.di;

import android.app.Application;

import com.meldevan.evrest.data.database.LocalDatabase;
import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDatabaseFactory implements a_2<LocalDatabase> {
  private final DatabaseModule module;

  private final a_2<Application> provider;

  public LocalDatabaseFactory(DatabaseModule module, a_2<Application> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocalDatabaseFactory create(DatabaseModule module,
      a_2<Application> provider) {
    return new LocalDatabaseFactory(module, provider);
  }

  public static LocalDatabase provideLocalDatabase(DatabaseModule instance, Application app) {
    return c_2.c(instance.provideLocalDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Each get() asks the provider for the Application and calls provideLocalDatabase again, which
  // reruns the full database builder chain every time.
  @Override
  public LocalDatabase get() {
    return provideLocalDatabase(module, provider.get());
  }
}
