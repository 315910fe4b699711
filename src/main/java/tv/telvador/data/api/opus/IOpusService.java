package tv.telvador.data.api.opus;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;

/**
 * 作品相关API
 */
public interface IOpusService {

    /**
     * 获取用户已发布作品
     * @param limit 分页参数 offset
     * @param count 分页参数 count
     */
    @GET("opusmanagement/useropuslistinfo/{userId}/{offset}/{count}")
    Observable<Result<List<OpusInfo>>> getUserOpusInfo(@Path("userId") String userId,
                                                                @Path("offset") int limit,
                                                                @Path("count") int count);

    /**
     * 上传作品文件
     * @param requestBody 传入文件的RequestBody
     * @return 返回已上传文件的路径
     */
    @POST("opusmanagement/opusupload")
    Observable<Result<String>> postOpusFile(@Body RequestBody requestBody);

    /**
     * 发布作品信息
     */
    @FormUrlEncoded
    @POST("opusmanagement/opusinfo")
    Observable<Result<Integer>> postOpusInfo(@Field("userId") String userId,
                                                   @Field("ktvId") String opusId,
                                                   @Field("opusScore") int score,
                                                   @Field("opusUrl") String opusUrl);

}
