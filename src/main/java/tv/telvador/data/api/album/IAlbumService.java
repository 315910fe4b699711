/*
 * Retrofit interface for one GET request that places appId and vsId into the URL path and returns
 * the album wrapped in a Result.
 */
package tv.telvador.data.api.album;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.album.AlbumContent;

public interface IAlbumService {

    @GET("getvideolistbyvsid/{appId}/{vsId}")
    Observable<Result<AlbumContent>> getAlbum(@Path("appId") String appId,
                                              @Path("vsId") Long vsId);
}
