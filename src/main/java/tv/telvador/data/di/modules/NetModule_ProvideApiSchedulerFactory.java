/*
 * Adapts NetModule.provideApiScheduler to a Factory so the injector can obtain a Scheduler for API
 * work. It depends only on the module, not on other providers.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetModule_ProvideApiSchedulerFactory implements Factory<Scheduler> {
  private final NetModule module;

  public NetModule_ProvideApiSchedulerFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Nothing is cached here, so each call returns whatever the module returns that time; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideApiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideApiSchedulerFactory create(NetModule module) {
    return new NetModule_ProvideApiSchedulerFactory(module);
  }

  public static Scheduler proxyProvideApiScheduler(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
