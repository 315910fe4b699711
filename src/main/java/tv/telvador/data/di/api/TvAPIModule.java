/*
 * Dagger module that sets up the main Retrofit and the TV-side service interfaces. One call
 * adapter factory and one Gson converter factory, wrapping the shared Gson, are singletons reused
 * by each Retrofit. Most services are created straight from the main Retrofit on the "tv_base_url"
 * address. The statistics, recommendation, log and user-point services instead derive a copy
 * through newBuilder with their own named base URL, keeping the same client, adapter and
 * converter. The statistics and recommendation services share one address, and two of the base
 * URLs switch on the DebugMode flag.
 */
package tv.telvador.data.di.api;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import tv.telvador.data.api.account.IAccountService;
import tv.telvador.data.api.album.IAlbumService;
import tv.telvador.data.api.calendar.ICalendarService;
import tv.telvador.data.api.concert.IConcertService;
import tv.telvador.data.api.feedback.IFeedbackService;
import tv.telvador.data.api.log.LogService;
import tv.telvador.data.api.main.IMainService;
import tv.telvador.data.api.mini_program.IMiniProgramService;
import tv.telvador.data.api.opus.IOpusService;
import tv.telvador.data.api.order.IOrderService;
import tv.telvador.data.api.recommend.IRecommend2Service;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.search.ISearchService;
import tv.telvador.data.api.statistics.IStatisticsService;
import tv.telvador.data.api.upgrade.IUpgradeService;
import tv.telvador.data.api.usersystem.IUserPointService;
import tv.telvador.data.di.qualifiers.DebugMode;

@dagger.Module
public class TvAPIModule {
    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideCallAdapterFactory() {
        // create() gives calls that run synchronously on the subscribing thread, so threading
        // comes from whatever scheduler the caller applies.
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideConverterFactory(Gson gson) {
        // Wraps the shared Gson, so the CommonMediaInfo serializer registered in DataModule
        // applies to both request and response bodies.
        return GsonConverterFactory.create(gson);
    }

    /**
     * This is the unqualified binding, so any Retrofit injected without a name gets this one, on
     * the tv_base_url address.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(@Named("tv_base_url") String baseUrl, OkHttpClient client, RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    @Provides
    @Singleton
    IStatisticsService provideDataCollectService(Retrofit retrofit, @Named("collect_recommend_base_url") String baseUrl) {
        // newBuilder copies the client, call adapter factories and converter factories, so only
        // the base URL changes; the copy is used once to create the service and is not bound
        // itself.
        return retrofit.newBuilder().baseUrl(baseUrl).build().create(IStatisticsService.class);
    }

    @Provides
    @Singleton
    IAlbumService provideAlbumService(Retrofit retrofit) {
        return retrofit.create(IAlbumService.class);
    }

    @Provides
    @Singleton
    IConcertService provideConcertService(Retrofit retrofit) {
        return retrofit.create(IConcertService.class);
    }

    @Provides
    @Singleton
    ICalendarService provideCalendarService(Retrofit retrofit) {
        return retrofit.create(ICalendarService.class);
    }

    @Provides
    @Singleton
    IUpgradeService provideUpgradeService(Retrofit retrofit) {
        return retrofit.create(IUpgradeService.class);
    }

    @Provides
    @Singleton
    IFeedbackService provideFeedBackService(Retrofit retrofit) {
        return retrofit.create(IFeedbackService.class);
    }

    @Provides
    @Singleton
    IMainService provideMainService(Retrofit retrofit) {
        return retrofit.create(IMainService.class);
    }

    @Provides
    @Singleton
    IOrderService provideOrderService(Retrofit retrofit){
        return retrofit.create(IOrderService.class);
    }

    @Provides
    @Singleton
    ISearchService provideSearchService(Retrofit retrofit){
        return retrofit.create(ISearchService.class);
    }

    @Provides
    @Singleton
    IRecommendService provideRecommendService(Retrofit retrofit, @Named("collect_recommend_base_url") String baseUrl){
        // Uses the same base URL as the statistics service.
        return retrofit.newBuilder().baseUrl(baseUrl).build().create(IRecommendService.class);
    }

    @Provides
    @Singleton
    IRecommend2Service provideRecommend2Service(Retrofit retrofit){
        return retrofit.create(IRecommend2Service.class);
    }

    @Provides
    @Singleton
    IAccountService provideAccountService(Retrofit retrofit){
        return retrofit.create(IAccountService.class);
    }

    @Provides
    @Singleton
    IOpusService provideOpusService(Retrofit retrofit){
        return retrofit.create(IOpusService.class);
    }

    @Provides
    @Singleton
    IMiniProgramService provideMiniProgramService(Retrofit retrofit) {
        return retrofit.create(IMiniProgramService.class);
    }

    @Provides
    @Singleton
    LogService provideLogService(Retrofit retrofit, @Named("log_collect_url") String baseUrl){
        return retrofit.newBuilder().baseUrl(baseUrl).build().create(LogService.class);
    }

    @Provides
    @Singleton
    IUserPointService provideUserSysyemService(Retrofit retrofit, @Named("user_point_url") String baseUrl){
        // This base URL ends one path segment short of the main one, so relative paths in
        // IUserPointService resolve without the v4 segment.
        return retrofit.newBuilder().baseUrl(baseUrl).build().create(IUserPointService.class);
    }

    @Provides
    @Named("collect_recommend_base_url")
    String provideCollectRecommendUrl(@DebugMode boolean debugMode) {
        // The debug flag selects the test stats host, and the production host is used otherwise;
        // both values end with the slash that Retrofit's baseUrl requires.
        if (debugMode) {
            return "https://stats.test.example/mctv-datac-api/v4/";
        } else {
            return "https://api.ott.example/mctv-datac-api/v4/";
        }
    }

    @Provides
    @Named("tv_base_url")
    String provideDataBaseUrl(@DebugMode boolean debugMode) {
        // Same debug switch as the collect URL, choosing between the test and production API hosts
        // for the main Retrofit.
        if (debugMode) {
            return "https://api.test.example/mctv-video-android-api/v4/";
        } else {
            return "https://api.ott.example/mctv-video-android-api/v4/";
        }
    }

    @Provides
    @Named("log_collect_url")
    String provideLogCollectUrl(@DebugMode boolean debugMode) {
        return "https://api.ott.example/mctv-video-android-api/v4/";
    }

    @Provides
    @Named("user_point_url")
    String provideUserPointUrl(@DebugMode boolean debugMode){
        return "https://api.ott.example/mctv-video-android-api/";
    }
}
