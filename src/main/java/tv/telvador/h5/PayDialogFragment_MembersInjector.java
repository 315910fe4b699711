/*
 * Assigns the order API to the payment dialog: injectMembers takes one value from the provider per
 * call and writes it straight into the package-private mOrderAPI field.
 */
package tv.telvador.h5;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.order.OrderAPI;

public final class PayDialogFragment_MembersInjector implements MembersInjector<PayDialogFragment> {
  private final Provider<OrderAPI> mOrderAPIProvider;

  public PayDialogFragment_MembersInjector(Provider<OrderAPI> mOrderAPIProvider) {
    this.mOrderAPIProvider = mOrderAPIProvider;
  }

  public static MembersInjector<PayDialogFragment> create(Provider<OrderAPI> mOrderAPIProvider) {
    return new PayDialogFragment_MembersInjector(mOrderAPIProvider);
  }

  @Override
  public void injectMembers(PayDialogFragment instance) {
    injectMOrderAPI(instance, mOrderAPIProvider.get());
  }

  /**
   * Stores the given instance as is; no null check is made.
   */
  public static void injectMOrderAPI(PayDialogFragment instance, OrderAPI mOrderAPI) {
    instance.mOrderAPI = mOrderAPI;
  }
}
