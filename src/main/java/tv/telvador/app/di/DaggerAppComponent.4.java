package tv.telvador.app.di;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import tv.telvador.common.utils.AnimatorUtils;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.recommend.IRecommend2Service;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.ISearchService;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.api.search.SearchAPI_Factory;
import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.repository.ApiResRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.h5.H5PageDialogFragment;
import tv.telvador.h5.H5PageDialogFragment_MembersInjector;
import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment;
import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment_MembersInjector;
import tv.telvador.main.fragment.BaseFragment_MembersInjector;
import tv.telvador.main.fragment.HaoSYFragment;
import tv.telvador.main.fragment.HaoSYFragment_MembersInjector;
import tv.telvador.mocca.maichang.homepage.UserHomePageFragment;
import tv.telvador.mocca.maichang.homepage.UserHomePageFragment_MembersInjector;
import tv.telvador.mocca.maichang.works_play.UserWorksPlayFragment;
import tv.telvador.mocca.maichang.works_play.UserWorksPlayFragment_MembersInjector;
import tv.telvador.playback.diangt.DiangtT9Fragment;
import tv.telvador.playback.diangt.DiangtT9Fragment_MembersInjector;
import tv.telvador.playback.diangt.SingerDetailsFragment;
import tv.telvador.playback.diangt.SingerDetailsFragment_MembersInjector;
import tv.telvador.playback.fragment.AudioFragment;
import tv.telvador.playback.fragment.AudioFragment_MembersInjector;
import tv.telvador.playback.playback_controller.KtvControlsFragment;
import tv.telvador.playback.playback_controller.KtvControlsFragment_MembersInjector;
import tv.telvador.playback.playback_controller.NormalControlsFragment;
import tv.telvador.playback.playback_controller.NormalControlsFragment_MembersInjector;

