package tv.telvador.app.di;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import tv.telvador.data.api.opus.IOpusService;
import tv.telvador.data.api.opus.OpusAPI;
import tv.telvador.data.api.order.IOrderService;
import tv.telvador.data.api.order.OrderAPI;
import tv.telvador.data.api.order.OrderAPI_Factory;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.opus.OpusManager;
import tv.telvador.data.repository.ApiResRepo;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.h5.PayDialogFragment;
import tv.telvador.h5.PayDialogFragment_MembersInjector;
import tv.telvador.main.fragment.BaseFragment_MembersInjector;
import tv.telvador.main.fragment.ChildSongFragment;
import tv.telvador.main.fragment.ConcertFragment;
import tv.telvador.main.fragment.DanceFragment;
import tv.telvador.main.fragment.KtvFragment;
import tv.telvador.main.fragment.RecommendFragment;
import tv.telvador.mocca.maichang.works_play.fans.FansFragment;
import tv.telvador.mocca.maichang.works_play.fans.FansFragment_MembersInjector;
import tv.telvador.mocca.maichang.works_play.works_gift.WorksGiftFragment;
import tv.telvador.mocca.maichang.works_play.works_gift.WorksGiftFragment_MembersInjector;
import tv.telvador.playback.dialog.BackRecommendDialogFragment;
import tv.telvador.playback.dialog.BackRecommendDialogFragment_MembersInjector;
import tv.telvador.playback.dialog.ScoreDialogFragment;
import tv.telvador.playback.dialog.ScoreDialogFragment_MembersInjector;
import tv.telvador.upgrade.UpgradeDialogFragment;
import tv.telvador.upgrade.UpgradeDialogFragment_MembersInjector;
import tv.telvador.upgrade.UpgradeManager;
import tv.telvador.upgrade.UpgradeManager_Factory;

/**
 * Component that fills the fields of each listed fragment type. For every type there is a builder
 * that takes the fragment and a subcomponent that injects it. The subcomponents keep no state of
 * their own and read every dependency from the providers held here.
 */
public final class DaggerAppComponent implements AppComponent {

  private final class RecommendFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindRecommendFragment.RecommendFragmentSubcomponent {

    /**
     * The builder is accepted but nothing from it is kept. The injected values do not depend on
     * which fragment instance was seeded.
     */
    private RecommendFragmentSubcomponentImpl(RecommendFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RecommendFragment recommendFragment) {
      // The returned instance is the same object passed in and is not needed here.
      injectRecommendFragment(recommendFragment);
    }

