/*
 * Sets MediaCenterTestActivity's mMediaPlayerCenter from a provider each time injectMembers runs;
 * the static injectMMediaPlayerCenter sets the field directly, without a provider.
 */
package tv.telvador.test;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.playback.media.MediaPlayerCenter;

public final class MediaCenterTestActivity_MembersInjector implements MembersInjector<MediaCenterTestActivity> {
  private final Provider<MediaPlayerCenter> mMediaPlayerCenterProvider;

  public MediaCenterTestActivity_MembersInjector(
      Provider<MediaPlayerCenter> mMediaPlayerCenterProvider) {
    this.mMediaPlayerCenterProvider = mMediaPlayerCenterProvider;
  }

  public static MembersInjector<MediaCenterTestActivity> create(
      Provider<MediaPlayerCenter> mMediaPlayerCenterProvider) {
    return new MediaCenterTestActivity_MembersInjector(
        mMediaPlayerCenterProvider);
  }

  @Override
  public void injectMembers(MediaCenterTestActivity instance) {
    // Each call asks the provider again, so two activities get the same MediaPlayerCenter only if
    // the provider returns the same one.
    injectMMediaPlayerCenter(instance, mMediaPlayerCenterProvider.get());
  }

  public static void injectMMediaPlayerCenter(MediaCenterTestActivity instance, MediaPlayerCenter mMediaPlayerCenter) {
    // Assigns the field directly, so it must stay non-private.
    instance.mMediaPlayerCenter = mMediaPlayerCenter;
  }
}
