/*
 * Sets the MainAPI and StatsRepo fields of a PlaylistActivity from two Dagger providers. create or
 * the constructor keeps the providers. injectMembers then asks each provider for a value and hands
 * it to the matching static setter, which writes the field directly, so the activity's two fields
 * must stay visible to this package.
 */
package tv.telvador.main.playlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.repository.StatsRepo;

public final class PlaylistActivity_MembersInjector implements MembersInjector<PlaylistActivity> {
  private final Provider<MainAPI> mMainAPIProvider;

  private final Provider<StatsRepo> mStatsRepoProvider;

  public PlaylistActivity_MembersInjector(
      Provider<MainAPI> mMainAPIProvider, Provider<StatsRepo> mStatsRepoProvider) {
    this.mMainAPIProvider = mMainAPIProvider;
    this.mStatsRepoProvider = mStatsRepoProvider;
  }

  public static MembersInjector<PlaylistActivity> create(
      Provider<MainAPI> mMainAPIProvider, Provider<StatsRepo> mStatsRepoProvider) {
    return new PlaylistActivity_MembersInjector(mMainAPIProvider, mStatsRepoProvider);
  }

  @Override
  public void injectMembers(PlaylistActivity instance) {
    // Every call fetches values from the providers again, so injecting the same activity twice
    // reassigns both fields; MainAPI is set before StatsRepo.
    injectMMainAPI(instance, mMainAPIProvider.get());
    injectMStatsRepo(instance, mStatsRepoProvider.get());
  }

  public static void injectMMainAPI(PlaylistActivity instance, MainAPI mMainAPI) {
    instance.mMainAPI = mMainAPI;
  }

  public static void injectMStatsRepo(
      PlaylistActivity instance, StatsRepo mStatsRepo) {
    instance.mStatsRepo = mStatsRepo;
  }
}
