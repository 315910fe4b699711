/*
 * Fills AudioFragment's two @Inject fields from providers. injectMembers takes one CacheManager
 * and one UserRepo and assigns them directly, which works only because those fields are
 * package-visible. Both must be set before onResume and showAudioCover use them.
 */
package tv.telvador.playback.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.repository.UserRepo;

@SuppressWarnings("WeakerAccess")
public final class AudioFragment_MembersInjector implements MembersInjector<AudioFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public AudioFragment_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<AudioFragment> create(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new AudioFragment_MembersInjector(mCacheManagerProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(AudioFragment instance) {
    // Calls get() on each provider for every injection, so the providers' scoping decides whether
    // instances are shared between fragments.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectMCacheManager(AudioFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMUserRepo(AudioFragment instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
