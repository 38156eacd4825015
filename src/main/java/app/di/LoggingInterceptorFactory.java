package app.di;

import e4.a_2;
import W3.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingInterceptorFactory implements a_2<W4.a_2> {
  private final ServiceModule module;

  public LoggingInterceptorFactory(ServiceModule module) {
    this.module = module;
  }

  public static LoggingInterceptorFactory create(ServiceModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static W4.a_2 provideLoggingInterceptor(ServiceModule instance) {
    return c_2.c(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public W4.a_2 get() {
    return provideLoggingInterceptor(module);
  }
}
