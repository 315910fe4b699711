/*
 * A Dagger factory for StatsRepo that keeps providers for the statistics API, application Context,
 * PageVisitDao and scheduler. create only stores them. Each get() builds a new StatsRepo, and
 * because that constructor registers a local broadcast receiver, every call adds another
 * registration.
 */
package tv.telvador.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.database.stats.PageVisitDao;

public final class StatsRepo_Factory implements Factory<StatsRepo> {
  private final Provider<StatisticsAPI> statisticsAPIProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PageVisitDao> pageVisitDaoProvider;

  private final Provider<Scheduler> schedulerProvider;

  public StatsRepo_Factory(
      Provider<StatisticsAPI> statisticsAPIProvider,
      Provider<Context> contextProvider,
      Provider<PageVisitDao> pageVisitDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    this.statisticsAPIProvider = statisticsAPIProvider;
    this.contextProvider = contextProvider;
    this.pageVisitDaoProvider = pageVisitDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatsRepo get() {
    // The arguments follow the StatsRepo constructor order: API, Context, DAO, then scheduler. The
    // Context and scheduler providers are plain Provider types here, so which Context and
    // Scheduler arrive is decided where this factory is created.
    return new StatsRepo(
        statisticsAPIProvider.get(),
        contextProvider.get(),
        pageVisitDaoProvider.get(),
        schedulerProvider.get());
  }

  public static StatsRepo_Factory create(
      Provider<StatisticsAPI> statisticsAPIProvider,
      Provider<Context> contextProvider,
      Provider<PageVisitDao> pageVisitDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    return new StatsRepo_Factory(
        statisticsAPIProvider, contextProvider, pageVisitDaoProvider, schedulerProvider);
  }
}
