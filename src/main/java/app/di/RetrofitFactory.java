package app.di;

import e4.a_2;
import W3.c_2;
import J4.B_2;
import o5.M_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitFactory implements a_2<M_2> {
  private final ServiceModule module;

  private final a_2<B_2> provider;

  public RetrofitFactory(ServiceModule module, a_2<B_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RetrofitFactory create(ServiceModule module, a_2<B_2> provider) {
    return new RetrofitFactory(module, provider);
  }

  public static M_2 provideRetrofit(ServiceModule instance, B_2 okHttpClient) {
    return c_2.c(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public M_2 get() {
    return provideRetrofit(module, provider.get());
  }
}
