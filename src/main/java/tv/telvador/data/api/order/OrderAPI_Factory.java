/*
 * Supplies OrderAPI instances for Dagger. get() builds a new OrderAPI from the four held
 * providers, passing the AppCacheInfo value as the push-info argument and the Scheduler value as
 * the API scheduler; create() only wraps the providers. newOrderAPI takes ready instances for
 * callers that already hold them, and it sits in this package because the OrderAPI constructor is
 * package-private.
 */
package tv.telvador.data.api.order;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.AppCacheInfo;

public final class OrderAPI_Factory implements Factory<OrderAPI> {
  private final Provider<IOrderService> orderServiceProvider;

  private final Provider<AppCacheInfo> pushInfoProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Which Scheduler this yields is decided where the provider is bound; the type alone does not
   * carry the ApiScheduler qualifier.
   */
  private final Provider<Scheduler> schedulerProvider;

  public OrderAPI_Factory(
      Provider<IOrderService> orderServiceProvider,
      Provider<AppCacheInfo> pushInfoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.pushInfoProvider = pushInfoProvider;
    this.userDaoProvider = userDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderAPI get() {
    return new OrderAPI(
        orderServiceProvider.get(),
        pushInfoProvider.get(),
        userDaoProvider.get(),
        schedulerProvider.get());
  }

  public static OrderAPI_Factory create(
      Provider<IOrderService> orderServiceProvider,
      Provider<AppCacheInfo> pushInfoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    return new OrderAPI_Factory(
        orderServiceProvider, pushInfoProvider, userDaoProvider, schedulerProvider);
  }

  public static OrderAPI newOrderAPI(
      IOrderService orderService,
      AppCacheInfo appCacheInfo,
      UserDao userDao,
      Scheduler scheduler) {
    return new OrderAPI(orderService, appCacheInfo, userDao, scheduler);
  }
}
