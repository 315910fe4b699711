/*
 * Wraps IPhoneService for callers. Each method calls one endpoint, unwraps Result.getContent in a
 * map step, and subscribes on the io scheduler so the request runs off the caller's thread.
 * Delivery thread is left to the caller's observeOn. Some methods fix paging values or cap list
 * length; mcLogin alone returns the wrapper.
 */
package tv.telvador.data.api.phone;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.phone.FansInfo;
import tv.telvador.data.api.bean.phone.GiftInfo;
import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.bean.phone.WorksGiftInfo;
import tv.telvador.data.realm.account.McLoginInfo;

/**
 * 手机端接口
 */
public class PhoneAPI {

    /**
     * Set once by the injected constructor.
     */
    IPhoneService mPhoneService;

    @Inject
    public PhoneAPI(IPhoneService service) {
        this.mPhoneService = service;
    }

    /**
     * Keeps the whole Result so the caller can read wrapper fields beyond the content.
     */
    public Observable<Result<McLoginInfo>> mcLogin(String name, String psw) {
        return mPhoneService.mcLogin(name, psw).subscribeOn(Schedulers.io());
    }

    /**
     * If getContent returns null, RxJava2's map rejects the null value and the Observable ends
     * with onError instead of onNext.
     */
    public Observable<PhoneUserInfo> getPhoneUserInfo(long yyId) {
        return mPhoneService.getPhoneUserInfo(yyId)
                .map(new Function<Result<PhoneUserInfo>, PhoneUserInfo>() {
                    @Override
                    public PhoneUserInfo apply(Result<PhoneUserInfo> phoneUserInfoResult) throws Exception {
                        return phoneUserInfoResult.getContent();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Always asks for the first page: offset 0, count 100, filtered by the caller's type.
     */
    public Observable<List<PhoneUserInfo>> getTodayStars(int type) {
        return mPhoneService.getTodayStars(0, 100, type)
                .map(new Function<Result<List<PhoneUserInfo>>, List<PhoneUserInfo>>() {
                    @Override
                    public List<PhoneUserInfo> apply(Result<List<PhoneUserInfo>> listResult) throws Exception {
                        return listResult.getContent();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Offset and count pass straight through, so the caller owns paging.
     */
    public Observable<List<PhoneWorksInfo>> getPhoneUserWorks(long yyId, int offset, int count) {
        return mPhoneService.getPhoneUserWorks(yyId, offset, count)
                .map(new Function<Result<List<PhoneWorksInfo>>, List<PhoneWorksInfo>>() {
                    @Override
                    public List<PhoneWorksInfo> apply(Result<List<PhoneWorksInfo>> listResult) throws Exception {
                        return listResult.getContent();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public Observable<String[]> getPhoneUserPhotos(long yyId, int offset, int count) {
        return mPhoneService.getPhoneUserPhotos(yyId, offset, count)
                .map(new Function<Result<String[]>, String[]>() {
                    @Override
                    public String[] apply(Result<String[]> result) throws Exception {
                        return result.getContent();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Caps the list at ten items. With 14 items the first 10 are kept; with 3, all 3. subList
     * returns a view backed by the decoded list, not a copy. A null content would throw inside map
     * and reach onError.
     */
    public Observable<List<PhoneWorksInfo>> getTopOpus() {
        return mPhoneService.getTopOpus()
                .map(new Function<Result<List<PhoneWorksInfo>>, List<PhoneWorksInfo>>() {
                    @Override
                    public List<PhoneWorksInfo> apply(Result<List<PhoneWorksInfo>> listResult) throws Exception {
                        List<PhoneWorksInfo> list = listResult.getContent();
                        return list.subList(0, Math.min(10, list.size()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * The path already requests 10, so this cap only trims a longer server reply.
     */
    public Observable<List<PhoneWorksInfo>> getHotOpus() {
        return mPhoneService.getHotOpus()
                .map(new Function<Result<List<PhoneWorksInfo>>, List<PhoneWorksInfo>>() {
                    @Override
                    public List<PhoneWorksInfo> apply(Result<List<PhoneWorksInfo>> listResult) throws Exception {
                        List<PhoneWorksInfo> list = listResult.getContent();
                        return list.subList(0, Math.min(10, list.size()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Caps at six, matching the count of 6 fixed in the endpoint path.
     */
    public Observable<List<PhoneUserInfo>> getPopularUser() {
        return mPhoneService.getPopularUser()
                .map(new Function<Result<List<PhoneUserInfo>>, List<PhoneUserInfo>>() {
                    @Override
                    public List<PhoneUserInfo> apply(Result<List<PhoneUserInfo>> listResult) throws Exception {
                        List<PhoneUserInfo> list = listResult.getContent();
                        return list.subList(0, Math.min(6, list.size()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same ten-item cap as getTopOpus, applied after decoding.
     */
    public Observable<List<PhoneWorksInfo>> getMusicianOpus() {
        return mPhoneService.getMusicianOpus()
                .map(new Function<Result<List<PhoneWorksInfo>>, List<PhoneWorksInfo>>() {
                    @Override
                    public List<PhoneWorksInfo> apply(Result<List<PhoneWorksInfo>> listResult) throws Exception {
                        List<PhoneWorksInfo> list = listResult.getContent();
                        return list.subList(0, Math.min(10, list.size()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * No cap: up to the 100 items the path asks for are returned as decoded.
     */
    public Observable<List<PhoneWorksInfo>> getMoreOpus() {
        return mPhoneService.getMoreOpus()
                .map(new Function<Result<List<PhoneWorksInfo>>, List<PhoneWorksInfo>>() {
                    @Override
                    public List<PhoneWorksInfo> apply(Result<List<PhoneWorksInfo>> listResult) throws Exception {
                        return listResult.getContent();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * concatWith subscribes to the family gift list only after the first request completes.
     * Subscribers therefore get two onNext calls in order: regular gifts, then family gifts. If
     * the first request fails, the second is never made.
     */
    public Observable<List<GiftInfo>> getGiftList() {
        return mPhoneService.getGiftList()
                .concatWith(mPhoneService.getFamilyGiftList())
                .map(new Function<Result<List<GiftInfo>>, List<GiftInfo>>() {
                    @Override
                    public List<GiftInfo> apply(Result<List<GiftInfo>> listResult) throws Exception {
                        return listResult.getContent();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Always the first page of five gifts for the given music id.
     */
    public Observable<List<WorksGiftInfo>> getWorksGiftList(long musidId) {
        return mPhoneService.getWorksGifts(musidId, 0, 5)
                .map(new Function<Result<List<WorksGiftInfo>>, List<WorksGiftInfo>>() {
                    @Override
                    public List<WorksGiftInfo> apply(Result<List<WorksGiftInfo>> listResult) throws Exception {
                        return listResult.getContent();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Always the first five fans for the given music id.
     */
    public Observable<List<FansInfo>> getWorksFansList(long musidId) {
        return mPhoneService.getFansInfos(musidId, 0, 5)
                .map(new Function<Result<List<FansInfo>>, List<FansInfo>>() {
                    @Override
                    public List<FansInfo> apply(Result<List<FansInfo>> listResult) throws Exception {
                        return listResult.getContent();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * The gift count is always 1; the Integer in the reply is passed through unchanged.
     */
    public Observable<Integer> sendGift(String loginKey, long yyId, String giftId, long musicId) {
        return mPhoneService.sendGift(loginKey, yyId, giftId, musicId, 1)
                .map(new Function<Result<Integer>, Integer>() {
                    @Override
                    public Integer apply(Result<Integer> integerResult) throws Exception {
                        return integerResult.getContent();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
