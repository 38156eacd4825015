/*
 * Supplies the Application held by an ApplicationModule to the injection graph, and fails fast
 * with a NullPointerException when the module holds null.
 */
package app.di;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationFactory implements Provider<Application> {
  private final ApplicationModule module;

  public ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationFactory create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }

  // Each call reads the module again, so get() returns the same object the module was constructed
  // with.
  public static Application provideApplication(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApplication());
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
