/*
 * Fills SendGiftFragment's PhoneAPI and McUserRepo fields from two Providers. create wraps the
 * providers. Each injectMembers call takes one instance from each provider and writes it straight
 * into the matching package-private field through a static helper in the same package.
 */
package tv.telvador.mocca.maichang.works_play.gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.repository.McUserRepo;

public final class SendGiftFragment_MembersInjector implements MembersInjector<SendGiftFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  private final Provider<McUserRepo> mUserRepoProvider;

  public SendGiftFragment_MembersInjector(
      Provider<PhoneAPI> mPhoneAPIProvider, Provider<McUserRepo> mUserRepoProvider) {
    this.mPhoneAPIProvider = mPhoneAPIProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<SendGiftFragment> create(
      Provider<PhoneAPI> mPhoneAPIProvider, Provider<McUserRepo> mUserRepoProvider) {
    return new SendGiftFragment_MembersInjector(mPhoneAPIProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(SendGiftFragment instance) {
    // Each call asks both providers again, so whether instances are shared depends on how the
    // providers are scoped.
    injectMPhoneAPI(instance, mPhoneAPIProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectMPhoneAPI(SendGiftFragment instance, PhoneAPI mPhoneAPI) {
    instance.mPhoneAPI = mPhoneAPI;
  }

  public static void injectMUserRepo(SendGiftFragment instance, McUserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
