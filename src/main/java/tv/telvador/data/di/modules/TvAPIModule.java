/*
 * Builds the main, unqualified Retrofit for the video API and derives fourteen singleton service
 * proxies from it. The @DebugMode flag picks between a debug and a production host for the base
 * URL, and that string flows through provideRetrofit into every service here. A second URL,
 * collect_recommend_base_url, is chosen by the same flag and is published under its own name.
 */
package tv.telvador.data.di.modules;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.telvador.data.api.account.IAccountService;
import tv.telvador.data.api.album.IAlbumService;
import tv.telvador.data.api.calendar.ICalendarService;
import tv.telvador.data.api.concert.IConcertService;
import tv.telvador.data.api.feedback.IFeedbackService;
import tv.telvador.data.api.main.IMainService;
import tv.telvador.data.api.mini_program.IMiniProgramService;
import tv.telvador.data.api.opus.IOpusService;
import tv.telvador.data.api.order.IOrderService;
import tv.telvador.data.api.recommend.IRecommend2Service;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.search.ISearchService;
import tv.telvador.data.api.statistics.IStatisticsService;
import tv.telvador.data.api.upgrade.IUpgradeService;
import tv.telvador.data.di.qualifiers.DebugMode;

@dagger.Module
public class TvAPIModule {

    @Provides
    @Named("tv_base_url")
    String provideDataBaseUrl(@DebugMode boolean debug) {
        // With debug true the debug host is returned, otherwise the production host; both share
        // the /mctv-video-android-api/v4/ path, so only the host changes.
        if (debug) {
            return "http://debug-api.example/mctv-video-android-api/v4/";
        }
        return "http://video-api.example/mctv-video-android-api/v4/";
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(
            @Named("tv_base_url") String baseUrl, OkHttpClient client,
            RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory
    ) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory).build();
    }

    /**
     * Each service below follows one pattern: a singleton proxy from Retrofit.create whose
     * relative paths resolve against the tv_base_url chosen above.
     */
    @Singleton
    @Provides
    IStatisticsService provideDataCollectService(Retrofit retrofit) {
        return retrofit.create(IStatisticsService.class);
    }

    @Singleton
    @Provides
    IAlbumService provideAlbumService(Retrofit retrofit) {
        return retrofit.create(IAlbumService.class);
    }

    @Singleton
    @Provides
    IConcertService provideConcertService(Retrofit retrofit) {
        return retrofit.create(IConcertService.class);
    }

    @Singleton
    @Provides
    ICalendarService provideCalendarService(Retrofit retrofit) {
        return retrofit.create(ICalendarService.class);
    }

    @Singleton
    @Provides
    IUpgradeService provideUpgradeService(Retrofit retrofit) {
        return retrofit.create(IUpgradeService.class);
    }

    @Singleton
    @Provides
    IFeedbackService provideFeedBackService(Retrofit retrofit) {
        return retrofit.create(IFeedbackService.class);
    }

    @Singleton
    @Provides
    IMainService provideMainService(Retrofit retrofit) {
        return retrofit.create(IMainService.class);
    }

    @Singleton
    @Provides
    IOrderService provideOrderService(Retrofit retrofit) {
        return retrofit.create(IOrderService.class);
    }

    @Singleton
    @Provides
    ISearchService provideSearchService(Retrofit retrofit) {
        return retrofit.create(ISearchService.class);
    }

    @Singleton
    @Provides
    IRecommendService provideRecommendService(Retrofit retrofit) {
        return retrofit.create(IRecommendService.class);
    }

    @Singleton
    @Provides
    IAccountService provideAccountService(Retrofit retrofit) {
        return retrofit.create(IAccountService.class);
    }

    @Singleton
    @Provides
    IOpusService provideOpusService(Retrofit retrofit) {
        return retrofit.create(IOpusService.class);
    }

    /**
     * IRecommend2Service and IRecommendService are separate interfaces on the same base URL, and
     * each gets its own proxy.
     */
    @Singleton
    @Provides
    IRecommend2Service provideRecommend2Service(Retrofit retrofit) {
        return retrofit.create(IRecommend2Service.class);
    }

    @Singleton
    @Provides
    IMiniProgramService provideMiniProgramService(Retrofit retrofit) {
        return retrofit.create(IMiniProgramService.class);
    }

    /**
     * Both hosts here use HTTPS; the method is unscoped, so each injection runs the flag check
     * again.
     */
    @Provides
    @Named("collect_recommend_base_url")
    String provideCollectRecommendUrl(@DebugMode boolean debug) {
        if (debug) {
            return "https://stats.test.example/mctv-datac-api/v4/";
        }
        return "https://api.ott.example/mctv-datac-api/v4/";
    }

}
