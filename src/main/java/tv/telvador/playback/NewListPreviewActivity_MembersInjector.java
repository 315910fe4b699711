/*
 * Fills ten dependency fields of a NewListPreviewActivity from Dagger providers. The constructor
 * or create() only stores the providers. injectMembers() then asks each provider for a value in
 * turn and passes it to a static setter that writes the activity's field directly. The setters are
 * public and static, so a single field can also be set without the injector. The fields must be
 * reachable from this package because they are assigned directly.
 */
package tv.telvador.playback;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.playback.playbackmanager.impl.ListPreviewPlaybackManager;

public final class NewListPreviewActivity_MembersInjector implements MembersInjector<NewListPreviewActivity> {
    /**
     * The providers are held for the injector's whole lifetime. Whether each get() yields a fresh
     * or a shared instance depends on how the provider is bound, not on this class.
     */
    private final Provider<MainAPI> mMainAPIProvider;

    private final Provider<RecommendAPI> mRecommendAPIProvider;

    private final Provider<MiniProgramAPI> mMiniProgramAPIProvider;

    private final Provider<UserPointAPI> mUserPointAPIProvider;

    private final Provider<CacheAudioManager> mCacheAudioManagerProvider;

    private final Provider<CacheManager> mCacheManagerProvider;

    private final Provider<ListPreviewPlaybackManager> mPlaybackManagerProvider;

    private final Provider<UserRepo> mUserRepoProvider;

    private final Provider<StatsRepo> mStatsRepoProvider;

    private final Provider<UserPointRepo> mPointRepoProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until injectMembers()
     * runs. The parameter order matches create() and must stay in step with it.
     */
    public NewListPreviewActivity_MembersInjector(
            Provider<MainAPI> mMainAPIProvider,
            Provider<RecommendAPI> mRecommendAPIProvider,
            Provider<MiniProgramAPI> mMiniProgramAPIProvider,
            Provider<UserPointAPI> mUserPointAPIProvider,
            Provider<CacheAudioManager> mCacheAudioManagerProvider,
            Provider<CacheManager> mCacheManagerProvider,
            Provider<ListPreviewPlaybackManager> mPlaybackManagerProvider,
            Provider<UserRepo> mUserRepoProvider,
            Provider<StatsRepo> mStatsRepoProvider,
            Provider<UserPointRepo> mPointRepoProvider) {
        this.mMainAPIProvider = mMainAPIProvider;
        this.mRecommendAPIProvider = mRecommendAPIProvider;
        this.mMiniProgramAPIProvider = mMiniProgramAPIProvider;
        this.mUserPointAPIProvider = mUserPointAPIProvider;
        this.mCacheAudioManagerProvider = mCacheAudioManagerProvider;
        this.mCacheManagerProvider = mCacheManagerProvider;
        this.mPlaybackManagerProvider = mPlaybackManagerProvider;
        this.mUserRepoProvider = mUserRepoProvider;
        this.mStatsRepoProvider = mStatsRepoProvider;
        this.mPointRepoProvider = mPointRepoProvider;
    }

    /**
     * A static factory that does the same as the constructor. It returns the MembersInjector
     * interface, so callers need not name this class.
     */
    public static MembersInjector<NewListPreviewActivity> create(
            Provider<MainAPI> mMainAPIProvider,
            Provider<RecommendAPI> mRecommendAPIProvider,
            Provider<MiniProgramAPI> mMiniProgramAPIProvider,
            Provider<UserPointAPI> mUserPointAPIProvider,
            Provider<CacheAudioManager> mCacheAudioManagerProvider,
            Provider<CacheManager> mCacheManagerProvider,
            Provider<ListPreviewPlaybackManager> mPlaybackManagerProvider,
            Provider<UserRepo> mUserRepoProvider,
            Provider<StatsRepo> mStatsRepoProvider,
            Provider<UserPointRepo> mPointRepoProvider) {
        return new NewListPreviewActivity_MembersInjector(mMainAPIProvider, mRecommendAPIProvider, mMiniProgramAPIProvider, mUserPointAPIProvider, mCacheAudioManagerProvider, mCacheManagerProvider, mPlaybackManagerProvider, mUserRepoProvider, mStatsRepoProvider, mPointRepoProvider);
    }

    /**
     * Fields are assigned in this order, with one get() per field on each call. If a provider
     * throws, the fields before it are already set and the later ones keep their old values.
     * Calling this twice on the same activity asks every provider again and overwrites each field.
     */
    @Override
    public void injectMembers(NewListPreviewActivity instance) {
        injectMMainAPI(instance, mMainAPIProvider.get());
        injectMRecommendAPI(instance, mRecommendAPIProvider.get());
        injectMMiniProgramAPI(instance, mMiniProgramAPIProvider.get());
        injectMUserPointAPI(instance, mUserPointAPIProvider.get());
        injectMCacheAudioManager(instance, mCacheAudioManagerProvider.get());
        injectMCacheManager(instance, mCacheManagerProvider.get());
        injectMPlaybackManager(instance, mPlaybackManagerProvider.get());
        injectMUserRepo(instance, mUserRepoProvider.get());
        injectMStatsRepo(instance, mStatsRepoProvider.get());
        injectMPointRepo(instance, mPointRepoProvider.get());
    }

    /**
     * Each setter assigns its argument as given, with no null check of its own, so a null value is
     * stored as null.
     */
    public static void injectMMainAPI(NewListPreviewActivity instance, MainAPI mMainAPI) {
        instance.mMainAPI = mMainAPI;
    }

    public static void injectMRecommendAPI(NewListPreviewActivity instance, RecommendAPI mRecommendAPI) {
        instance.mRecommendAPI = mRecommendAPI;
    }

    public static void injectMMiniProgramAPI(NewListPreviewActivity instance, MiniProgramAPI mMiniProgramAPI) {
        instance.mMiniProgramAPI = mMiniProgramAPI;
    }

    public static void injectMUserPointAPI(NewListPreviewActivity instance, UserPointAPI mUserPointAPI) {
        instance.mUserPointAPI = mUserPointAPI;
    }

    public static void injectMCacheAudioManager(NewListPreviewActivity instance,
            CacheAudioManager mCacheAudioManager) {
        instance.mCacheAudioManager = mCacheAudioManager;
    }

    public static void injectMCacheManager(NewListPreviewActivity instance, CacheManager mCacheManager) {
        instance.mCacheManager = mCacheManager;
    }

    /**
     * The playback manager is the ListPreviewPlaybackManager type specifically, so a provider for
     * another manager type cannot be passed here.
     */
    public static void injectMPlaybackManager(NewListPreviewActivity instance,
            ListPreviewPlaybackManager mPlaybackManager) {
        instance.mPlaybackManager = mPlaybackManager;
    }

    public static void injectMUserRepo(NewListPreviewActivity instance, UserRepo mUserRepo) {
        instance.mUserRepo = mUserRepo;
    }

    public static void injectMStatsRepo(NewListPreviewActivity instance, StatsRepo mStatsRepo) {
        instance.mStatsRepo = mStatsRepo;
    }

    /**
     * The provider and setter are named for mPointRepo while the type is UserPointRepo. The
     * activity field must keep the name mPointRepo for this assignment to compile.
     */
    public static void injectMPointRepo(NewListPreviewActivity instance, UserPointRepo mPointRepo) {
        instance.mPointRepo = mPointRepo;
    }
}
