/*
 * Assigns the dialog's injected fields from two providers: injectMembers asks the user repository
 * provider, then the channel id provider, for a value on each call and stores both directly into
 * the fields.
 */
package tv.telvador.h5;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.UserRepo;

public final class H5PageDialogFragment_MembersInjector implements MembersInjector<H5PageDialogFragment> {
  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<String> channelIdProvider;

  public H5PageDialogFragment_MembersInjector(Provider<UserRepo> mUserRepoProvider,
      Provider<String> channelIdProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.channelIdProvider = channelIdProvider;
  }

  public static MembersInjector<H5PageDialogFragment> create(Provider<UserRepo> mUserRepoProvider,
      Provider<String> channelIdProvider) {
    return new H5PageDialogFragment_MembersInjector(mUserRepoProvider, channelIdProvider);
  }

  @Override
  public void injectMembers(H5PageDialogFragment instance) {
    // Each call to injectMembers calls get() once per provider, so every fragment receives
    // whatever the bindings supply at that moment.
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectChannelId(instance, channelIdProvider.get());
  }

  /**
   * These fields are package-private, so this class must stay in tv.telvador.h5.
   */
  public static void injectMUserRepo(H5PageDialogFragment instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectChannelId(H5PageDialogFragment instance, String channelId) {
    instance.channelId = channelId;
  }
}
