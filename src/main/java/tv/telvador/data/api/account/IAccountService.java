/*
 * Retrofit interface declaring the account HTTP endpoints. Each method returns an Observable of a
 * Result envelope whose content type differs per call. Retrofit builds the implementation: @Path
 * arguments become URL segments and @Field arguments become form-encoded POST bodies, which is why
 * each POST is also marked @FormUrlEncoded.
 */
package tv.telvador.data.api.account;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.realm.account.AccountInfo;

public interface IAccountService {

    @FormUrlEncoded
    @POST("account/wx/deviceid")
    Observable<Result<AccountInfo>> postDeviceId(
            @Field("deviceId") String deviceId);

    /**
     * Path-based device login that also sends the TV model and Android version as URL segments.
     */
    @GET("account/deviceid/{deviceId}/{tvModel}/{androidVersion}")
    Observable<Result<AccountInfo>> deviceLogin(
            @Path("deviceId") String deviceId,
            @Path("tvModel") String model,
            @Path("androidVersion") String sysVersion);

    @GET("account/userinfo/{deviceId}")
    Observable<Result<AccountInfo>> getDeviceUserId(
            @Path("deviceId") String deviceId);

    @GET("account/wx/uinfobytoken/{token}")
    Observable<Result<TokenAccountResp>> getAccountInfo(
            @Path("token") String token);

    @GET("account/wx/sdkticket")
    Observable<Result<String>> getWeChatTicket();

    @FormUrlEncoded
    @POST("account/wx/userbycode")
    Observable<Result<AccountInfo>> postWeChatAuthCode(
            @Field("authCode") String authCode);

    /**
     * mcId is a long and is written into the path as its decimal text.
     */
    @GET("account/mcidbinding/{mcId}/{deviceId}")
    Observable<Result<Integer>> bindMcDevice(
            @Path("mcId") long mcId,
            @Path("deviceId") String deviceId);

    @GET("account/devicebindingoff/{deviceId}")
    Observable<Result<Integer>> unBindMcDevice(
            @Path("deviceId") String deviceId
    );

    /**
     * Sends the two tokens as the form fields deToken and wxToken.
     */
    @FormUrlEncoded
    @POST("account/wx/viptowx")
    Observable<Result<MemberTransferResp>> postMemberTransfer(
            @Field("deToken") String deToken,
            @Field("wxToken") String wxToken
    );
}
