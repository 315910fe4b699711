/*
 * Builds the MediaPlayerCenter from a McExoPlayer2, the type the McExoPlayer2 factory in this
 * package produces, by passing the value from mcExoPlayer2Provider to
 * AppModule.provideMediaPlayerCenter. create assembles the factory, and
 * proxyProvideMediaPlayerCenter runs the module call with a player the caller supplies.
 */
package tv.telvador.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.playback.media.McExoPlayer2;
import tv.telvador.playback.media.MediaPlayerCenter;

public final class AppModule_ProvideMediaPlayerCenterFactory implements Factory<MediaPlayerCenter> {
  private final AppModule module;

  private final Provider<McExoPlayer2> mcExoPlayer2Provider;

  public AppModule_ProvideMediaPlayerCenterFactory(
      AppModule module, Provider<McExoPlayer2> mcExoPlayer2Provider) {
    this.module = module;
    this.mcExoPlayer2Provider = mcExoPlayer2Provider;
  }

  @Override
  public MediaPlayerCenter get() {
    // The player is fetched from its provider on each get before the module runs, so whatever that
    // provider returns, new or shared, is what the center receives; a null center throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMediaPlayerCenter(mcExoPlayer2Provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideMediaPlayerCenterFactory create(
      AppModule module, Provider<McExoPlayer2> mcExoPlayer2Provider) {
    return new AppModule_ProvideMediaPlayerCenterFactory(module, mcExoPlayer2Provider);
  }

  public static MediaPlayerCenter proxyProvideMediaPlayerCenter(
      AppModule instance, McExoPlayer2 mcExoPlayer2) {
    return Preconditions.checkNotNull(
        instance.provideMediaPlayerCenter(mcExoPlayer2),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
