/*
 * A Dagger members injector fills FeedBackActivity's two @Inject fields from providers. create
 * builds one, and injectMembers assigns both fields of a given activity, the API first and then
 * the repository.
 */
package tv.telvador.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.feedback.FeedbackAPI;
import tv.telvador.data.repository.UserRepo;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedbackAPI> mFeedbackAPIProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public FeedBackActivity_MembersInjector(
      Provider<FeedbackAPI> mFeedbackAPIProvider, Provider<UserRepo> mUserRepoProvider) {
    this.mFeedbackAPIProvider = mFeedbackAPIProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedbackAPI> mFeedbackAPIProvider, Provider<UserRepo> mUserRepoProvider) {
    return new FeedBackActivity_MembersInjector(mFeedbackAPIProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // Each injection asks the providers for values, so whether instances are shared depends on how
    // the providers are scoped. The fields must stay non-private because the static helpers write
    // them directly.
    injectMFeedbackAPI(instance, mFeedbackAPIProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectMFeedbackAPI(
      FeedBackActivity instance, FeedbackAPI mFeedbackAPI) {
    instance.mFeedbackAPI = mFeedbackAPI;
  }

  public static void injectMUserRepo(FeedBackActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
