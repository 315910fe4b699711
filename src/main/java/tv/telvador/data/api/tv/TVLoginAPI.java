/*
 * Wraps the login service in a lazily created singleton. The constructor builds the service from
 * the shared TvAPIManager Retrofit instance. Each public method calls one endpoint, maps the
 * Result wrapper down to its content, and subscribes on the IO scheduler, so callers choose only
 * the thread they observe on.
 */
package tv.telvador.data.api.tv;

import android.os.Build;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.TvAPIManager;
import tv.telvador.data.api.tv.bean.TVInfo;

public class TVLoginAPI {

    private static final String TAG = TVLoginAPI.class.getSimpleName();

    /**
     * Created once in the private constructor, and every call goes through this instance.
     */
    private ITVLoginService mService;

    /**
     * The holder idiom builds the instance when Holder is first loaded, on the first getInstance
     * call, and class loading ensures it is constructed once.
     */
    public static TVLoginAPI getInstance() {
        return Holder.INSTANCE;
    }
    private TVLoginAPI() {
        mService = TvAPIManager.getInstance().getRetrofit().create(ITVLoginService.class);
    }

    public Observable<TVInfo> deviceLogin(String deviceId) {
        // Only the device id comes from the caller; the model and OS release string are read from
        // android.os.Build.
        return mService.deviceLogin(deviceId, Build.MODEL, Build.VERSION.RELEASE).map(new Function<Result<TVInfo>, TVInfo>() {
            @Override
            public TVInfo apply(Result<TVInfo> tvInfoResult) throws Exception {
                // If getContent returns null, RxJava 2's map emits a NullPointerException error
                // instead of an item, so subscribers should supply an error consumer.
                return tvInfoResult.getContent();
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<TVInfo> mcLogin(String mcId,
                                      String deviceId,
                                      String nickname,
                                      Integer sex) {
        // Logs every argument, nickname included, at debug level.
        Log.d(TAG, "mcLogin() called with: mcId = [" + mcId + "], deviceId = [" + deviceId + "], nickname = [" + nickname + "], sex = [" + sex + "]");
        return mService.mcLogin(mcId, deviceId, nickname, sex).map(new Function<Result<TVInfo>, TVInfo>() {
            @Override
            public TVInfo apply(Result<TVInfo> tvInfoResult) throws Exception {
                return tvInfoResult.getContent();
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<Integer> unBindDevice(String mcId, String deviceId) {
        return mService.unBindDevice(mcId, deviceId).map(new Function<Result<Integer>, Integer>() {
            @Override
            public Integer apply(Result<Integer> integerResult) throws Exception {
                // Passes on the bare Integer content of the unbind response.
                return integerResult.getContent();
            }
        }).subscribeOn(Schedulers.io());
    }

    private static class Holder {
        private static final TVLoginAPI INSTANCE = new TVLoginAPI();
    }

}
