/*
 * Adapts TvAPIModule's provideRecommendService to Dagger's Factory interface: each get() takes a
 * Retrofit from the provider, passes it to the module and rejects a null result, while
 * proxyProvideRecommendService calls the module directly with a Retrofit already in hand.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.recommend.IRecommendService;

public final class TvAPIModule_ProvideRecommendServiceFactory
    implements Factory<IRecommendService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideRecommendServiceFactory(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRecommendService get() {
    // A null from the module throws NullPointerException with the message below instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideRecommendService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRecommendService> create(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideRecommendServiceFactory(module, retrofitProvider);
  }

  public static IRecommendService proxyProvideRecommendService(
      TvAPIModule instance, Retrofit retrofit) {
    return instance.provideRecommendService(retrofit);
  }
}
