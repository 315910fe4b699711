/*
 * Declares the GET request, resolved against the Retrofit base URL, that returns activity
 * information wrapped in Result.
 */
package tv.telvador.data.api.activity;

import io.reactivex.Observable;

import retrofit2.http.GET;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.ActivityInfo;

@SuppressWarnings("unused")
public interface IActivityService {
    @GET("activityurl")
    Observable<Result<ActivityInfo>> getActivityUrl();
}
