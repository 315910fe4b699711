/*
 * Supplies StatisticsAPI to Dagger from eight providers, one per constructor argument. get()
 * resolves every provider and passes the values in constructor order. create wraps the providers
 * into a factory, and newStatisticsAPI builds directly from values that are already resolved. Five
 * providers share the type Provider<String>, so they are told apart only by position.
 */
package tv.telvador.data.api.statistics;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.database.stats.PageVisitDao;

public final class StatisticsAPI_Factory implements Factory<StatisticsAPI> {
  private final Provider<IStatisticsService> statisticsServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The five String providers must stay in constructor order: channel id, app version, device
   * model, system version, device id. Swapping two still compiles but puts values into the wrong
   * fields.
   */
  private final Provider<String> channelIdProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<String> deviceModelProvider;

  private final Provider<String> sysVersionProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<PageVisitDao> pageVisitDaoProvider;

  public StatisticsAPI_Factory(
      Provider<IStatisticsService> statisticsServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<String> channelIdProvider,
      Provider<String> appVersionProvider,
      Provider<String> deviceModelProvider,
      Provider<String> sysVersionProvider,
      Provider<String> deviceIdProvider,
      Provider<PageVisitDao> pageVisitDaoProvider) {
    this.statisticsServiceProvider = statisticsServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.channelIdProvider = channelIdProvider;
    this.appVersionProvider = appVersionProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.sysVersionProvider = sysVersionProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.pageVisitDaoProvider = pageVisitDaoProvider;
  }

  @Override
  public StatisticsAPI get() {
    // The factory keeps no instance, so each get() resolves all eight providers again and
    // constructs a new StatisticsAPI.
    return new StatisticsAPI(
        statisticsServiceProvider.get(),
        schedulerProvider.get(),
        channelIdProvider.get(),
        appVersionProvider.get(),
        deviceModelProvider.get(),
        sysVersionProvider.get(),
        deviceIdProvider.get(),
        pageVisitDaoProvider.get());
  }

  public static StatisticsAPI_Factory create(
      Provider<IStatisticsService> statisticsServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<String> channelIdProvider,
      Provider<String> appVersionProvider,
      Provider<String> deviceModelProvider,
      Provider<String> sysVersionProvider,
      Provider<String> deviceIdProvider,
      Provider<PageVisitDao> pageVisitDaoProvider) {
    // Argument order here must match the factory constructor's parameter list.
    return new StatisticsAPI_Factory(statisticsServiceProvider, schedulerProvider, channelIdProvider, appVersionProvider, deviceModelProvider, sysVersionProvider, deviceIdProvider, pageVisitDaoProvider);
  }

  /**
   * Bypasses the providers; the caller passes resolved values in constructor order.
   */
  public static StatisticsAPI newStatisticsAPI(IStatisticsService mStatisticsService, Scheduler mScheduler, String channelId, String appVersion, String deviceModel, String sysVersion, String deviceId, PageVisitDao mPageVisitDao) {
    return new StatisticsAPI(mStatisticsService, mScheduler, channelId, appVersion, deviceModel, sysVersion, deviceId, mPageVisitDao);
  }
}
