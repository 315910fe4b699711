/*
 * Builds the TV-side API: a base URL, one Retrofit on it made from the shared client, call adapter
 * and converter, and eleven service interfaces created from that Retrofit. Each service provider
 * takes the unqualified Retrofit, so all share one base URL and HTTP client, while the phone
 * Retrofit stays apart under its "phone" qualifier.
 */
package tv.telvador.data.api.di;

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
import tv.telvador.data.api.order.IOrderService;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.search.ISearchService;
import tv.telvador.data.api.statistics.IStatisticsService;
import tv.telvador.data.api.upgrade.IUpgradeService;

@dagger.Module
public class TvAPIModule {

    /**
     * TV端请求根地址
     */
    @Provides
    @Named("tv_base_url")
    String provideDataBaseUrl() {
        // Ends in a slash, which Retrofit.Builder.baseUrl requires; without it the builder throws
        // IllegalArgumentException. This provider is unscoped, so it runs whenever the string is
        // requested.
        return "http://i.ott.example/mctv-video-android-api/v4/";
    }

    /**
     * 配置TV端请求根地址
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(@Named("tv_base_url") String baseUrl, OkHttpClient client,
                             RxJava2CallAdapterFactory adapterFactory, GsonConverterFactory converterFactory) {
        // Unqualified, so any Retrofit injection point without @Named receives this TV instance.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(adapterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * 采集接口
     */
    @Provides
    @Singleton
    IStatisticsService provideDataCollectService(Retrofit retrofit)
    {
        // Retrofit.create returns a proxy that turns each annotated interface method into a
        // request against the base URL; each service below follows this pattern.
        return retrofit.create(IStatisticsService.class);
    }

    /**
     * 作品相关接口
     */
    @Provides
    @Singleton
    IAlbumService provideAlbumService(Retrofit retrofit)
    {
        // @Singleton keeps one proxy per component instead of a new one per injection.
        return retrofit.create(IAlbumService.class);
    }

    /**
     * 绿幕照片相关接口
     */
    @Provides
    @Singleton
    IConcertService provideConcertService(Retrofit retrofit)
    {
        return retrofit.create(IConcertService.class);
    }

    /**
     * 日历相关接口
     */
    @Provides
    @Singleton
    ICalendarService provideCalendarService(Retrofit retrofit)
    {
        return retrofit.create(ICalendarService.class);
    }

    /**
     *升级相关接口
     */
    @Provides
    @Singleton
    IUpgradeService provideUpgradeService(Retrofit retrofit)
    {
        return retrofit.create(IUpgradeService.class);
    }

    /**
     * 反馈相关接口
     */
    @Provides
    @Singleton
    IFeedbackService provideFeedBackService(Retrofit retrofit)
    {
        return retrofit.create(IFeedbackService.class);
    }

    /**
     * 首页相关接口
     */
    @Provides
    @Singleton
    IMainService provideMainService(Retrofit retrofit)
    {
        return retrofit.create(IMainService.class);
    }

    /**
     * 充值相关接口
     */
    @Provides
    @Singleton
    IOrderService provideOrderService(Retrofit retrofit)
    {
        return retrofit.create(IOrderService.class);
    }

    /**
     * 搜索相关接口
     */
    @Provides
    @Singleton
    ISearchService provideSearchService(Retrofit retrofit)
    {
        return retrofit.create(ISearchService.class);
    }

    /**
     * 推荐
     */
    @Provides
    @Singleton
    IRecommendService provideRecommendService(Retrofit retrofit)
    {
        return retrofit.create(IRecommendService.class);
    }
    /**
     * 帐号相关接口
     */
    @Provides
    @Singleton
    IAccountService provideAccountService(Retrofit retrofit)
    {
        // Like the others, it depends on the unqualified Retrofit, not the phone one.
        return retrofit.create(IAccountService.class);
    }

}
