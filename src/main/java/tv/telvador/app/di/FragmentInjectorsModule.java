/*
 * Lists, for the dependency graph, the fragment types that receive members injection through
 * dagger-android. Each abstract method annotated with ContributesAndroidInjector makes Dagger
 * create a subcomponent for the returned fragment class, together with a small module that puts
 * that subcomponent's builder into a map of injector factories keyed by the fragment class, as the
 * FragmentInjectorsModule_Bind classes below show. At runtime, injecting a fragment looks up its
 * own class in that map.
 */
package tv.telvador.app.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import tv.telvador.h5.H5PageDialogFragment;
import tv.telvador.h5.PayDialogFragment;
import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment;
import tv.telvador.main.fragment.ChildSongFragment;
import tv.telvador.main.fragment.ConcertFragment;
import tv.telvador.main.fragment.DanceFragment;
import tv.telvador.main.fragment.HaoSYFragment;
import tv.telvador.main.fragment.KtvFragment;
import tv.telvador.main.fragment.RecommendFragment;
import tv.telvador.mocca.maichang.homepage.UserHomePageFragment;
import tv.telvador.mocca.maichang.mclogin.McLoginDialogFragment;
import tv.telvador.mocca.maichang.works_play.UserWorksPlayFragment;
import tv.telvador.mocca.maichang.works_play.fans.FansFragment;
import tv.telvador.mocca.maichang.works_play.gift.SendGiftFragment;
import tv.telvador.mocca.maichang.works_play.works_gift.WorksGiftFragment;
import tv.telvador.playback.dialog.BackRecommendDialogFragment;
import tv.telvador.playback.dialog.RecordPlaybackDialogFragment;
import tv.telvador.playback.dialog.ScoreDialogFragment;
import tv.telvador.playback.diangt.DiangtT9Fragment;
import tv.telvador.playback.diangt.SingerDetailsFragment;
import tv.telvador.playback.fragment.AudioFragment;
import tv.telvador.playback.playback_controller.KtvControlsFragment;
import tv.telvador.playback.playback_controller.NormalControlsFragment;
import tv.telvador.upgrade.UpgradeDialogFragment;
import tv.telvador.user.MembershipTransferFragment;
import tv.telvador.user.WeChatLoginFragment;

/**
 * The module is package-private and abstract with no method bodies; it takes effect only when a
 * component or module in this package includes it. The methods are never called, and their return
 * types must be support-library Fragment subclasses because the map keys use
 * android.support.v4.app.Fragment.
 */
@Module
abstract class FragmentInjectorsModule {
  /**
   * The created module takes its name from the method name: bindChildSongFragment yields
   * FragmentInjectorsModule_BindChildSongFragment.
   */
  @ContributesAndroidInjector
  abstract ChildSongFragment bindChildSongFragment();

  @ContributesAndroidInjector
  abstract H5PageDialogFragment bindH5PageDialogFragment();

  @ContributesAndroidInjector
  abstract PayDialogFragment bindPayDialogFragment();

  @ContributesAndroidInjector
  abstract WeChatLoginFragment bindWeChatLoginFragment();

  @ContributesAndroidInjector
  abstract McLoginDialogFragment bindMcLoginDialogFragment();

  /**
   * Because the method name drives the created module, this one yields
   * FragmentInjectorsModule_BindPhoneUserHomePageFragment even though the type is
   * UserHomePageFragment.
   */
  @ContributesAndroidInjector
  abstract UserHomePageFragment bindPhoneUserHomePageFragment();

  @ContributesAndroidInjector
  abstract UserWorksPlayFragment bindUserWorksFragment();

  @ContributesAndroidInjector
  abstract FansFragment bindFansFragment();

  @ContributesAndroidInjector
  abstract RecommendFragment bindRecommendFragment();

  @ContributesAndroidInjector
  abstract KtvFragment bindKtvFragment();

  @ContributesAndroidInjector
  abstract ConcertFragment bindConcertFragment();

  @ContributesAndroidInjector
  abstract DiangtT9Fragment bindDiangtT9Fragment();

  @ContributesAndroidInjector
  abstract RecordPlaybackDialogFragment bindRecordPlaybackDialogFragment();

  @ContributesAndroidInjector
  abstract DanceFragment bindDanceFragment();

  @ContributesAndroidInjector
  abstract AudioFragment bindAudioFragment();

  @ContributesAndroidInjector
  abstract HaoSYFragment bindHaoSYFragment();

  @ContributesAndroidInjector
  abstract BackRecommendDialogFragment bindBackRecommendDialogFragment();

  @ContributesAndroidInjector
  abstract WorksGiftFragment bindWorksGiftFragment();

  @ContributesAndroidInjector
  abstract SendGiftFragment bindSendGiftFragment();

  @ContributesAndroidInjector
  abstract ScoreDialogFragment bindScoreDialogFragment();

  @ContributesAndroidInjector
  abstract SingerDetailsFragment bindSingerDetailsFragment();

  @ContributesAndroidInjector
  abstract MembershipTransferFragment bindMembershipTransferFragment();

  /**
   * Without the bind prefix, this produces FragmentInjectorsModule_UpgradeDialogFragment; renaming
   * any method here renames its created module class.
   */
  @ContributesAndroidInjector
  abstract UpgradeDialogFragment upgradeDialogFragment();

  @ContributesAndroidInjector
  abstract KtvControlsFragment bindPauseKtvControlsFragment();

  @ContributesAndroidInjector
  abstract NormalControlsFragment bindNormalControlsFragment();

  /**
   * Declaring the same fragment type in two methods would put two entries under one map key, which
   * Dagger rejects when building the graph.
   */
  @ContributesAndroidInjector
  abstract MiniProgramQRCodeDialogFragment bindMiniProgramQRCodeDialogFragment();
}
