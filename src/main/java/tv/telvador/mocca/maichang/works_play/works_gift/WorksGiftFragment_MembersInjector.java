/*
 * Dagger members injector that fills the PhoneAPI field of a WorksGiftFragment. Each injectMembers
 * call takes one instance from the provider and passes it to the static injectMPhoneAPI, which
 * writes it straight into the package-visible field. The fragment therefore has no mPhoneAPI until
 * it has been injected.
 */
package tv.telvador.mocca.maichang.works_play.works_gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.maichang.PhoneAPI;

public final class WorksGiftFragment_MembersInjector implements MembersInjector<WorksGiftFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public WorksGiftFragment_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<WorksGiftFragment> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new WorksGiftFragment_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(WorksGiftFragment instance) {
    injectMPhoneAPI(instance, mPhoneAPIProvider.get());
  }

  public static void injectMPhoneAPI(WorksGiftFragment instance, PhoneAPI mPhoneAPI) {
    instance.mPhoneAPI = mPhoneAPI;
  }
}
