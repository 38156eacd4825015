package app.di;

import app.db.ModelDao;
import com.meldevan.evrest.data.database.LocalDatabase;
import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvrestDaoFactory implements a_2<ModelDao> {
  private final DatabaseModule module;

  private final a_2<LocalDatabase> provider;

  public EvrestDaoFactory(DatabaseModule module, a_2<LocalDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EvrestDaoFactory create(DatabaseModule module,
      a_2<LocalDatabase> provider) {
    return new EvrestDaoFactory(module, provider);
  }

  public static ModelDao provideEvrestDao(DatabaseModule instance, LocalDatabase database) {
    return c_2.c(instance.provideEvrestDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The DAO comes from whatever LocalDatabase the provider returns. Two get() calls reach the same
  // database only if that provider reuses it.
  @Override
  public ModelDao get() {
    return provideEvrestDao(module, provider.get());
  }
}
