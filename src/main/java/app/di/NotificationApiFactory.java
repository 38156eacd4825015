package app.di;

import app.api.NotificationApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationApiFactory implements Provider<NotificationApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> provider;

  public NotificationApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static NotificationApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new NotificationApiFactory(module, provider);
  }

  // Static form for callers that already hold an Retrofit and need no provider.
  public static NotificationApi provideNotificationApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApi(retrofit));
  }

  // Calls provider.get() on every request, so whether Retrofit is shared depends entirely on the
  // provider given.
  @Override
  public NotificationApi get() {
    return provideNotificationApi(module, provider.get());
  }
}
