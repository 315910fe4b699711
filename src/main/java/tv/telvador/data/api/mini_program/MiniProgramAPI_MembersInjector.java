/*
 * Sets the two field-injected members of MiniProgramAPI on an existing instance. injectMembers()
 * pulls fresh values from both providers and delegates to the static setters, which the factory
 * also calls directly. The setters write package-visible fields, so they must stay in
 * MiniProgramAPI's package.
 */
package tv.telvador.data.api.mini_program;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.UserRepo;

public final class MiniProgramAPI_MembersInjector implements MembersInjector<MiniProgramAPI> {
  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<String> deviceIdProvider;

  public MiniProgramAPI_MembersInjector(
      Provider<UserRepo> mUserRepoProvider, Provider<String> deviceIdProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static MembersInjector<MiniProgramAPI> create(
      Provider<UserRepo> mUserRepoProvider, Provider<String> deviceIdProvider) {
    return new MiniProgramAPI_MembersInjector(mUserRepoProvider, deviceIdProvider);
  }

  @Override
  public void injectMembers(MiniProgramAPI instance) {
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
  }

  /**
   * Overwrites any value already present, with no null check.
   */
  public static void injectMUserRepo(MiniProgramAPI instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectDeviceId(MiniProgramAPI instance, String deviceId) {
    instance.deviceId = deviceId;
  }
}
