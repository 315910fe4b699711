/*
 * Declares a single Retrofit GET call with no parameters that returns the singers recommended for
 * song search; RecommendAPI unwraps its artist list.
 */
package tv.telvador.data.api.recommend;

import io.reactivex.Observable;

import retrofit2.http.GET;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.recommend.RecommendInfo;

public interface IRecommend2Service {

    /**
     * 搜索推荐-相关歌手
     */
    @GET("minip/gethsinfo")
    Observable<Result<RecommendInfo>> getKtvSearchRecommendSingers();
}
