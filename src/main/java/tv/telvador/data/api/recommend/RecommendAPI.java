/*
 * Fetches recommendation lists and pause-screen ads from the recommend services, reduces each
 * Result to the list the UI uses, and reports clicks on unlisted videos. Methods that need the
 * signed-in user read the id from UserDao inside fromCallable, so the read happens at subscription
 * on the injected API scheduler. Methods that take a user id as an argument, and the parameterless
 * ad and singer calls, run on the io scheduler instead. Every method except postUnonlineData
 * returns an Observable that does nothing until it is subscribed; postUnonlineData subscribes
 * itself and only logs the outcome.
 */
package tv.telvador.data.api.recommend;

import android.annotation.SuppressLint;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.advertising.AdInfo;
import tv.telvador.data.api.bean.concert.ConcertInfo;
import tv.telvador.data.api.bean.main.PlaylistInfo;
import tv.telvador.data.api.bean.main.SingerBriefInfo;
import tv.telvador.data.api.bean.recommend.UnonlineVideoClickInfo;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.qualifiers.DeviceId;
import tv.telvador.data.di.schedulers.ApiScheduler;

/**
 * 推荐数据来源类
 */
public class RecommendAPI {

    private static final String TAG = "RecommendAPI";

    /**
     * Injected with the DeviceId qualifier and used only by getKtvSearchRecommendSongs, as the id
     * for users who are not signed in.
     */
    private String mDeviceId;
    IRecommendService mRecommendService;
    IRecommend2Service mRecommend2Service;
    UserDao mUserDao;
    /**
     * Scheduler bound under ApiScheduler; the methods that read UserDao subscribe on it.
     */
    Scheduler mScheduler;

    @Inject
    public RecommendAPI(IRecommendService recommendService,
                        IRecommend2Service recommend2Service,
                        UserDao userDao,
                        @DeviceId String deviceId,
                        @ApiScheduler Scheduler scheduler) {
        mRecommendService = recommendService;
        mRecommend2Service = recommend2Service;
        mUserDao = userDao;
        mDeviceId = deviceId;
        mScheduler = scheduler;
    }

    public Observable<List<VideoInfo>> getExitAppRecommendVideos() {

        return Observable.fromCallable(() -> mUserDao.getUserId())
                .flatMap(userId -> mRecommendService.getExitAppRecommend(userId))
                .map(result -> result.getContent().getVideoInfos())
                .subscribeOn(mScheduler);
    }

    /**
     * Unlike the other video lists, this one takes the user id from the caller instead of UserDao,
     * and so it runs on the io scheduler.
     */
    public Observable<List<VideoInfo>> getExitPlayRecommendVideos(String userId, String videoType) {

        return mRecommendService.getExitPlayRecommend(userId, videoType)
                .map(result -> result.getContent().getVideoInfos())
                .subscribeOn(Schedulers.io());

    }


    public Observable<List<ConcertInfo>> getConcertRecommendVideos() {

        return Observable.fromCallable(() -> mUserDao.getUserId())
                .flatMap(userId -> mRecommendService.getConcertRecommend(userId))
                .map(result -> result.getContent().getConcertInfos())
                .subscribeOn(mScheduler);
    }

    public Observable<List<VideoInfo>> getPlaylistNullRecomVideos() {

        return Observable.fromCallable(() -> mUserDao.getUserId())
                .flatMap((userId -> mRecommendService.getPlaylistNullRecommend(userId)))
                .map(result -> result.getContent().getVideoInfos())
                .subscribeOn(mScheduler);

    }

    public Observable<List<VideoInfo>> getFavoriteNullRecomVideos() {

        return Observable.fromCallable(() -> mUserDao.getUserId())
                .flatMap((userId -> mRecommendService.getFavoriteNullRecommend(userId)))
                .map(result -> result.getContent().getVideoInfos())
                .subscribeOn(mScheduler);
    }

    public Observable<List<VideoInfo>> getHistoryNullRecomVideos() {

        return Observable.fromCallable(() -> mUserDao.getUserId())
                .flatMap((userId -> mRecommendService.getHistoryNullRecommend(userId)))
                .map(result -> result.getContent().getVideoInfos())
                .subscribeOn(mScheduler);
    }

    public Observable<List<AdInfo>> getPlayPauseAdUrls() {
        // Despite the method name, it calls getPlayPauseAdInfos, the endpoint declared with an
        // absolute URL, not getPlayPauseAdUrls, and emits the parsed AdInfo list.
        return mRecommendService.getPlayPauseAdInfos()
                .map(result -> {
                    // Logs the whole Result before unwrapping it, so every ad response appears in
                    // the info log.
                    Logger.i("AdvertisementInfos:" + result);
                    return result.getContent().getAdvertisementInfos();
                })
                .subscribeOn(Schedulers.io());
    }



    public Observable<List<VideoInfo>> getKtvSearchRecommendSongs() {

        // 未登录时使用设备id
        return Observable.fromCallable(() -> {
            // A null user id selects mDeviceId, so signed-out users still get recommendations
            // keyed by device, and the callable does not return null, which RxJava 2 would turn
            // into an error.
            return mUserDao.getUserId() == null ? mDeviceId : mUserDao.getUserId();
        })
                .flatMap((userId -> mRecommendService.getKtvSearchRecommendSongs(userId)))
                .map(result -> {
                    List<VideoInfo> videoInfos = result.getContent().getVideoInfos();
                    // The first entry is logged only when the list is present and not empty; the
                    // list itself is returned unchanged.
                    if (videoInfos != null && !videoInfos.isEmpty()) {
                        Logger.d("VideoInfo:" + videoInfos.get(0).toString());
                    }
                    return videoInfos;
                })
                .subscribeOn(mScheduler);
    }


    public Observable<List<SingerBriefInfo>> getKtvSearchRecommendSingers() {

        return mRecommend2Service.getKtvSearchRecommendSingers()
                .map(result -> result.getContent().getArtistInfos())
                .subscribeOn(Schedulers.io());
    }



    @SuppressLint("CheckResult")
    public Observable<PlaylistInfo> getRersonalityList(String videoType, long number) {
        Logger.i("getRersonalityList:" + videoType + "===" + number);

        // Unwraps Result only and emits the PlaylistInfo as received; number is passed through as
        // the count path segment.
        return Observable.fromCallable(() -> mUserDao.getUserId())
                .flatMap(userId -> mRecommendService.getRersonalityList(userId, videoType, number))
                .map(Result::getContent)
                .subscribeOn(mScheduler);

    }


    @SuppressLint("CheckResult")
    public void postUnonlineData(String userId, String videoId) {

        // Builds the request body from the given ids; nothing is read from UserDao here.
        UnonlineVideoClickInfo unonlineVideoClickInfo = new UnonlineVideoClickInfo(userId, videoId);
        mRecommendService.postUnonlineData(unonlineVideoClickInfo)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
            // Content 1 means the server accepted the report; other values and errors are only
            // logged, and nothing is retried or passed back to the caller.
            if (result.getContent() == 1) {
                Logger.i("postUnonlineData SUCCESS");
            } else {
                Logger.i("postUnonlineData FAIL");
            }
        }, error -> {
            Logger.e("postUnonlineData: " + error);
        });
    }
}
