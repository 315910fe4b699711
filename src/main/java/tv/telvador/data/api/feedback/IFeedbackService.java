/*
 * Retrofit declaration of the feedback request. It is a form-encoded POST whose four arguments are
 * sent as the named form fields, and it is answered with a Result of Integer.
 */
package tv.telvador.data.api.feedback;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.telvador.data.api.Result;

public interface IFeedbackService {
    @FormUrlEncoded
    @POST("userFeedback")
    Observable<Result<Integer>> userFeedback(@Field("userId") String userId, @Field("feedbackContent") Integer feedbackContent, @Field("version") String version, @Field("tvModels") String tvModels);
}
