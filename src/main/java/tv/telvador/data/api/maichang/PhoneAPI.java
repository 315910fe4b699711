/*
 * Wraps IPhoneService for the rest of the app. Each query method subscribes on a scheduler and
 * maps the Result to its content, and some also cut the list to a fixed length. Publishing a work
 * takes two stages. uploadOpus posts the file and, on a non-empty address, records it through
 * OpusPublishUtils and calls publishOpus. publishOpus reads the stored publish info from Realm and
 * the login key from McUserDao, then posts the publish request. Both stages record their outcome
 * against opusKey.
 */
package tv.telvador.data.api.maichang;

import android.annotation.SuppressLint;
import android.util.Log;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.phone.FansInfo;
import tv.telvador.data.api.bean.phone.GiftInfo;
import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.bean.phone.WorksGiftInfo;
import tv.telvador.data.database.user.McUser;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.di.schedulers.ApiScheduler;
import tv.telvador.data.realm.account.McUserInfo;
import tv.telvador.data.realm.opus.OpusPublishInfo;
import tv.telvador.data.realm.opus.OpusPublishUtils;

public class PhoneAPI {

    private static final String TAG = "PhoneAPI";

    IPhoneService mPhoneService;
    /**
     * Injected under ApiScheduler and used for subscribeOn in most calls. getTodayStars and the
     * publish request use Schedulers.io instead.
     */
    Scheduler mScheduler;
    McUserDao mMcUserDao;

    @Inject
    public PhoneAPI(IPhoneService phoneService, @ApiScheduler Scheduler scheduler
            , McUserDao mcUserDao) {
        mPhoneService = phoneService;
        mScheduler = scheduler;
        mMcUserDao = mcUserDao;
    }

    /**
     * 登录
     */
    public Observable<Result<McUserInfo>> mcLogin(String phoneNumber, String password) {
        // Returns the whole Result, so the caller sees the login reply's envelope, not just the
        // user info.
        return mPhoneService.mcLogin(phoneNumber, password).subscribeOn(mScheduler);
    }

    /**
     * 获取个人信息
     */
    public Observable<PhoneUserInfo> getPhoneUserInfo(long yyId) {
        return mPhoneService.getPhoneUserInfo(yyId)
                .map(Result::getContent).subscribeOn(mScheduler);
    }

