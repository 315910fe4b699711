/*
 * Supplies a WorksGiftFragment with its PhoneAPI: the injector holds a provider and copies one
 * provider result into the fragment's mPhoneAPI field on each injection, either through
 * injectMembers or through the static injectMPhoneAPI.
 */
package tv.telvador.phone.works_play.works_gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.phone.PhoneAPI;

public final class WorksGiftFragment_MembersInjector implements MembersInjector<WorksGiftFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public WorksGiftFragment_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<WorksGiftFragment> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new WorksGiftFragment_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(WorksGiftFragment instance) {
    // A null fragment is rejected before the provider is asked, so get() is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  public static void injectMPhoneAPI(
      WorksGiftFragment instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }
}
