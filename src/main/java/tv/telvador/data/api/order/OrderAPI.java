/*
 * Places membership orders and looks up order status and purchased products through IOrderService.
 * The two order methods read the user id from UserDao at subscription, then post it with the push
 * token from AppCacheInfo and the package, set and coupon ids, and unwrap Result to its content.
 * Those two run on the injected API scheduler, while the lookups use the io scheduler.
 * getOrderProductInfo also delivers on the Android main thread and leaves Result unwrapped.
 */
package tv.telvador.data.api.order;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.order.bean.OrderInfo;
import tv.telvador.data.api.order.bean.OrderInformationInfo;
import tv.telvador.data.api.order.bean.ProductInfo;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.di.schedulers.ApiScheduler;

public class OrderAPI {

    private static final String TAG = "OrderAPI";

    private IOrderService mService;
    AppCacheInfo mPushInfo;
    UserDao mUserDao;
    Scheduler mScheduler;

    @Inject
    OrderAPI(IOrderService orderService, AppCacheInfo appCacheInfo, UserDao userDao, @ApiScheduler Scheduler scheduler) {
        mService = orderService;
        mPushInfo = appCacheInfo;
        mUserDao = userDao;
        mScheduler = scheduler;
    }

    public Observable<OrderInfo> postAlipayOrder(String membershipPackage, long setId, long userCouponId) {
        // fromCallable delays the DAO read until subscription, so the id is current when the
        // request is made and is read on mScheduler rather than on the caller's thread.
        return Observable.fromCallable(() -> mUserDao.getUserId())
                .flatMap(userId -> mService.postThreeAlipayOrder(setId, membershipPackage,
                        userId, mPushInfo.getXgToken(), userCouponId))
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    public Observable<OrderInfo> postWeixinOrderInfo(String tariffPackagesId, long setId, long userCouponId) {
        return Observable.fromCallable(() -> mUserDao.getUserId())
                .flatMap(userId -> mService.postThreeWeixinOrder(userId, setId,
                        tariffPackagesId, mPushInfo.getXgToken(), userCouponId))
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    public Observable<OrderInformationInfo> getOrderInformation(String outTradeNo) {
        return mService.getOrderInformation(outTradeNo)
                .map(Result::getContent)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns the whole Result so the caller can check it, and subscribers already receive it on
     * the main thread.
     */
    public Observable<Result<List<ProductInfo>>> getOrderProductInfo(String userId) {
        return mService.getProductInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
