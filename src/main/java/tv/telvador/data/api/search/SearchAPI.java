/*
 * Puts RxJava threading on the search service calls. Most methods run the request on the io
 * scheduler and deliver on the Android main thread. The methods suffixed 2 and the voice lookup
 * also unwrap the Result envelope and emit only its content.
 */
package tv.telvador.data.api.search;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.search.bean.SearchSongResultInfo;
import tv.telvador.data.api.search.bean.SingerResultInfo;
import tv.telvador.data.api.search.bean.SongPlayInfo;
import tv.telvador.data.di.qualifiers.ChannelId;

public class SearchAPI {

    private ISearchService mService;
    String channelId;

    @Inject
    SearchAPI(ISearchService mService, @ChannelId String channelId) {
        this.mService = mService;
        this.channelId = channelId;
    }

    public Observable<Result<SearchSongResultInfo>> getSearchRecommend() {
        return mService.getSearchRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Result<SearchSongResultInfo>> getSearchSongs(String appId, String pinYin, int offset, int count) {
        return mService.getSearchSongs(appId, pinYin, offset, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SearchSongResultInfo> getSearchSongs2(String appId, String pinYin, int offset, int count) {
        // An empty pinYin returns null instead of an Observable, so callers must null-check before
        // subscribing; a null pinYin is passed on to the request unchanged.
        if ("".equals(pinYin)) {
            return null;
        }
        return mService.getNewSearchSongs(appId, pinYin, offset, count)
                .map(Result::getContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * @param pinYin  首字母轩
     */
    public Observable<Result<SingerResultInfo>> getSearchSingers(String appId, String pinYin, int offset, int count) {
        // The pinyin key is sent as given; unlike getSearchSongs2, an empty key is not
        // special-cased.
        return mService.getSearchSingers(appId, pinYin, offset, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param pinYin  首字母轩
     */
    public Observable<SingerResultInfo> getSearchSingers2(String appId, String pinYin, int offset, int count) {
        // Same request as getSearchSingers, but emits the unwrapped SingerResultInfo instead of
        // the envelope.
        return mService.getSearchSingers(appId, pinYin, offset, count)
                .map(Result::getContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Result<SongPlayInfo>> getSongPlayInfo(String uuid) {
        return mService.getSongPlayInfo(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the first 100 matches (offset 0). A null or empty name becomes "-1" so no path
     * segment is blank: singer null and song "abc" gives videolistbyname/karaoke/-1/abc/0/100.
     * With no observeOn, content arrives on an io thread.
     */
    public Observable<SearchSongResultInfo> getSearchSongResult(String singer, String song) {
        return mService.getVoiceSearchSongResult(
                singer == null || singer.isEmpty() ? "-1" : singer,
                song == null || song.isEmpty() ? "-1" : song,
                0,
                100)
                .map(Result::getContent)
                .subscribeOn(Schedulers.io());
    }
}
