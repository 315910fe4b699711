/*
 * Exposes the rank endpoints through a lazily created singleton that turns each Retrofit call into
 * an Observable of the bare list. Every public method calls the matching IPhoneRankService method,
 * maps the Result to its content and subscribes on the IO scheduler. The request therefore runs
 * off the calling thread once the caller subscribes.
 */
package tv.telvador.data.api.phone.rank;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tv.telvador.data.api.PhoneAPIManager;
import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;

public class PhoneRankAPI {
    /**
     * Holding the instance in a nested class defers construction to the first getInstance call,
     * and JVM class initialization makes that creation happen once even under concurrent calls.
     */
    private static class RankAPIHolder {
        private static final PhoneRankAPI INSTANCE = new PhoneRankAPI();
    }

    public static PhoneRankAPI getInstance() {
        return RankAPIHolder.INSTANCE;
    }

    private IPhoneRankService mService;

    /**
     * The service takes its base URL and converters from the Retrofit that PhoneAPIManager
     * returns, and the private constructor leaves the holder as the only creator.
     */
    private PhoneRankAPI() {
        mService = PhoneAPIManager.getInstance().getRetrofit().create(IPhoneRankService.class);
    }

    public Observable<List<PhoneWorksInfo>> getTodayRecommendInfos(int offset, int count) {
        // map drops the Result wrapper, and a null content fails the stream with a
        // NullPointerException because RxJava 2 rejects null items; items arrive on the IO thread
        // unless the caller adds observeOn.
        return mService.getTodayRecommend(offset, count)
                .map(new Function<Result<List<PhoneWorksInfo>>, List<PhoneWorksInfo>>() {
                    @Override
                    public List<PhoneWorksInfo> apply(@NonNull Result<List<PhoneWorksInfo>> listResult) throws Exception {
                        return listResult.getContent();
                    }
                }).subscribeOn(Schedulers.io());
    }

    public Observable<List<PhoneWorksInfo>> getTodayHotInfos(int offset, int count) {
        return mService.getTodayHot(offset, count).map(new Function<Result<List<PhoneWorksInfo>>, List<PhoneWorksInfo>>() {
            @Override
            public List<PhoneWorksInfo> apply(@NonNull Result<List<PhoneWorksInfo>> listResult) throws Exception {
                return listResult.getContent();
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<List<PhoneWorksInfo>> getTodayWorkInfos(int offset, int count) {
        return mService.getTodayWork(offset, count).map(new Function<Result<List<PhoneWorksInfo>>, List<PhoneWorksInfo>>() {
            @Override
            public List<PhoneWorksInfo> apply(@NonNull Result<List<PhoneWorksInfo>> listResult) throws Exception {
                return listResult.getContent();
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<List<PhoneWorksInfo>> getHotWeekInfos(int offset, int count, int typeDate) {
        // Sends to the getHotWork endpoint, passing typeDate through unchanged.
        return mService.getHotWork(offset, count, typeDate).map(new Function<Result<List<PhoneWorksInfo>>, List<PhoneWorksInfo>>() {
            @Override
            public List<PhoneWorksInfo> apply(@NonNull Result<List<PhoneWorksInfo>> listResult) throws Exception {
                return listResult.getContent();
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<List<PhoneWorksInfo>> getMusicSelect(int offset, int count) {
        return mService.getMusicSelect(offset,count).map(new Function<Result<List<PhoneWorksInfo>>, List<PhoneWorksInfo>>() {
            @Override
            public List<PhoneWorksInfo> apply(@NonNull Result<List<PhoneWorksInfo>> listResult) throws Exception {
                return listResult.getContent();
            }
        }).subscribeOn(Schedulers.io());
    }
}