    /**
     * 获取明星信息
     */
    public Observable<List<PhoneUserInfo>> getTodayStars(int type) {
        // Always requests offset 0 and count 100 for the given type, and subscribes on
        // Schedulers.io rather than mScheduler.
        return mPhoneService.getTodayStars(0,100, type)
                .map(Result::getContent).subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户的作品
     */
    public Observable<List<PhoneWorksInfo>> getPhoneUserWorks(long yyId, int offset, int count) {
        return mPhoneService.getPhoneUserWorks(yyId, offset, count)
                .map(Result::getContent).subscribeOn(mScheduler);
    }

    /**
     * 获取用户的照片
     */
    public Observable<String[]> getPhoneUserPhotos(long yyId, int offset, int count) {
        return mPhoneService.getPhoneUserPhotos(yyId, offset, count)
                .map(Result::getContent).subscribeOn(mScheduler);
    }

    /**
     * 获取推荐音乐
     */
    public Observable<List<PhoneWorksInfo>> getTopOpus() {
        // Keeps at most the first 10 entries. A reply of 15 yields elements 0 to 9, and a reply of
        // 4 is kept whole. subList returns a view backed by the reply's list.
        return mPhoneService.getTopOpus().map(result -> result.getContent()
                .subList(0, Math.min(10, result.getContent().size())))
                .subscribeOn(mScheduler);
    }

    /**
     * 获取热门音乐
     */
    public Observable<List<PhoneWorksInfo>> getHotOpus() {
        return mPhoneService.getHotOpus().map(result -> result.getContent()
                .subList(0, Math.min(10, result.getContent().size())))
                .subscribeOn(mScheduler);
    }

    /**
     * 获取热门明星
     */
    public Observable<List<PhoneUserInfo>> getPopularUser() {
        // Same cut, with a limit of 6, which matches the count fixed in the request path.
        return mPhoneService.getPopularUser().map(result -> result.getContent()
                .subList(0, Math.min(6, result.getContent().size())))
                .subscribeOn(mScheduler);
    }

    /**
     * 获取大咖原创歌曲
     */
    public Observable<List<PhoneWorksInfo>> getMusicianOpus() {
        return mPhoneService.getMusicianOpus().map(result -> result.getContent()
                .subList(0, Math.min(10, result.getContent().size())))
                .subscribeOn(mScheduler);
    }

    /**
     * 获取更多
     */
    public Observable<List<PhoneWorksInfo>> getMoreOpus() {
        return mPhoneService.getMoreOpus().map(Result::getContent).subscribeOn(mScheduler);
    }

    /**
     * Emits two lists in sequence: the regular gift list, then the family gift list once the first
     * request completes. concatWith does not merge them, so subscribers get two onNext calls, and
     * a failure of the first request stops the second from being made.
     */
    public Observable<List<GiftInfo>> getGiftList() {
        return mPhoneService.getGiftList()
                .concatWith(mPhoneService.getFamilyGiftList())
                .map(Result::getContent).subscribeOn(mScheduler);
    }

    public Observable<List<WorksGiftInfo>> getWorksGiftList(long muId) {
        return mPhoneService.getWorksGifts(muId, 0, 100).map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    public Observable<List<FansInfo>> getWorksFansList(long muId) {
        return mPhoneService.getFansInfos(muId, 0, 7).map(Result::getContent)
                .subscribeOn(mScheduler);
    }

    public Observable<Integer> sendGift(String loginKey, long muToId, String giftId, long muId) {
        // The number path segment is fixed at 1, so each call sends a single gift.
        return mPhoneService.sendGift(loginKey, muToId, giftId, muId, 1)
                .map(Result::getContent).subscribeOn(mScheduler);
    }

    /**
     * Fire-and-forget: the Disposable is dropped. The file is sent with a wildcard media type. An
     * empty returned address or a request error marks the upload failed. Any other address is
     * stored, and publishOpus then runs on the thread that delivered the result.
     */
    @SuppressLint("CheckResult")
    public void uploadOpus(String filePath, String opusKey) {
        Logger.i(TAG, "uploadOpus: " + filePath);
        // The file is read only when the request body is written, so a missing file surfaces in
        // the error callback rather than here.
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("*/*"), file);

        mPhoneService.postOpusFile(requestFile)
                .map((stringResult) -> {
                    Logger.i(TAG, "stringResult: " + stringResult);
                    return stringResult.getContent();
                }).subscribeOn(mScheduler).subscribe((url) -> {
            if (url.isEmpty()) {
                OpusPublishUtils.setOpusUploadFail(opusKey);
            } else {
                OpusPublishUtils.setOpusUploaded(opusKey, url);
                // publishOpus takes the address from the stored record's getUrl, not from this
                // url, so it runs after setOpusUploaded.
                publishOpus(opusKey);
            }
        }, (throwable) -> {
            Logger.e(TAG, "uploadOpus throwable: " + throwable);
            OpusPublishUtils.setOpusUploadFail(opusKey);
        });
    }

    @SuppressLint("CheckResult")
    public void publishOpus(String opusKey) {
        Logger.i(TAG, "publishOpus");
        // The Realm closes when this block exits, right after the request is built. The getters
        // are evaluated before that, and the callbacks below use only opusKey.
        try (final Realm realm = Realm.getDefaultInstance()) {
            OpusPublishInfo opusPublishInfo = OpusPublishUtils.getOpusPublishInfo(opusKey, realm);
            McUser mcUser = mMcUserDao.getMcUser();
            // Without a stored user there is no login key, so nothing is sent and the record's
            // state is left unchanged.
            if (mcUser == null) {
                Log.e(TAG, "can not publish opus without loginKey.");
            } else {
                mPhoneService.publishOpus(mcUser.getLoginKey(),
                        opusPublishInfo.getSongName(),
                        opusPublishInfo.getSinger(),
                        opusPublishInfo.getUrl(),
                        "我在电视上用麦唱TV唱了首《" +
                                opusPublishInfo.getSongName() + "》,你也来试试吧！")
                        .map((stringResult) -> {
                            Logger.i(TAG, "longResult:" + stringResult);
                            return stringResult.getContent();
                        }).subscribeOn(Schedulers.io())
                        .subscribe((finalResult) -> {
                            Logger.i(TAG, "publishOpus: " + finalResult);
                            // A content above zero counts as published. Zero or a negative value
                            // marks the publish as failed.
                            if (finalResult > 0) {
                                OpusPublishUtils.setOpusPublished(opusKey);
                            } else {
                                OpusPublishUtils.setOpusPublishFail(opusKey);
                            }
                        }, (throwable) -> {
                            Logger.e(TAG, "publishOpus throwable: " + throwable);
                            OpusPublishUtils.setOpusPublishFail(opusKey);
                        });
            }
        }
    }


}
