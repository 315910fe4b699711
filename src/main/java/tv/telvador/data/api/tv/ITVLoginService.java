/*
 * Declares the Retrofit endpoints for TV login: device login, binding by mcId, and device
 * unbinding. Each call sends its arguments as URL path segments and yields an RxJava Observable of
 * a Result wrapper.
 */
package tv.telvador.data.api.tv;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.tv.bean.TVInfo;

public interface ITVLoginService {
    /**
     * The device id, TV model and Android version are each sent as one path segment, resolved
     * against the Retrofit base URL.
     */
    @GET("deviceid/{deviceId}/{tvModel}/{androidVersion}")
    Observable<Result<TVInfo>> deviceLogin(@Path("deviceId") String deviceId,
                                           @Path("tvModel") String tvModel,
                                           @Path("androidVersion") String androidVersion);

    @GET("mcidbinding/{mcId}/{deviceId}/{nickname}/{sex}")
    Observable<Result<TVInfo>> mcLogin(@Path("mcId") String mcId,
                                       @Path("deviceId") String deviceId,
                                       @Path("nickname") String nickname,
                                       @Path("sex") Integer sex);

    /**
     * This path ends in a slash, unlike the other two, and its Result carries an Integer rather
     * than a TVInfo.
     */
    @GET("devicebindingoff/{mcId}/{deviceId}/")
    Observable<Result<Integer>> unBindDevice(@Path("mcId") String mcId,
                                             @Path("deviceId") String deviceId);

}
