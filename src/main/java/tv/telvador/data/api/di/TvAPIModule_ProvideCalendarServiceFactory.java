/*
 * Dagger factory for ICalendarService: get() fetches a Retrofit from retrofitProvider, calls
 * TvAPIModule.provideCalendarService with it, and throws NullPointerException with the given
 * message when the result is null.
 */
package tv.telvador.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.calendar.ICalendarService;

public final class TvAPIModule_ProvideCalendarServiceFactory implements Factory<ICalendarService> {
  private final TvAPIModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideCalendarServiceFactory(TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    // With assertions disabled these checks do nothing, and a null argument instead fails inside
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICalendarService get() {
    // Keeps no instance, so every call reruns the module method and retrofit.create.
    return Preconditions.checkNotNull(
            module.provideCalendarService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICalendarService> create(TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideCalendarServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link TvAPIModule#provideCalendarService(Retrofit)}.
   */
  public static ICalendarService proxyProvideCalendarService(TvAPIModule instance, Retrofit retrofit) {
    return instance.provideCalendarService(retrofit);
  }
}
