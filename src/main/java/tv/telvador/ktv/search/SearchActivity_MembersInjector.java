/*
 * Dagger MembersInjector that fills six fields of a SearchActivity from the Provider given for
 * each. create or the constructor stores the providers without resolving them. injectMembers then
 * asks each provider for a value in a fixed order and hands it to the matching static inject
 * method. Those methods assign the activity's fields directly, so the fields must be visible from
 * this package. The static methods can also set a single field without an injector instance.
 */
package tv.telvador.ktv.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.common.utils.AnimationUtils;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.repository.UserRepo;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchAPI> mSearchAPIProvider;

  private final Provider<RecommendAPI> mRecommendAPIProvider;

  private final Provider<MiniProgramAPI> mMiniProgramAPIProvider;

  /**
   * The device id is bound as a plain String, so its value comes entirely from whatever supplies
   * this provider.
   */
  private final Provider<String> mDeviceIdProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public SearchActivity_MembersInjector(
      Provider<SearchAPI> mSearchAPIProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<MiniProgramAPI> mMiniProgramAPIProvider,
      Provider<String> mDeviceIdProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    this.mSearchAPIProvider = mSearchAPIProvider;
    this.mRecommendAPIProvider = mRecommendAPIProvider;
    this.mMiniProgramAPIProvider = mMiniProgramAPIProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  /**
   * Factory that returns the injector through its interface type, equal to calling the
   * constructor.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<SearchAPI> mSearchAPIProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<MiniProgramAPI> mMiniProgramAPIProvider,
      Provider<String> mDeviceIdProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    return new SearchActivity_MembersInjector(
        mSearchAPIProvider,
        mRecommendAPIProvider,
        mMiniProgramAPIProvider,
        mDeviceIdProvider,
        mUserRepoProvider,
        mAnimationUtilsProvider);
  }

  /**
   * Calls get() again on every injection, so whether an activity receives a shared or a new object
   * depends on each provider's binding.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    // Fields are filled in this order; if a provider throws, the fields after it stay unassigned.
    injectMSearchAPI(instance, mSearchAPIProvider.get());
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
    injectMMiniProgramAPI(instance, mMiniProgramAPIProvider.get());
    injectMDeviceId(instance, mDeviceIdProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMAnimationUtils(instance, mAnimationUtilsProvider.get());
  }

  /**
   * Each static method overwrites the field unconditionally, null included.
   */
  public static void injectMSearchAPI(SearchActivity instance, SearchAPI mSearchAPI) {
    instance.mSearchAPI = mSearchAPI;
  }

  public static void injectMRecommendAPI(SearchActivity instance, RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }

  public static void injectMMiniProgramAPI(
      SearchActivity instance, MiniProgramAPI mMiniProgramAPI) {
    instance.mMiniProgramAPI = mMiniProgramAPI;
  }

  public static void injectMDeviceId(SearchActivity instance, String mDeviceId) {
    instance.mDeviceId = mDeviceId;
  }

  public static void injectMUserRepo(SearchActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMAnimationUtils(
      SearchActivity instance, AnimationUtils mAnimationUtils) {
    instance.mAnimationUtils = mAnimationUtils;
  }
}
