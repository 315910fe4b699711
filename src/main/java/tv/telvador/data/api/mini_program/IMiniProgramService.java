/*
 * Declares the mini-program endpoints. Two GETs read the song-sheet summaries for a device and one
 * sheet's paged entries. A form-encoded POST uploads a list as a JSON string.
 */
package tv.telvador.data.api.mini_program;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.songlist.SongListInfo;
import tv.telvador.data.api.bean.songlist.SongSheetDetails;

public interface IMiniProgramService {


    @GET("minip/allsheetInfo/{deviceId}")
    Observable<Result<SongListInfo>> getAllSongSheetInfo(@Path("deviceId") String deviceId);


    @GET("minip/sheetdetailinfo/{sheetId}/{offset}/{count}")
    Observable<Result<SongSheetDetails>> getSongSheetDetail(@Path("sheetId") long sheetId, @Path("offset") int offset, @Path("count") int count);

    /**
     * The absolute URL means this POST ignores the Retrofit base URL. The three values are sent as
     * form fields.
     */
    @FormUrlEncoded
    @POST("http://miniprogram.example/mctv-miniprogram-api/miniprogram/updateocm")
    Observable<Result<String>> postPlaylist( @Field("userId") String userId, @Field("jsonStr") String jsonStr,@Field("type") String type);
}
