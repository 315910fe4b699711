/*
 * Assigns the two @Inject fields of FavoriteActivity from the providers given at construction.
 * injectMembers asks each provider for a value on every call, RecommendAPI first and then
 * UserRepo. The static inject methods each write one field directly and need no instance of this
 * class.
 */
package tv.telvador.ktv;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.repository.UserRepo;

public final class FavoriteActivity_MembersInjector
    implements MembersInjector<FavoriteActivity> {

  private final Provider<RecommendAPI> mRecommendAPIProvider;
  private final Provider<UserRepo> mUserRepoProvider;

  public FavoriteActivity_MembersInjector(
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mRecommendAPIProvider = mRecommendAPIProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<FavoriteActivity> create(
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new FavoriteActivity_MembersInjector(mRecommendAPIProvider, mUserRepoProvider);
  }

  /**
   * The activity's mRecommendAPI and mUserRepo stay null until this runs.
   */
  @Override
  public void injectMembers(FavoriteActivity instance) {
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectMRecommendAPI(
      FavoriteActivity instance, RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }

  public static void injectMUserRepo(FavoriteActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
