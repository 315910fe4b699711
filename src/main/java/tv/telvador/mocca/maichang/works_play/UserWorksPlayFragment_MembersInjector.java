/*
 * Fills the fragment's two injected fields, mAppCacheInfo and mAnimatorUtils, from the providers
 * passed at construction. injectMembers reads each provider and delegates to a static setter per
 * field, and those setters can also be called directly with a ready value.
 */
package tv.telvador.mocca.maichang.works_play;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.common.utils.AnimatorUtils;
import tv.telvador.data.di.AppCacheInfo;

public final class UserWorksPlayFragment_MembersInjector implements MembersInjector<UserWorksPlayFragment> {
  private final Provider<AppCacheInfo> mAppCacheInfoProvider;

  private final Provider<AnimatorUtils> mAnimatorUtilsProvider;

  public UserWorksPlayFragment_MembersInjector(
      Provider<AppCacheInfo> mAppCacheInfoProvider,
      Provider<AnimatorUtils> mAnimatorUtilsProvider) {
    this.mAppCacheInfoProvider = mAppCacheInfoProvider;
    this.mAnimatorUtilsProvider = mAnimatorUtilsProvider;
  }

  public static MembersInjector<UserWorksPlayFragment> create(
      Provider<AppCacheInfo> mAppCacheInfoProvider,
      Provider<AnimatorUtils> mAnimatorUtilsProvider) {
    return new UserWorksPlayFragment_MembersInjector(
        mAppCacheInfoProvider, mAnimatorUtilsProvider);
  }

  @Override
  public void injectMembers(UserWorksPlayFragment instance) {
    // Each call fetches a value from each provider and assigns it directly to the fragment's
    // package-private fields.
    injectMAppCacheInfo(instance, mAppCacheInfoProvider.get());
    injectMAnimatorUtils(instance, mAnimatorUtilsProvider.get());
  }

  public static void injectMAppCacheInfo(
      UserWorksPlayFragment instance, AppCacheInfo mAppCacheInfo) {
    instance.mAppCacheInfo = mAppCacheInfo;
  }

  public static void injectMAnimatorUtils(
      UserWorksPlayFragment instance, AnimatorUtils mAnimatorUtils) {
    instance.mAnimatorUtils = mAnimatorUtils;
  }
}
