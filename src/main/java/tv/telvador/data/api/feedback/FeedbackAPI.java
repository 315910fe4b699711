/*
 * Sends user feedback through the injected Retrofit service. The request is subscribed on an io
 * thread, and the reply is delivered on the Android main thread, so callers can update the UI
 * directly.
 */
package tv.telvador.data.api.feedback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import tv.telvador.data.api.Result;

@Singleton
public class FeedbackAPI {
    private IFeedbackService mService;

    @Inject
    FeedbackAPI(IFeedbackService service) {
        this.mService = service;
    }

    /**
     * Returns the whole Result rather than its content, so callers check the envelope themselves.
     */
    public Observable<Result<Integer>> feedback(String userId, int feedbackType, String reason,
                                                String devicesModel) {
        return mService.userFeedback(userId, feedbackType, reason,
                devicesModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
