/*
 * Dagger members injector that fills the StatsRepo field of a CalendarOrderActivity. Each
 * injectMembers call takes one instance from the provider and passes it to the static
 * injectMStatsRepo, which assigns it straight to the package-visible field. The activity uses that
 * field only in onPause.
 */
package tv.telvador.music_calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.StatsRepo;

public final class CalendarOrderActivity_MembersInjector implements MembersInjector<CalendarOrderActivity> {
  private final Provider<StatsRepo> mStatsRepoProvider;

  public CalendarOrderActivity_MembersInjector(Provider<StatsRepo> mStatsRepoProvider) {
    this.mStatsRepoProvider = mStatsRepoProvider;
  }

  public static MembersInjector<CalendarOrderActivity> create(
      Provider<StatsRepo> mStatsRepoProvider) {
    return new CalendarOrderActivity_MembersInjector(mStatsRepoProvider);
  }

  @Override
  public void injectMembers(CalendarOrderActivity instance) {
    injectMStatsRepo(instance, mStatsRepoProvider.get());
  }

  public static void injectMStatsRepo(CalendarOrderActivity instance, StatsRepo mStatsRepo) {
    instance.mStatsRepo = mStatsRepo;
  }
}
