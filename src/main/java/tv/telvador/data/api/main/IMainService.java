/*
 * Declares the Retrofit endpoints behind the main screens: per-channel page content, paged song
 * lists, singer, ranking, column, activity, playlist and single-video lookups. Each method is a
 * GET whose path segments are filled from its @Path arguments by name, and whose response body is
 * read into a Result envelope. Each returned Observable starts the HTTP call when subscribed and
 * delivers one Result or an error. MainAPI unwraps the content and chooses the scheduler.
 */
package tv.telvador.data.api.main;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.activity.ActivityInfo;
import tv.telvador.data.api.bean.main.ColumnInfo;
import tv.telvador.data.api.bean.main.EgPageContent;
import tv.telvador.data.api.bean.main.GcwPageContent;
import tv.telvador.data.api.bean.main.KtvPageContent;
import tv.telvador.data.api.bean.main.PlaylistInfo;
import tv.telvador.data.api.bean.main.RecommendVideoInfoWrap;
import tv.telvador.data.api.bean.main.SingerDetails;
import tv.telvador.data.api.bean.main.TjPageContent;
import tv.telvador.data.api.bean.main.YchPageConent;
import tv.telvador.data.api.bean.main.YnydInfo;

public interface IMainService {

    /**
     * The five homepage methods differ only in path and body type. Each takes the channel id as
     * its single path segment.
     */
    @GET("homepage/recommend/{channelId}")
    Observable<Result<TjPageContent>> getTjPageContent(@Path("channelId") String channelId);

    @GET("homepage/concert/{channelId}")
    Observable<Result<YchPageConent>> getYchPageContent(@Path("channelId") String channelId);

    @GET("homepage/ktv/{channelId}")
    Observable<Result<KtvPageContent>> getKtvPageContent(@Path("channelId") String channelId);

    @GET("homepage/childrensong/{channelId}")
    Observable<Result<EgPageContent>> getEgPageContent(@Path("channelId") String channelId);

    @GET("homepage/squaredance/{channelId}")
    Observable<Result<GcwPageContent>> getGcwPageContent(@Path("channelId") String channelId);

    // 根据歌曲类型来获取歌曲列表
    @GET("moresingles/{type}/{offset}/{count}")
    Observable<Result<List<VideoInfo>>> getTypeVideos(@Path("type") String type, @Path("offset") int offset, @Path("count") int count);

    /**
     * Retrofit URL-encodes String path values, so a singer name with spaces or non-ASCII
     * characters is sent escaped and does not break the path.
     */
    @GET("minip/getktvinfo/{singerName}/{offset}/{count}")
    Observable<Result<SingerDetails>> getSingerSongs(@Path("singerName") String singerName, @Path("offset") int offset, @Path("count") int count);

    /**
     * The parameter s fills the {type} segment, and MainAPI passes the literal "type" here.
     */
    @GET("homepage/songsheetdetail/{id}/{type}")
    Observable<Result<List<VideoInfo>>> getRankList(@Path("id") long id, @Path("type") String s);

    @GET("upgrade/homepagerec/{userId}/{channelId}/{type}")
    Observable<Result<ColumnInfo>> getNewColumnInfo(@Path("userId") String userId, @Path("channelId") String channelId, @Path("type") int i);

    @GET("upgrade/homepage/all/new/{channelId}/{type}")
    Observable<Result<ColumnInfo>> getColumnInfo(@Path("channelId")String channelId, @Path("type") int i);

    /**
     * An absolute URL here overrides the Retrofit base URL. Placeholders bind by name, so
     * channelId comes first in the parameter list even though the path puts {userId} before
     * {channelId}.
     */
    @GET("http://video-api.example/mctv-video-android-api/order/activitynew/{userId}/{channelId}")
    Observable<Result<ActivityInfo>> getChannelActivityInfo(@Path("channelId")String channelId, @Path("userId") String userId);

    @GET("homepage/activityurl/{channelId}/{userId}")
    Observable<Result<ActivityInfo>> getActivityInfo(@Path("channelId")String channelId, @Path("userId") String s);

    @GET("homepage/getvideolistbysingerid/{singerId}/{offset}/{count}")
    Observable<Result<SingerDetails>> getSingerDetails(@Path("singerId") long singerId, @Path("offset") int offset, @Path("count") int count);

    /**
     * This URL is also absolute and has no path parameters, so every call requests the same
     * resource.
     */
    @GET("http://203.0.113.10:7004/mctv-datac-api/v4/datacollect/ynyduserinfo")
    Observable<Result<YnydInfo>> getYnydUserInfo();


    @GET("homepage/squaredanceid/{id}")
    Observable<Result<VideoInfo>> getSquareVideoInfo(@Path("id") long id);

    @GET("upgrade/videoinfo/{uuid}/{type}")
    Observable<Result<VideoInfo>> getPictorialVideoInfo(@Path("uuid") String uuid,@Path("type") String type);

    @GET("morerecommendsingles")
    Observable<Result<List<RecommendVideoInfoWrap>>> getRecommendVideoInfo();

    @GET("upgrade/listdetail/{id}")
    Observable<Result<PlaylistInfo>> getPlaylistInfo(@Path("id") long id);
}
