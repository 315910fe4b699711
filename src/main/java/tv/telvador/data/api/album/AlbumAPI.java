/*
 * Injected singleton wrapper that fetches an album's content by vsId. It unwraps the Result and
 * subscribes on the RxJava io scheduler rather than on an injected one.
 */
package tv.telvador.data.api.album;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.album.AlbumContent;

@Singleton
public class AlbumAPI {

    private IAlbumService mService;

    @Inject
    AlbumAPI(IAlbumService service) {
        this.mService = service;
    }

    public Observable<AlbumContent> getAlbum(long vsId) {
        // The appId segment is always the literal "0010". vsId is autoboxed to Long to match the
        // service signature.
        return mService.getAlbum("0010", vsId)
                .map(result -> result.getContent())
                .subscribeOn(Schedulers.io());
    }
}
