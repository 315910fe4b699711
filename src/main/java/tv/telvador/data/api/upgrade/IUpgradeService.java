/*
 * Declares the single Retrofit call for the upgrade check. Its absolute URL carries the app id and
 * version name as path segments, and the answer comes back wrapped in a Result envelope.
 */
package tv.telvador.data.api.upgrade;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.upgrade.bean.UpgradeInfo;

public interface IUpgradeService {
    @GET("http://s.upgrade.example/api/version/update/android/imei/{appId}/{versionName}/SH/model/json")
    Observable<Result<UpgradeInfo>> getUpgradeInfo(@Path("appId") String appId,
                                                   @Path("versionName") String versionName);
}
