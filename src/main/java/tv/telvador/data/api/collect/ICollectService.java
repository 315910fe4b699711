/*
 * Declares the form-encoded POST that carries every usage report. Retrofit sends the arguments as
 * one URL-encoded body, for example UserId=7&Type=4&videoId=&name=&videoType=&specialId=12 for an
 * album count.
 */
package tv.telvador.data.api.collect;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.telvador.data.api.Result;

@SuppressWarnings("unused")
public interface ICollectService {
    // 统计PV数据
    @FormUrlEncoded
    @POST("alldatacollect")
    Observable<Result<Integer>> postCollectedData(
            @Field("UserId") String userId,
            @Field("Type") int type,
            @Field("videoId") String videoId,
            @Field("name") String videoName,
            @Field("videoType") String videoType,
            @Field("specialId") long specialId
    );
}
