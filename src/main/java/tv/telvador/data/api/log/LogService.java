/*
 * Retrofit declaration of the log upload: a POST that carries the Loginfo as its body and is
 * answered with a Result of Integer.
 */
package tv.telvador.data.api.log;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.statistics.Loginfo;

public interface LogService {
    @POST("datacollect/loginfo")
    Observable<Result<Integer>> postDebugLog(@Body Loginfo loginfo);
}
