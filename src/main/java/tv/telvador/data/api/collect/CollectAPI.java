/*
 * Reports usage counts to the server without blocking the caller. Each public method reads the
 * current TVInfo from LoginManager. When one is present, it posts a form through ICollectService
 * with the TV's id as UserId, its own Type code and whatever video or album details it has. When
 * none is present, nothing is sent or logged. Requests run on the IO scheduler and the outcome
 * only reaches the log, so callers get no result or error back.
 */
package tv.telvador.data.api.collect;

import com.gcssloop.logger.Logger;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import tv.telvador.data.api.LoginManager;
import tv.telvador.data.api.Result;
import tv.telvador.data.api.TvAPIManager;
import tv.telvador.data.api.tv.bean.TVInfo;

@SuppressWarnings("unused")
public class CollectAPI {

    /**
     * Created once from the shared Retrofit in the private constructor, which only the holder
     * calls.
     */
    private ICollectService mService;

    private static final String TAG = CollectAPI.class.getSimpleName();

    public static CollectAPI getInstance() {
        return CollectAPIHolder.INSTANCE;
    }

    private CollectAPI() {
        mService = TvAPIManager.getInstance().getRetrofit().create(ICollectService.class);
    }

    // 统计首页PV
    public void postMainPV() {
        // getTVInfo is read on every call, so a login that happens later is picked up by the next
        // report.
        TVInfo tvInfo = LoginManager.getInstance().getTVInfo();
        if (tvInfo != null) {
            // Unused arguments are sent as empty strings and 0 rather than left out, so the form
            // still carries every key, for example videoId with no value.
            mService.postCollectedData(tvInfo.getId(),
                    1,
                    "",
                    "",
                    "",
                    0)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Result<Integer>>() {
                        @Override
                        public void accept(Result<Integer> integerResult) throws Exception {
                            Logger.d(TAG, "postMainPV: " + integerResult.getContent());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG, "postMainPV: " + throwable);
                        }
                    });
        }
    }

    // 统计影视详情页PV
    public void postVideoPv(String videoId, String videoName) {
        TVInfo tvInfo = LoginManager.getInstance().getTVInfo();
        if (tvInfo != null) {
            // videoId and videoName go out as given. Retrofit leaves out any @Field whose value is
            // null, so a null id drops the videoId key from the form.
            mService.postCollectedData(tvInfo.getId(),
                    2,
                    videoId,
                    videoName,
                    "",
                    0)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Result<Integer>>() {
                        @Override
                        public void accept(Result<Integer> integerResult) throws Exception {
                            Logger.d(TAG, "postVideoPv: " + integerResult.getContent());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG, "postVideoPv: " + throwable);
                        }
                    });
        }

    }

    // 点击下单统计
    public void postOrderPv() {
        TVInfo tvInfo = LoginManager.getInstance().getTVInfo();
        if (tvInfo != null) {
            // Sends only the user id and the Type code, in the same shape as postMainPV.
            mService.postCollectedData(tvInfo.getId(),
                    3,
                    "",
                    "",
                    "",
                    0)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Result<Integer>>() {
                        @Override
                        public void accept(Result<Integer> integerResult) throws Exception {
                            Logger.d(TAG, "postOrderPv: " + integerResult.getContent());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG, "postOrderPv: " + throwable);
                        }
                    });
        }

    }

    // 统计专辑PV
    public void postAlbumPv(long albumId) {
        TVInfo tvInfo = LoginManager.getInstance().getTVInfo();
        if (tvInfo != null) {
            // albumId fills specialId, which the other three methods send as 0.
            mService.postCollectedData(tvInfo.getId(),
                    4,
                    "",
                    "",
                    "",
                    albumId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Result<Integer>>() {
                        @Override
                        public void accept(Result<Integer> integerResult) throws Exception {
                            Logger.d(TAG, "postAlbumPv: " + integerResult.getContent());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG, "postAlbumPv: " + throwable);
                        }
                    });
        }

    }

    /**
     * Loaded on the first getInstance call, so the service is created once and shared.
     */
    private static class CollectAPIHolder {
        private static final CollectAPI INSTANCE = new CollectAPI();
    }

}
