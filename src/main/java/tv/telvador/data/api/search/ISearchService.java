/*
 * Declares the Retrofit endpoints for karaoke search: a recommendation list, paged song and singer
 * lookups by a pinyin key, a play-info lookup by uuid, and a song lookup by singer and song name.
 * Each call returns an RxJava Observable of the server's Result envelope, and each argument fills
 * the matching placeholder in the relative URL.
 */
package tv.telvador.data.api.search;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.search.bean.SearchSongResultInfo;
import tv.telvador.data.api.search.bean.SingerResultInfo;
import tv.telvador.data.api.search.bean.SongPlayInfo;

public interface ISearchService {

    @GET("getkaraokesearchrecommend")
    Observable<Result<SearchSongResultInfo>> getSearchRecommend();

    /**
     * This and getNewSearchSongs take the same four path values and return the same type; only the
     * server path differs.
     */
    @GET("getvideolistbypinyin/karaoke/{appId}/{pinYin}/{offset}/{count}")
    Observable<Result<SearchSongResultInfo>> getSearchSongs(@Path("appId") String appId, @Path("pinYin") String pinYin,
            @Path("offset") int offset, @Path("count") int count);

    @GET("getvideobypy/karaoke/{appId}/{pinYin}/{offset}/{count}")
    Observable<Result<SearchSongResultInfo>> getNewSearchSongs(@Path("appId") String appId, @Path("pinYin") String pinYin,
            @Path("offset") int offset, @Path("count") int count);

    @GET("getvideosingerbypinyin/{appId}/{pinYin}/{offset}/{count}")
    Observable<Result<SingerResultInfo>> getSearchSingers(@Path("appId") String appId, @Path("pinYin") String pinYin,
            @Path("offset") int offset, @Path("count") int count);

    @GET("getvideoplayurl/karaoke/{uuid}")
    Observable<Result<SongPlayInfo>> getSongPlayInfo(@Path("uuid") String uuid);

    /**
     * Paging here is set by the caller's offset and count.
     */
    @GET("videolistbyname/karaoke/{singer}/{song}/{offset}/{count}")
    Observable<Result<SearchSongResultInfo>> getVoiceSearchSongResult(@Path("singer") String singer, @Path("song") String song,
            @Path("offset") int offset, @Path("count") int count);

}
