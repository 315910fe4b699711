/*
 * Sets MediaService's mMainAPI from a provider, which is asked for a value each time injectMembers
 * runs; the static injectMMainAPI sets the field directly without a provider.
 */
package tv.telvador.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.main.MainAPI;

public final class MediaService_MembersInjector implements MembersInjector<MediaService> {
  private final Provider<MainAPI> mMainAPIProvider;

  public MediaService_MembersInjector(
      Provider<MainAPI> mMainAPIProvider) {
    this.mMainAPIProvider = mMainAPIProvider;
  }

  public static MembersInjector<MediaService> create(
      Provider<MainAPI> mMainAPIProvider) {
    return new MediaService_MembersInjector(
        mMainAPIProvider);
  }

  @Override
  public void injectMembers(MediaService instance) {
    injectMMainAPI(instance, mMainAPIProvider.get());
  }

  public static void injectMMainAPI(MediaService instance, MainAPI mMainAPI) {
    instance.mMainAPI = mMainAPI;
  }
}
