/*
 * Retrofit contract whose two methods each POST a form-encoded username and password to one login
 * endpoint, emitting a Result of UserInfo.
 */
package tv.telvador.data.api.phone.login;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.telvador.data.api.Result;

public interface ILoginService {

    @FormUrlEncoded
    @POST("login/v1/login/jform")
    Observable<Result<UserInfo>>mcLogin ( @Field("username") String username, @Field("password") String password);

    /**
     * Sends the same request as mcLogin; only the method name differs.
     */
    @FormUrlEncoded
    @POST("login/v1/login/jform")
    Observable<Result<UserInfo>>getUserInfo ( @Field("username") String username, @Field("password") String password);

 }
