package tv.telvador.data.api.recommend;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.advertising.AdvertisementInfos;
import tv.telvador.data.api.bean.main.PlaylistInfo;
import tv.telvador.data.api.bean.recommend.RecommendInfo;
import tv.telvador.data.api.bean.recommend.UnonlineVideoClickInfo;

/**
 * 猜你喜欢API
 */
public interface IRecommendService {

    /**
     * 退出应用界面推荐
     */
    @GET("airec/outapprec/{userId}")
    Observable<Result<RecommendInfo>> getExitAppRecommend(@Path("userId") String userId);

    /**
     * 退出播放界面推荐
     */
    @GET("airec/outmvrec/{userId}/{videoType}")
    Observable<Result<RecommendInfo>> getExitPlayRecommend(@Path("userId") String userId,
                                                           @Path("videoType") String videoType);

    /**
     * 音乐会推荐
     */
    @GET("airec/getconcertrec/{userId}")
    Observable<Result<RecommendInfo>> getConcertRecommend(@Path("userId") String userId);


    /**
     * 获取个性化列表视频
     */
    @GET("airec/getreclist/{userId}/{videoType}/{count}")
    Observable<Result<PlaylistInfo>> getRersonalityList(@Path("userId") String userId,
                                                        @Path("videoType") String videoType,
                                                        @Path("count") long number);

    /**
     * 推荐-最近播放
     */
    @GET("airec/recentplayrec/{userId}")
    Observable<Result<RecommendInfo>> getHistoryNullRecommend(@Path("userId") String userId);

    /**
     * 推荐-收藏视频为空
     */
    @GET("airec/colmusicrec/{userId}")
    Observable<Result<RecommendInfo>> getFavoriteNullRecommend(@Path("userId") String userId);

    /**
     * 推荐-我的列表为空
     */
    @GET("airec/ormusicrec/{userId}")
    Observable<Result<RecommendInfo>> getPlaylistNullRecommend(@Path("userId") String userId);


    /**
     * 未出线视频点击量上报
     */
    @POST("datacollect/unonlineclick")
    Observable<Result<Integer>> postUnonlineData
    (@Body UnonlineVideoClickInfo unonlineVideoClickInfo);

    /**
     * 取广告Url地址
     */
    @GET("airec/advertisementurl")
    Observable<Result<String[]>> getPlayPauseAdUrls();

    /**
     * 取广告信息
     */
    @GET("http://i.ott.example/video-android-api/v4/bigdatarecommend/getad")
    Observable<Result<AdvertisementInfos>> getPlayPauseAdInfos();


    /**
     * 点歌台-搜索推荐-歌曲
     * @return 歌曲明细
     */
    @GET("airec/getktvsearec/{userId}")
    Observable<Result<RecommendInfo>> getKtvSearchRecommendSongs(@Path("userId") String userId);

}
