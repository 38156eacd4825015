package app.di;

import android.app.Application;

import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationFactory implements a_2<Application> {
  private final ApplicationModule module;

  public ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationFactory create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationModule instance) {
    return c_2.c(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Every get() returns the same Application held by the module, so the result is shared, not
  // created per call.
  @Override
  public Application get() {
    return provideApplication(module);
  }
}
