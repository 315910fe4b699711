/*
 * Supplies a PlaybackActivity with a cache directory, a channel id string, two cache managers, two
 * API clients and a user repository, all from Dagger providers. The constructor or create() stores
 * the providers. injectMembers() takes one value from each provider in declared order and writes
 * it through a static setter straight into the activity's field. Because the setters assign fields
 * directly, those fields must be visible within this package.
 */
package tv.telvador.playback;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.repository.UserRepo;

public final class PlaybackActivity_MembersInjector implements MembersInjector<PlaybackActivity> {
  /**
   * These providers are matched only by their File and String types. Which directory and which id
   * arrive is decided by whatever supplies these providers, since neither type says what it means.
   */
  private final Provider<File> mCacheDirProvider;

  private final Provider<String> mChannelIdProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<RecommendAPI> mRecommendAPIProvider;

  private final Provider<CacheAudioManager> mCacheAudioManagerProvider;

  private final Provider<MiniProgramAPI> mMiniProgramAPIProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  /**
   * Stores the providers without invoking them. Its parameter order must match create().
   */
  public PlaybackActivity_MembersInjector(
      Provider<File> mCacheDirProvider,
      Provider<String> mChannelIdProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<CacheAudioManager> mCacheAudioManagerProvider,
      Provider<MiniProgramAPI> mMiniProgramAPIProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mCacheDirProvider = mCacheDirProvider;
    this.mChannelIdProvider = mChannelIdProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mRecommendAPIProvider = mRecommendAPIProvider;
    this.mCacheAudioManagerProvider = mCacheAudioManagerProvider;
    this.mMiniProgramAPIProvider = mMiniProgramAPIProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<PlaybackActivity> create(
      Provider<File> mCacheDirProvider,
      Provider<String> mChannelIdProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<CacheAudioManager> mCacheAudioManagerProvider,
      Provider<MiniProgramAPI> mMiniProgramAPIProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new PlaybackActivity_MembersInjector(mCacheDirProvider, mChannelIdProvider, mCacheManagerProvider, mRecommendAPIProvider, mCacheAudioManagerProvider, mMiniProgramAPIProvider, mUserRepoProvider);
  }

  /**
   * Each call gets one fresh value per provider, in this order. If a provider throws, the fields
   * already assigned stay set and the rest are left unchanged.
   */
  @Override
  public void injectMembers(PlaybackActivity instance) {
    injectMCacheDir(instance, mCacheDirProvider.get());
    injectMChannelId(instance, mChannelIdProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
    injectMCacheAudioManager(instance, mCacheAudioManagerProvider.get());
    injectMMiniProgramAPI(instance, mMiniProgramAPIProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * Assigns the directory as given, with no check here that it exists or is writable.
   */
  public static void injectMCacheDir(PlaybackActivity instance, File mCacheDir) {
    instance.mCacheDir = mCacheDir;
  }

  /**
   * Stores the id string unchanged. Nothing in this setter rejects an empty or null value.
   */
  public static void injectMChannelId(PlaybackActivity instance, String mChannelId) {
    instance.mChannelId = mChannelId;
  }

  public static void injectMCacheManager(PlaybackActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMRecommendAPI(PlaybackActivity instance, RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }

  public static void injectMCacheAudioManager(PlaybackActivity instance,
      CacheAudioManager mCacheAudioManager) {
    instance.mCacheAudioManager = mCacheAudioManager;
  }

  public static void injectMMiniProgramAPI(PlaybackActivity instance,
      MiniProgramAPI mMiniProgramAPI) {
    instance.mMiniProgramAPI = mMiniProgramAPI;
  }

  public static void injectMUserRepo(PlaybackActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
