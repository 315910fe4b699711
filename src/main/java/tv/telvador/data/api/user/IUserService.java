/*
 * Retrofit download call: @Url supplies the whole address, and @Streaming hands back the body
 * unbuffered for stream reading.
 */
package tv.telvador.data.api.user;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IUserService
{
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

}
