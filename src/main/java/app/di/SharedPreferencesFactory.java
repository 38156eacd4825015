package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesFactory implements Provider<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> provider;

  public SharedPreferencesFactory(PreferencesModule module, Provider<Application> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SharedPreferencesFactory create(PreferencesModule module,
      Provider<Application> provider) {
    return new SharedPreferencesFactory(module, provider);
  }

  public static SharedPreferences provideSharedPreferences(PreferencesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, provider.get());
  }
}