/**
 * Root component. Each fragment type gets its own inner subcomponent and builder pair. The inner
 * classes are non-static, so every injection reads the provider fields below at the moment it
 * runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are dereferenced with get() on every inject call. Any of them still null when
   * a fragment is injected throws NullPointerException. Whether get() returns a shared or a new
   * object depends on the provider, not on the call sites here.
   */
  private Provider<ApiResRepo> apiResRepoProvider;

  private Provider<MainAPI> mainAPIProvider;

  private Provider<Scheduler> provideApiSchedulerProvider;

  private Provider<String> provideChannelIdProvider;

  private Provider<String> provideDeviceIdProvider;

  private Provider<String> provideH5BaseUrlProvider;

  private Provider<File> provideImageCacheDirProvider;

  private Provider<File> provideMrcCacheDirProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<IRecommend2Service> provideRecommend2ServiceProvider;

  private Provider<IRecommendService> provideRecommendServiceProvider;

  private Provider<ISearchService> provideSearchServiceProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<AppCacheInfo> provideXGPushInfoProvider;

  private Provider<StatisticsAPI> statisticsAPIProvider;

  private Provider<UserRepo> userRepoProvider;

  /**
   * Injects the inherited BaseFragment fields first, then the HaoSYFragment field. Nothing else is
   * held, so one instance serves a single inject call.
   */
  private final class HaoSYFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent {
    /**
     * The builder, and the seed instance it holds, is accepted only to enforce build(). None of
     * the bindings below read it.
     */
    private HaoSYFragmentSubcomponentImpl(HaoSYFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(HaoSYFragment instance) {
      injectHaoSYFragment(instance);
    }

    /**
     * Returns the same instance it was given. inject() ignores the return value, so injection
     * works only by side effect.
     */
    private HaoSYFragment injectHaoSYFragment(HaoSYFragment instance) {
      // These three calls set members declared on BaseFragment. Any other subclass of BaseFragment
      // would need the same three calls.
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      // getPhoneAPI() belongs to the enclosing component. UserHomePageFragment receives its phone
      // API through the same call.
      HaoSYFragment_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      return instance;
    }
  }

  private final class HaoSYFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent.Builder {
    private HaoSYFragment seedInstance;

    /**
     * build() may be called only after seedInstance(). Otherwise it throws IllegalStateException,
     * naming the fragment class.
     */
    @Override
    public FragmentInjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HaoSYFragment.class.getCanonicalName() + " must be set");
      }
      return new HaoSYFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HaoSYFragment instance) {
      // A null seed fails here, inside Preconditions.checkNotNull, rather than later in build(),
      // so it never reaches the null check above.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MiniProgramQRCodeDialogFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment.MiniProgramQRCodeDialogFragmentSubcomponent {
    private MiniProgramQRCodeDialogFragmentSubcomponentImpl(MiniProgramQRCodeDialogFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MiniProgramQRCodeDialogFragment instance) {
      injectMiniProgramQRCodeDialogFragment(instance);
    }

    private MiniProgramQRCodeDialogFragment injectMiniProgramQRCodeDialogFragment(MiniProgramQRCodeDialogFragment instance) {
      MiniProgramQRCodeDialogFragment_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
      MiniProgramQRCodeDialogFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class MiniProgramQRCodeDialogFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment.MiniProgramQRCodeDialogFragmentSubcomponent.Builder {
    private MiniProgramQRCodeDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment.MiniProgramQRCodeDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MiniProgramQRCodeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new MiniProgramQRCodeDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MiniProgramQRCodeDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AudioFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindAudioFragment.AudioFragmentSubcomponent {
    private AudioFragmentSubcomponentImpl(AudioFragmentSubcomponentBuilder builder) {}

    /**
     * Builds a fresh CacheManager on every call, so each AudioFragment injection gets its own
     * instance. The five arguments follow the constructor's parameter order. The last one is the
     * AppCacheInfo from provideXGPushInfoProvider.
     */
    private CacheManager getCacheManager() {
      return new CacheManager(provideOkhttpClientProvider.get(), provideMrcCacheDirProvider.get(), provideImageCacheDirProvider.get(), statisticsAPIProvider.get(), provideXGPushInfoProvider.get());
    }

    @Override
    public void inject(AudioFragment instance) {
      injectAudioFragment(instance);
    }

    private AudioFragment injectAudioFragment(AudioFragment instance) {
      // The cache manager is set before the user repo. No value passed here depends on the other.
      AudioFragment_MembersInjector.injectMCacheManager(instance, getCacheManager());
      AudioFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class AudioFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindAudioFragment.AudioFragmentSubcomponent.Builder {
    private AudioFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindAudioFragment.AudioFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AudioFragment.class.getCanonicalName() + " must be set");
      }
      return new AudioFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AudioFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NormalControlsFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindNormalControlsFragment.NormalControlsFragmentSubcomponent {
    private NormalControlsFragmentSubcomponentImpl(NormalControlsFragmentSubcomponentBuilder builder) {}

    /**
     * A new RecommendAPI is created per injection. The same five-argument construction is repeated
     * in KtvControlsFragmentSubcomponentImpl and DiangtT9FragmentSubcomponentImpl. A change to the
     * RecommendAPI constructor has to be mirrored in all three places.
     */
    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(NormalControlsFragment instance) {
      injectNormalControlsFragment(instance);
    }

    private NormalControlsFragment injectNormalControlsFragment(NormalControlsFragment instance) {
      NormalControlsFragment_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      return instance;
    }
  }

  private final class NormalControlsFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindNormalControlsFragment.NormalControlsFragmentSubcomponent.Builder {
    private NormalControlsFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindNormalControlsFragment.NormalControlsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NormalControlsFragment.class.getCanonicalName() + " must be set");
      }
      return new NormalControlsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NormalControlsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class KtvControlsFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindPauseKtvControlsFragment.KtvControlsFragmentSubcomponent {
    private KtvControlsFragmentSubcomponentImpl(KtvControlsFragmentSubcomponentBuilder builder) {}

    /**
     * Same construction as in NormalControlsFragmentSubcomponentImpl. This fragment is bound
     * through FragmentInjectorsModule_BindPauseKtvControlsFragment, and that module name is used
     * as is.
     */
    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(KtvControlsFragment instance) {
      injectKtvControlsFragment(instance);
    }

    private KtvControlsFragment injectKtvControlsFragment(KtvControlsFragment instance) {
      KtvControlsFragment_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      return instance;
    }
  }

  private final class KtvControlsFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindPauseKtvControlsFragment.KtvControlsFragmentSubcomponent.Builder {
    private KtvControlsFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindPauseKtvControlsFragment.KtvControlsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(KtvControlsFragment.class.getCanonicalName() + " must be set");
      }
      return new KtvControlsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KtvControlsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DiangtT9FragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent {
    private DiangtT9FragmentSubcomponentImpl(DiangtT9FragmentSubcomponentBuilder builder) {}

    /**
     * SearchAPI is obtained through its factory's static method rather than its constructor. It
     * takes the search service and the channel id, in that order.
     * SingerDetailsFragmentSubcomponentImpl repeats this call.
     */
    private SearchAPI getSearchAPI() {
      return SearchAPI_Factory.newSearchAPI(provideSearchServiceProvider.get(), provideChannelIdProvider.get());
    }

    /**
     * DiangtT9Fragment receives both a new SearchAPI and a new RecommendAPI on every injection.
     * Neither is shared with other fragments.
     */
    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(DiangtT9Fragment instance) {
      injectDiangtT9Fragment(instance);
    }

    private DiangtT9Fragment injectDiangtT9Fragment(DiangtT9Fragment instance) {
      // The search API is set before the recommend API. The two are independent, so the order
      // carries no dependency.
      DiangtT9Fragment_MembersInjector.injectMSearchAPI(instance, getSearchAPI());
      DiangtT9Fragment_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      return instance;
    }
  }

  private final class DiangtT9FragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent.Builder {
    private DiangtT9Fragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DiangtT9Fragment.class.getCanonicalName() + " must be set");
      }
      return new DiangtT9FragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiangtT9Fragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SingerDetailsFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindSingerDetailsFragment.SingerDetailsFragmentSubcomponent {
    private SingerDetailsFragmentSubcomponentImpl(SingerDetailsFragmentSubcomponentBuilder builder) {}

    private SearchAPI getSearchAPI() {
      return SearchAPI_Factory.newSearchAPI(provideSearchServiceProvider.get(), provideChannelIdProvider.get());
    }

    @Override
    public void inject(SingerDetailsFragment instance) {
      injectSingerDetailsFragment(instance);
    }

    private SingerDetailsFragment injectSingerDetailsFragment(SingerDetailsFragment instance) {
      SingerDetailsFragment_MembersInjector.injectMSearchAPI(instance, getSearchAPI());
      // MainAPI comes straight from the component's provider. SearchAPI, in contrast, is rebuilt
      // for each injection.
      SingerDetailsFragment_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      return instance;
    }
  }

  private final class SingerDetailsFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindSingerDetailsFragment.SingerDetailsFragmentSubcomponent.Builder {
    private SingerDetailsFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindSingerDetailsFragment.SingerDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SingerDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new SingerDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingerDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class H5PageDialogFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindH5PageDialogFragment.H5PageDialogFragmentSubcomponent {
    private H5PageDialogFragmentSubcomponentImpl(H5PageDialogFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(H5PageDialogFragment instance) {
      injectH5PageDialogFragment(instance);
    }

    private H5PageDialogFragment injectH5PageDialogFragment(H5PageDialogFragment instance) {
      // The H5 dialog reads the channel id from the same provider that SearchAPI uses, so both see
      // whatever value that provider yields.
      H5PageDialogFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      H5PageDialogFragment_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      return instance;
    }
  }

  private final class H5PageDialogFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindH5PageDialogFragment.H5PageDialogFragmentSubcomponent.Builder {
    private H5PageDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindH5PageDialogFragment.H5PageDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(H5PageDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new H5PageDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(H5PageDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UserHomePageFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindPhoneUserHomePageFragment.UserHomePageFragmentSubcomponent {
    private UserHomePageFragmentSubcomponentImpl(UserHomePageFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UserHomePageFragment instance) {
      injectUserHomePageFragment(instance);
    }

    private UserHomePageFragment injectUserHomePageFragment(UserHomePageFragment instance) {
      // Only the phone API is injected here, through the enclosing component's getPhoneAPI().
      UserHomePageFragment_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      return instance;
    }
  }

  private final class UserHomePageFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindPhoneUserHomePageFragment.UserHomePageFragmentSubcomponent.Builder {
    private UserHomePageFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindPhoneUserHomePageFragment.UserHomePageFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserHomePageFragment.class.getCanonicalName() + " must be set");
      }
      return new UserHomePageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserHomePageFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UserWorksPlayFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindUserWorksFragment.UserWorksPlayFragmentSubcomponent {
    private UserWorksPlayFragmentSubcomponentImpl(UserWorksPlayFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UserWorksPlayFragment instance) {
      injectUserWorksPlayFragment(instance);
    }

    private UserWorksPlayFragment injectUserWorksPlayFragment(UserWorksPlayFragment instance) {
      // The AppCacheInfo member is filled from provideXGPushInfoProvider, the same provider
      // CacheManager uses for its last argument.
      UserWorksPlayFragment_MembersInjector.injectMAppCacheInfo(instance, provideXGPushInfoProvider.get());
      // A new AnimatorUtils is created for every UserWorksPlayFragment injection. It is never
      // taken from a provider.
      UserWorksPlayFragment_MembersInjector.injectMAnimatorUtils(instance, new AnimatorUtils());
      return instance;
    }
  }

  private final class UserWorksPlayFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindUserWorksFragment.UserWorksPlayFragmentSubcomponent.Builder {
    private UserWorksPlayFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindUserWorksFragment.UserWorksPlayFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserWorksPlayFragment.class.getCanonicalName() + " must be set");
      }
      return new UserWorksPlayFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserWorksPlayFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
