/*
 * Hands the order service to the graph: get() pulls Retrofit from its provider, calls the module's
 * provideOrderService and passes the result through a non-null check.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.order.IOrderService;

public final class TvAPIModule_ProvideOrderServiceFactory implements Factory<IOrderService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the provider rather than a Retrofit value, so the lookup is deferred until get() is
   * called.
   */
  public TvAPIModule_ProvideOrderServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IOrderService get() {
    return Preconditions.checkNotNull(
        module.provideOrderService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideOrderServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideOrderServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes Retrofit directly and applies the same check.
   */
  public static IOrderService proxyProvideOrderService(TvAPIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideOrderService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
