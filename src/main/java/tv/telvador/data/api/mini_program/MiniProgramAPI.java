/*
 * Exposes the mini-program endpoints and uploads local lists. postPlaylist and postFavoritelist
 * read a list from MediaDataUtils. postList serializes it with Gson, resolves the device user id
 * through UserRepo, and posts it with a type tag, logging the result. The two read methods unwrap
 * Result and subscribe on the API scheduler. mUserRepo and deviceId are field-injected after the
 * constructor returns, so they are still null inside it.
 */
package tv.telvador.data.api.mini_program;

import android.annotation.SuppressLint;

import com.gcssloop.logger.Logger;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.songlist.SongListInfo;
import tv.telvador.data.api.bean.songlist.SongSheetDetails;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.qualifiers.DeviceId;
import tv.telvador.data.di.schedulers.ApiScheduler;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.repository.UserRepo;

@Singleton
public class MiniProgramAPI {
    private static final String TAG = "MiniProgramAPI";
    IMiniProgramService mService;
    Gson mGson;
    UserDao mUserDao;
    @Inject
    UserRepo mUserRepo;
    Scheduler mScheduler;

    @Inject
    public MiniProgramAPI(IMiniProgramService service, Gson gson, UserDao userDao, @ApiScheduler Scheduler scheduler) {
        this.mService = service;
        this.mGson = gson;
        mUserDao = userDao;
        mScheduler = scheduler;
    }


    @Inject
    @DeviceId
    String deviceId;


    public void postPlaylist() {
        List<CommonMediaInfo> list = MediaDataUtils.getUnManagedPlaylist();
        postList(list, "order");
    }

    public void postFavoritelist() {

        List<CommonMediaInfo> list = MediaDataUtils.getUnManagedFavoritelist();
        postList(list, "collection");
    }

    @SuppressLint("CheckResult")
    public void postList(List<CommonMediaInfo> list, String type) {
        // A null or empty list is not rejected: the request is still sent, with an empty jsonStr.
        String jsonstr = "";
        if (list != null && list.size() != 0) {
            try {
                // The Gson JSON is URL-encoded as UTF-8 before it goes into the form field. If
                // that encoding were unsupported, the method returns without sending anything.
                jsonstr = URLEncoder.encode(mGson.toJson(list), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return;
            }
        }
        // Copied into an effectively final local so the lambdas below can capture it.
        String finalJsonStr = jsonstr;
        // Neither subscription is kept or disposed, hence the lint suppression. The inner request
        // has no subscribeOn of its own, so it starts on whichever thread delivers the device user
        // id. Failures in either step are only logged.
        mUserRepo.getDeviceUserID()
                .subscribeOn(mScheduler)
                .subscribe(info -> {
                    Logger.i("deviceUserId:" + info.getId());
                    mService.postPlaylist(info.getId(), finalJsonStr, type)
                            .subscribe(new Consumer<Result<String>>() {
                                @Override
                                public void accept(Result<String> stringResult) {
                                    Logger.i("postPlaylist:" + stringResult);
                                }
                            }, e -> Logger.e("postPlaylist: "+e));
                }, e -> Logger.e("getDeviceUserID: "+e));
    }


    @SuppressLint("CheckResult")
    public Observable<SongListInfo> getAllSongSheetInfo() {
        return mService.getAllSongSheetInfo(deviceId)
                .map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    public Observable<SongSheetDetails> getSongSheetDetail(long sheetId, int offset, int count) {

        return mService.getSongSheetDetail(sheetId, offset, count)
                .map(Result::getContent).subscribeOn(mScheduler);
    }
}
