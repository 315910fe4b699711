/*
 * Dagger members injector for H5PageActivity: injectMembers asks each provider for a value at
 * injection time and writes the channel id string, then the UserRepo, straight into the activity's
 * fields, which must therefore stay non-private.
 */
package tv.telvador.h5;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.UserRepo;

public final class H5PageActivity_MembersInjector implements MembersInjector<H5PageActivity> {
  private final Provider<String> channelIdProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public H5PageActivity_MembersInjector(
      Provider<String> channelIdProvider, Provider<UserRepo> mUserRepoProvider) {
    this.channelIdProvider = channelIdProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<H5PageActivity> create(
      Provider<String> channelIdProvider, Provider<UserRepo> mUserRepoProvider) {
    return new H5PageActivity_MembersInjector(channelIdProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(H5PageActivity instance) {
    // If the channel id provider throws, mUserRepo is never set.
    injectChannelId(instance, channelIdProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectChannelId(H5PageActivity instance, String channelId) {
    instance.channelId = channelId;
  }

  public static void injectMUserRepo(H5PageActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
