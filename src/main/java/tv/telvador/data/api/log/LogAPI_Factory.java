/*
 * Dagger Factory for LogAPI. It keeps providers for the log service, the scheduler and the app
 * version string. Each get call pulls one value from every provider and passes them to the
 * constructor in that order.
 */
package tv.telvador.data.api.log;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LogAPI_Factory implements Factory<LogAPI> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<String> appVersionProvider;

  public LogAPI_Factory(
      Provider<LogService> logServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<String> appVersionProvider) {
    this.logServiceProvider = logServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public LogAPI get() {
    // Providers are queried on every call, and a new LogAPI is built each time.
    return new LogAPI(logServiceProvider.get(), schedulerProvider.get(), appVersionProvider.get());
  }

  public static LogAPI_Factory create(
      Provider<LogService> logServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<String> appVersionProvider) {
    return new LogAPI_Factory(logServiceProvider, schedulerProvider, appVersionProvider);
  }
}
