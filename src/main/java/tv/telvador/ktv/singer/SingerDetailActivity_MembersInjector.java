/*
 * Fills three fields of a SingerDetailActivity: each Provider is stored once, and injectMembers
 * pulls one value from each and passes it to the matching static setter. Until injectMembers runs,
 * mMainAPI, mMiniProgramAPI and mUserRepo stay null, so it must run before the activity reads
 * them.
 */
package tv.telvador.ktv.singer;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.repository.UserRepo;

public final class SingerDetailActivity_MembersInjector implements MembersInjector<SingerDetailActivity> {
  private final Provider<MainAPI> mMainAPIProvider;

  private final Provider<MiniProgramAPI> mMiniProgramAPIProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public SingerDetailActivity_MembersInjector(
      Provider<MainAPI> mMainAPIProvider, Provider<MiniProgramAPI> mMiniProgramAPIProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mMainAPIProvider = mMainAPIProvider;
    this.mMiniProgramAPIProvider = mMiniProgramAPIProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<SingerDetailActivity> create(
      Provider<MainAPI> mMainAPIProvider,
      Provider<MiniProgramAPI> mMiniProgramAPIProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new SingerDetailActivity_MembersInjector(
        mMainAPIProvider, mMiniProgramAPIProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(SingerDetailActivity instance) {
    injectMMainAPI(instance, mMainAPIProvider.get());
    injectMMiniProgramAPI(instance, mMiniProgramAPIProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * Static, so this one field can be set without building Providers.
   */
  public static void injectMMainAPI(
      SingerDetailActivity instance, MainAPI mMainAPI) {
    instance.mMainAPI = mMainAPI;
  }

  public static void injectMMiniProgramAPI(
      SingerDetailActivity instance, MiniProgramAPI mMiniProgramAPI) {
    instance.mMiniProgramAPI = mMiniProgramAPI;
  }

  public static void injectMUserRepo(
      SingerDetailActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
