/*
 * Dagger members injector for UserActivity: it holds one provider per injected field and, on
 * injectMembers, asks each one for a value and stores it through the matching static setter.
 */
package tv.telvador.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.api.opus.OpusAPI;
import tv.telvador.data.repository.UserRepo;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  private final Provider<OpusAPI> mOpusAPIProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public UserActivity_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider,
      Provider<OpusAPI> mOpusAPIProvider, Provider<UserRepo> mUserRepoProvider) {
    this.mPhoneAPIProvider = mPhoneAPIProvider;
    this.mOpusAPIProvider = mOpusAPIProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<UserActivity> create(Provider<PhoneAPI> mPhoneAPIProvider,
      Provider<OpusAPI> mOpusAPIProvider, Provider<UserRepo> mUserRepoProvider) {
    return new UserActivity_MembersInjector(mPhoneAPIProvider, mOpusAPIProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // Fields are filled in the order PhoneAPI, OpusAPI, UserRepo. Each get() asks its provider for
    // a value, and whether that value is a shared instance depends on how the type is bound.
    injectMPhoneAPI(instance, mPhoneAPIProvider.get());
    injectMOpusAPI(instance, mOpusAPIProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * These static setters write package-private fields, so the matching fields in UserActivity
   * cannot be made private.
   */
  public static void injectMPhoneAPI(UserActivity instance, PhoneAPI mPhoneAPI) {
    instance.mPhoneAPI = mPhoneAPI;
  }

  public static void injectMOpusAPI(UserActivity instance, OpusAPI mOpusAPI) {
    instance.mOpusAPI = mOpusAPI;
  }

  public static void injectMUserRepo(UserActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
