/*
 * Fills FansFragment's PhoneAPI field from a Provider. create wraps the provider. Each
 * injectMembers call takes one instance from it and writes it straight into the package-private
 * field, which the static helper can reach because it shares the fragment's package.
 */
package tv.telvador.mocca.maichang.works_play.fans;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.maichang.PhoneAPI;

public final class FansFragment_MembersInjector implements MembersInjector<FansFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public FansFragment_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<FansFragment> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new FansFragment_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(FansFragment instance) {
    injectMPhoneAPI(instance, mPhoneAPIProvider.get());
  }

  public static void injectMPhoneAPI(FansFragment instance, PhoneAPI mPhoneAPI) {
    instance.mPhoneAPI = mPhoneAPI;
  }
}
