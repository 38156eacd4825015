package app.di;

import e4.a_2;
import W3.c_2;
import J4.B_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientFactory implements a_2<B_2> {
  private final ServiceModule module;

  private final a_2<W4.a_2> provider;

  public OkHttpClientFactory(ServiceModule module, a_2<W4.a_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static OkHttpClientFactory create(ServiceModule module,
      a_2<W4.a_2> provider) {
    return new OkHttpClientFactory(module, provider);
  }

  public static B_2 provideOkHttpClient(ServiceModule instance,
      W4.a_2 loggingInterceptor) {
    return c_2.c(instance.provideOkHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public B_2 get() {
    return provideOkHttpClient(module, provider.get());
  }
}
