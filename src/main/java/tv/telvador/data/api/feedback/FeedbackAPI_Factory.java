/*
 * Dagger Factory for FeedbackAPI. It keeps a provider of IFeedbackService, and each get call
 * builds a new FeedbackAPI from that provider's value. The static helpers build either a factory
 * or an instance directly.
 */
package tv.telvador.data.api.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackAPI_Factory implements Factory<FeedbackAPI> {
  private final Provider<IFeedbackService> feedbackServiceProvider;

  public FeedbackAPI_Factory(Provider<IFeedbackService> feedbackServiceProvider) {
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public FeedbackAPI get() {
    return new FeedbackAPI(feedbackServiceProvider.get());
  }

  public static FeedbackAPI_Factory create(Provider<IFeedbackService> feedbackServiceProvider) {
    return new FeedbackAPI_Factory(feedbackServiceProvider);
  }

  public static FeedbackAPI newFeedbackAPI(IFeedbackService service) {
    return new FeedbackAPI(service);
  }
}
