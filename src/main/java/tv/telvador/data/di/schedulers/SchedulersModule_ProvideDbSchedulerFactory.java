/*
 * Dagger factory that obtains the DbScheduler binding by calling
 * SchedulersModule.provideDbScheduler on the module it was built with. Both the instance get() and
 * the static proxy method reject a null result.
 */
package tv.telvador.data.di.schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_ProvideDbSchedulerFactory implements Factory<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_ProvideDbSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Every call invokes the module method again; a null return raises NullPointerException
    // carrying the given message.
    return Preconditions.checkNotNull(
        module.provideDbScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulersModule_ProvideDbSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvideDbSchedulerFactory(module);
  }

  /**
   * Static variant that needs no factory object, taking the module instance directly, with the
   * same null check.
   */
  public static Scheduler proxyProvideDbScheduler(SchedulersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDbScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
