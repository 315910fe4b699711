/*
 * Wraps the main-screen endpoints of IMainService for callers. Each method forwards to an
 * IMainService call, strips the Result envelope to its content, and subscribes on the injected API
 * scheduler, so the request leaves the caller's thread. The channel id and device id are fixed at
 * construction. The two methods that need a user id read it from UserDao on every subscription,
 * and each has its own fallback. Nothing is cached, and each subscription issues a new request.
 */
package tv.telvador.data.api.main;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.activity.ActivityInfo;
import tv.telvador.data.api.bean.main.ColumnInfo;
import tv.telvador.data.api.bean.main.PlaylistInfo;
import tv.telvador.data.api.bean.main.SingerDetails;
import tv.telvador.data.api.bean.main.YnydInfo;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.qualifiers.ChannelId;
import tv.telvador.data.di.qualifiers.DeviceId;
import tv.telvador.data.di.schedulers.ApiScheduler;

@Singleton
public class MainAPI {
    private static final String TAG = "MainAPI";
    private IMainService mService;
    String channelId;
    Scheduler mScheduler;
    UserDao mUserDao;
    String mDeviceId;

    @Inject
    MainAPI(IMainService service, @ChannelId String channelId, @ApiScheduler Scheduler scheduler,UserDao UserDao,
            @DeviceId String deviceId) {
        this.mService = service;
        this.channelId = channelId;
        mScheduler = scheduler;
        mUserDao = UserDao;
        mDeviceId = deviceId;
    }


    /**
     * RxJava 2 rejects null values, so a Result whose content is null makes map fail the stream
     * with a NullPointerException. The same holds for every unwrap in this class.
     */
    public Observable<List<VideoInfo>> getTypeVideos(String type, int offset, int count) {
        return mService.getTypeVideos(type, offset, count)
                .map(Result::getContent).subscribeOn(mScheduler);
    }

    public Observable<List<VideoInfo>> getRankList(long id) {
        return mService.getRankList(id, "type")
                .map(Result::getContent).subscribeOn(mScheduler);
    }

    /**
     * fromCallable defers the DAO read until subscription, and subscribeOn(mScheduler) runs that
     * read off the caller's thread. A missing or empty user id is replaced by "default" before the
     * channel activity request is built with the injected channel id.
     */
    public Observable<ActivityInfo> getActivityInfo() {
        return Observable.fromCallable(
                () -> {
                    String userId = mUserDao.getUserId();
                    if(userId == null || userId.equals("")){
                        userId = "default";
                    }
                    return userId;
                })
                .observeOn(mScheduler)
                .flatMap(s -> mService.getChannelActivityInfo(channelId, s))
                .map(activityInfoResult -> {
                    Logger.d(TAG,"activityInfoResult: "+activityInfoResult.getContent());
                    return activityInfoResult.getContent();
                })
                .subscribeOn(mScheduler);
    }

    /**
     * i and content go straight into the offset and count path segments. For example, (7, 0, 20)
     * requests getvideolistbysingerid/7/0/20.
     */
    public Observable<SingerDetails> getSingerDetails(long singerId, int i, int content) {
        return mService.getSingerDetails(singerId, i, content)
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }
    /**
     * Uses the channel id injected at construction, so only the type varies per call.
     */
    public Observable<ColumnInfo> getColumnInfo(int type) {
        return mService.getColumnInfo(channelId,type)
                .map(Result::getContent).subscribeOn(mScheduler);
    }

    /**
     * Uses the same deferred user-id lookup as getActivityInfo, but an absent or empty id falls
     * back to the injected device id. If that is null too, fromCallable signals a
     * NullPointerException instead of emitting.
     */
    public Observable<ColumnInfo> getNewColumnInfo(int type) {
        return Observable.fromCallable(
                () -> {
                    String userId = mUserDao.getUserId();
                    if(userId == null||userId.equals("")){
                        userId = mDeviceId;
                    }
                    return userId;
                })
                .observeOn(mScheduler)
                .flatMap(s -> mService.getNewColumnInfo(s,channelId, type))
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    public Observable<PlaylistInfo> getPlaylistInfo(long id) {
        Logger.i( TAG,"getPlaylistInfo");
        return mService.getPlaylistInfo(id)
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    public Observable<VideoInfo> getPictorialVideoInfo(String uuid, String type) {
        return mService.getPictorialVideoInfo(uuid, type)
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    /**
     * Paged like getSingerDetails but keyed by name, which Retrofit escapes into the path.
     */
    public Observable<SingerDetails> getSingerSongs(String singerName, int i,int content) {
        return mService.getSingerSongs(singerName, i, content)
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }


    public Observable<YnydInfo> getYnydUserInfo() {
        Logger.i( TAG,"getYnydUserInfo");
        return mService.getYnydUserInfo()
                .map(Result::getContent).subscribeOn(mScheduler);
    }
}
