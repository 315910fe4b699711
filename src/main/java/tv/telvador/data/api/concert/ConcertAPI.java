/*
 * Fetches a concert's details through the injected Retrofit service, unwraps the Result envelope
 * to its content and subscribes on the io scheduler. As a singleton, one instance and its service
 * are shared by all callers.
 */
package tv.telvador.data.api.concert;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.concert.ConcertInfo;

@Singleton
public class ConcertAPI {

    private IConcertService mConcertService;

    @Inject
    ConcertAPI(IConcertService concertService) {
        this.mConcertService = concertService;
    }

    /**
     * Emits only the Result's content. There is no observeOn, so subscribers receive the value on
     * an io thread.
     */
    public Observable<ConcertInfo> getConcertInfo(String concertId) {
        return mConcertService.getConcertInfo(concertId)
                .map(new Function<Result<ConcertInfo>, ConcertInfo>() {
                    @Override
                    public ConcertInfo apply(@NonNull Result<ConcertInfo> result) throws Exception {
                        return result.getContent();
                    }
                }).subscribeOn(Schedulers.io());
    }
}
