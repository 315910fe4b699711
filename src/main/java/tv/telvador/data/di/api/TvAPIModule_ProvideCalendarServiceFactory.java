/*
 * Provides the calendar service by asking the Retrofit provider for an instance on each get() and
 * building the service through the module's provideCalendarService.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.calendar.ICalendarService;

public final class TvAPIModule_ProvideCalendarServiceFactory
    implements Factory<ICalendarService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and provider only; nothing is resolved until get() runs, so constructing the
   * factory triggers no Retrofit lookup.
   */
  public TvAPIModule_ProvideCalendarServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICalendarService get() {
    // A null return from the module surfaces here as a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCalendarService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideCalendarServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideCalendarServiceFactory(module, retrofitProvider);
  }

  public static ICalendarService proxyProvideCalendarService(TvAPIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCalendarService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
