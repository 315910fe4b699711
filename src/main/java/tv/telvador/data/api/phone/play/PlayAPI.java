/*
 * Lazily created singleton that wraps IPlayService, built from PhoneAPIManager's Retrofit
 * instance. getFansInfos and sendGift subscribe at once and report through a ResultCallback, while
 * the gift-list methods return an Observable that unwraps Result.getContent and runs only when the
 * caller subscribes. Each path does network work on the io scheduler and delivers on the Android
 * main thread.
 */
package tv.telvador.data.api.phone.play;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tv.telvador.data.api.PhoneAPIManager;
import tv.telvador.data.api.Result;
import tv.telvador.data.api.ResultCallback;
import tv.telvador.data.api.phone.play.bean.FansInfo;
import tv.telvador.data.api.phone.play.bean.GiftCategoryInfo;
import tv.telvador.data.api.phone.play.bean.GiftInfo;

public class PlayAPI
{
    /**
     * Created when the singleton is first built, so PhoneAPIManager must already be able to supply
     * its Retrofit instance at that moment.
     */
    private IPlayService mService = PhoneAPIManager.getInstance().getRetrofit().create(IPlayService.class);

    public static PlayAPI getInstance()
    {
        return PlayAPIHolder.INSTANCE;
    }

    private PlayAPI()
    {
    }

    /**
     * The JVM initialises this holder, and so creates INSTANCE, only on the first getInstance
     * call, and class initialisation makes that happen once across threads.
     */
    private static class PlayAPIHolder
    {
        private static final PlayAPI INSTANCE = new PlayAPI();
    }

    /**
     * Subscribes immediately and hands the unwrapped content to the callback. On error only a log
     * line is written, and resultCallback receives no call in that case.
     */
    public void getFansInfos(long muId, int offset, int num, final ResultCallback<List<FansInfo>> resultCallback)
    {

        Observable<Result<List<FansInfo>>> observable = mService.getFansInfos(muId, offset, num);
        // subscribeOn moves the HTTP call to the io pool and observeOn moves both consumers to the
        // main thread, so the callback may touch UI.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Result<List<FansInfo>>>()
        {
            @Override
            public void accept(@NonNull Result<List<FansInfo>> result) throws Exception
            {
                resultCallback.onResultSucceed(result.getContent());
            }

        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception
            {
                Logger.i("data", "throwable----------------" + throwable);
            }
        });
    }

    /**
     * Cold Observable: nothing is requested until it is subscribed to, and map strips the Result
     * wrapper down to its content list.
     */
    public Observable<List<GiftCategoryInfo>> getNormalGiftCategoryInfos2()
    {
        Observable<List<GiftCategoryInfo>> observable = mService.getNormalGiftCategory().map
                (new Function<Result<List<GiftCategoryInfo>>, List<GiftCategoryInfo>>()
            {
                @Override
                public List<GiftCategoryInfo> apply(Result<List<GiftCategoryInfo>> listResult) throws Exception
                {
                    return listResult.getContent();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Same shape as getNormalGiftCategoryInfos2, but for the family gift list endpoint.
     */
    public Observable<List<GiftCategoryInfo>> getFamilyGiftCategory()
    {
        return mService.getFamilyGiftCategory().map(new Function<Result<List<GiftCategoryInfo>>, List<GiftCategoryInfo>>()
        {
            @Override
            public List<GiftCategoryInfo> apply(Result<List<GiftCategoryInfo>> listResult) throws Exception
            {
                return listResult.getContent();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * offset and num go into the path unchanged, so muId 5, offset 0 and num 20 requests
     * gift/v1/getAcceptGiftByMuId/5/0/20/json.
     */
    public Observable<List<GiftInfo>> getWorkGifts2(long muId, int offset, int num)
    {
        Observable<List<GiftInfo>> observable = mService.getWorksGifts(muId, offset, num).map(new Function<Result<List<GiftInfo>>, List<GiftInfo>>()
        {
            @Override
            public List<GiftInfo> apply(Result<List<GiftInfo>> listResult) throws Exception
            {
                return listResult.getContent();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Fires on call. The long arguments are autoboxed into the service's Long parameters. A failure
     * is handed to resultCallback.onResultFail.
     */
    public void sendGift(String loginKey, long toYyid, String giftId, long works, int giftNum, final ResultCallback<String> resultCallback)
    {
        Observable<Result<String>> observable = mService.sendGift(loginKey, toYyid, giftId, works,giftNum);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Result<String>>()
        {
            @Override
            public void accept(@NonNull Result<String> result) throws Exception
            {
                // The Result is unwrapped before delivery, so the callback sees only its content
                // string.
                resultCallback.onResultSucceed(result.getContent());
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception
            {
                resultCallback.onResultFail(throwable);
            }
        });
    }

}