    /**
     * The five BaseFragment subclasses (recommend, child song, KTV, dance, concert) get the same
     * three fields. A change to BaseFragment's injected members must be repeated in each of these
     * five methods.
     */
    private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class ChildSongFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent {

    private ChildSongFragmentSubcomponentImpl(ChildSongFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ChildSongFragment childSongFragment) {
      injectChildSongFragment(childSongFragment);
    }

    private ChildSongFragment injectChildSongFragment(ChildSongFragment instance) {
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class KtvFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindKtvFragment.KtvFragmentSubcomponent {

    private KtvFragmentSubcomponentImpl(KtvFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(KtvFragment ktvFragment) {
      injectKtvFragment(ktvFragment);
    }

    private KtvFragment injectKtvFragment(KtvFragment instance) {
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class DanceFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindDanceFragment.DanceFragmentSubcomponent {

    private DanceFragmentSubcomponentImpl(DanceFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DanceFragment danceFragment) {
      injectDanceFragment(danceFragment);
    }

    private DanceFragment injectDanceFragment(DanceFragment instance) {
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class ConcertFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent {

    private ConcertFragmentSubcomponentImpl(ConcertFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ConcertFragment concertFragment) {
      injectConcertFragment(concertFragment);
    }

    private ConcertFragment injectConcertFragment(ConcertFragment instance) {
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class PayDialogFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindPayDialogFragment.PayDialogFragmentSubcomponent {

    private PayDialogFragmentSubcomponentImpl(PayDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PayDialogFragment payDialogFragment) {
      injectPayDialogFragment(payDialogFragment);
    }

    private PayDialogFragment injectPayDialogFragment(PayDialogFragment instance) {
      // Only the order API is injected into the pay dialog; it receives none of the BaseFragment
      // fields.
      PayDialogFragment_MembersInjector.injectMOrderAPI(instance, getOrderAPI());
      return instance;
    }

    private OrderAPI getOrderAPI() {
      // A new OrderAPI is made on every injection, so two pay dialogs never share one. Its four
      // dependencies are read from the providers at that moment, in the order the factory expects.
      return OrderAPI_Factory.newOrderAPI(provideOrderServiceProvider.get(), provideXGPushInfoProvider.get(), provideUserDaoProvider.get(), provideApiSchedulerProvider.get());
    }
  }

  private final class FansFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindFansFragment.FansFragmentSubcomponent {

    private FansFragmentSubcomponentImpl(FansFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FansFragment fansFragment) {
      injectFansFragment(fansFragment);
    }

    private FansFragment injectFansFragment(FansFragment instance) {
      // FansFragment and WorksGiftFragment both take their phone API from the enclosing
      // component's getPhoneAPI(), and nothing else is injected into them.
      FansFragment_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      return instance;
    }
  }

  private final class WorksGiftFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindWorksGiftFragment.WorksGiftFragmentSubcomponent {

    private WorksGiftFragmentSubcomponentImpl(WorksGiftFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(WorksGiftFragment worksGiftFragment) {
      injectWorksGiftFragment(worksGiftFragment);
    }

    private WorksGiftFragment injectWorksGiftFragment(WorksGiftFragment instance) {
      WorksGiftFragment_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      return instance;
    }
  }

  private final class BackRecommendDialogFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindBackRecommendDialogFragment.BackRecommendDialogFragmentSubcomponent {

    private BackRecommendDialogFragmentSubcomponentImpl(
        BackRecommendDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BackRecommendDialogFragment backRecommendDialogFragment) {
      injectBackRecommendDialogFragment(backRecommendDialogFragment);
    }

    private BackRecommendDialogFragment injectBackRecommendDialogFragment(
        BackRecommendDialogFragment instance) {
      // Every provider is read at injection time, so the dialog sees the values current when it is
      // injected, not when its subcomponent was built.
      BackRecommendDialogFragment_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      // RecommendAPI is built per injection by the helper below; the point API comes from the
      // enclosing component.
      BackRecommendDialogFragment_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      BackRecommendDialogFragment_MembersInjector.injectMUserPointAPI(instance, getUserPointAPI());
      BackRecommendDialogFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      BackRecommendDialogFragment_MembersInjector.injectMStatsRepo(instance, statsRepoProvider.get());
      BackRecommendDialogFragment_MembersInjector.injectMPointRepo(instance, userPointRepoProvider.get());
      return instance;
    }

    private RecommendAPI getRecommendAPI() {
      // A new RecommendAPI per dialog. Device id is the only String argument here, and the same
      // API scheduler provider is also used for OrderAPI.
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }
  }

  private final class ScoreDialogFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindScoreDialogFragment.ScoreDialogFragmentSubcomponent {

    private ScoreDialogFragmentSubcomponentImpl(ScoreDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ScoreDialogFragment scoreDialogFragment) {
      injectScoreDialogFragment(scoreDialogFragment);
    }

    private ScoreDialogFragment injectScoreDialogFragment(ScoreDialogFragment instance) {
      // ScoreDialogFragment gets only the OpusManager, so every other dependency reaches it
      // through that object.
      ScoreDialogFragment_MembersInjector.injectMOpusManager(instance, getOpusManager());
      return instance;
    }

    private OpusManager getOpusManager() {
      // Both the OpusManager and the OpusAPI inside it are built fresh for each
      // ScoreDialogFragment. It receives the opus cache directory, not the general cache directory
      // that UpgradeManager gets. Both are Provider<File>, so mixing them up would still compile.
      return new OpusManager(getOpusAPI(), provideOpusCacheDirProvider.get(), getPhoneAPI(), userRepoProvider.get(), mcUserRepoProvider.get());
    }

    private OpusAPI getOpusAPI() {
      return new OpusAPI(provideOpusServiceProvider.get());
    }
  }

  private final class UpgradeDialogFragmentSubcomponentImpl implements
      FragmentInjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent {

    private UpgradeDialogFragmentSubcomponentImpl(UpgradeDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UpgradeDialogFragment upgradeDialogFragment) {
      injectUpgradeDialogFragment(upgradeDialogFragment);
    }

    private UpgradeDialogFragment injectUpgradeDialogFragment(UpgradeDialogFragment instance) {
      // The UpgradeManager is created per dialog, so each upgrade dialog works with its own
      // instance.
      UpgradeDialogFragment_MembersInjector.injectMUpgradeManager(instance, getUpgradeManager());
      return instance;
    }

    private UpgradeManager getUpgradeManager() {
      // App version and channel id are both Strings, passed in that order. Swapping them compiles
      // but hands UpgradeManager the wrong values.
      return UpgradeManager_Factory.newUpgradeManager(upgradeAPIProvider.get(), provideOkhttpClientProvider.get(), provideCacheDirProvider.get(), provideAppVersionProvider.get(), provideChannelIdProvider.get());
    }
  }

  /**
   * These providers are shared by every fragment subcomponent in this class. Several have the same
   * type: three Provider<String> and two Provider<File> besides the H5 URL. Only the field name
   * ties each value to its use, so a wrong field in a constructor call is not caught by the
   * compiler.
   */
  private Provider<Scheduler> provideApiSchedulerProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<String> provideAppVersionProvider;

  private Provider<String> provideDeviceIdProvider;

  private Provider<String> provideChannelIdProvider;

  private Provider<File> provideCacheDirProvider;

  private Provider<File> provideOpusCacheDirProvider;

  private Provider<String> provideH5BaseUrlProvider;

  private Provider<IOrderService> provideOrderServiceProvider;

  private Provider<AppCacheInfo> provideXGPushInfoProvider;

  private Provider<IOpusService> provideOpusServiceProvider;

  private Provider<ApiResRepo> apiResRepoProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<McUserRepo> mcUserRepoProvider;

  /**
   * Builders hold only the fragment passed to seedInstance. Calling seedInstance again replaces
   * the earlier fragment.
   */
  private final class RecommendFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindRecommendFragment.RecommendFragmentSubcomponent.Builder {
    private RecommendFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindRecommendFragment.RecommendFragmentSubcomponent build() {
      // build() fails with IllegalStateException when seedInstance was never called. A
      // subcomponent is therefore never created without its fragment. The same check appears in
      // every builder below.
      if (seedInstance == null) {
        throw new IllegalStateException(RecommendFragment.class.getCanonicalName() + " must be set");
      }
      return new RecommendFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendFragment fragment) {
      // A null fragment is rejected here, via Preconditions.checkNotNull throwing
      // NullPointerException, rather than surfacing later in build().
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class KtvFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindKtvFragment.KtvFragmentSubcomponent.Builder {
    private KtvFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindKtvFragment.KtvFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(KtvFragment.class.getCanonicalName() + " must be set");
      }
      return new KtvFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KtvFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ChildSongFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent.Builder {
    private ChildSongFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChildSongFragment.class.getCanonicalName() + " must be set");
      }
      return new ChildSongFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChildSongFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class DanceFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindDanceFragment.DanceFragmentSubcomponent.Builder {
    private DanceFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindDanceFragment.DanceFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DanceFragment.class.getCanonicalName() + " must be set");
      }
      return new DanceFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DanceFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ConcertFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent.Builder {
    private ConcertFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConcertFragment.class.getCanonicalName() + " must be set");
      }
      return new ConcertFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConcertFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class PayDialogFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindPayDialogFragment.PayDialogFragmentSubcomponent.Builder {
    private PayDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindPayDialogFragment.PayDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PayDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new PayDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class FansFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindFansFragment.FansFragmentSubcomponent.Builder {
    private FansFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindFansFragment.FansFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FansFragment.class.getCanonicalName() + " must be set");
      }
      return new FansFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FansFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class WorksGiftFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindWorksGiftFragment.WorksGiftFragmentSubcomponent.Builder {
    private WorksGiftFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindWorksGiftFragment.WorksGiftFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorksGiftFragment.class.getCanonicalName() + " must be set");
      }
      return new WorksGiftFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorksGiftFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class BackRecommendDialogFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindBackRecommendDialogFragment.BackRecommendDialogFragmentSubcomponent.Builder {
    private BackRecommendDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindBackRecommendDialogFragment.BackRecommendDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BackRecommendDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new BackRecommendDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BackRecommendDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ScoreDialogFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindScoreDialogFragment.ScoreDialogFragmentSubcomponent.Builder {
    private ScoreDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindScoreDialogFragment.ScoreDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScoreDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ScoreDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScoreDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class UpgradeDialogFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.Builder {
    private UpgradeDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpgradeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new UpgradeDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpgradeDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }
}
