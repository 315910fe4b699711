/*
 * Retrofit declaration of the concert details request: the id goes into the URL path, and the
 * reply decodes as a Result of ConcertInfo.
 */
package tv.telvador.data.api.concert;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.concert.ConcertInfo;

public interface IConcertService {
    @GET("concertDetailInfo/{concertId}")
    Observable<Result<ConcertInfo>> getConcertInfo(@Path("concertId") String concertId);
}
