/*
 * The holder class defers construction until the first getInstance, so PhoneAPIManager must be
 * able to supply its Retrofit by then. getPhotos subscribes by itself and delivers results to the
 * given consumer. getWorkList returns an Observable that the caller must subscribe to itself.
 */
package tv.telvador.data.api.phone.ta;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tv.telvador.data.api.PhoneAPIManager;
import tv.telvador.data.api.Result;
import tv.telvador.data.api.phone.rank.bean.PhoneWorksInfo;

/**
 * Lazy singleton over ITaService, built on PhoneAPIManager's Retrofit like PlayAPI.
 */
public class TaAPI {
    /**
     * The JVM initialises this nested class only on first access, which makes creation lazy and
     * runs it once.
     */
    private static class TaAPIHolder {
        private static final TaAPI INSTANCE = new TaAPI();
    }

    public static TaAPI getInstance() {
        return TaAPIHolder.INSTANCE;
    }

    private ITaService mService;

    private TaAPI() {
        mService = PhoneAPIManager.getInstance().getRetrofit().create(ITaService.class);
    }

    /**
     * The result is delivered on the main thread.
     */
    public void getPhotos(long yyId, int offset, int count, Consumer<Result<String[]>> consumer) {
        // The request runs on the io scheduler. An error only prints a stack trace and never
        // reaches the consumer.
        mService.getPhotos(yyId, offset, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    public Observable<List<PhoneWorksInfo>> getWorkList(long yyId, int offset, int count) {
        // Each Result is unwrapped to its content list. subscribeOn takes effect once the caller
        // subscribes, and the observing thread is left to the caller. A null content fails the
        // map, because RxJava does not allow null values.
        return mService.getWorkList(yyId, offset, count)
                .map(Result::getContent)
                .subscribeOn(Schedulers.io());
    }
}
