/*
 * Declares through @ContributesAndroidInjector that XGPushReceiver instances get their own
 * dagger.android injector subcomponent.
 */
package tv.telvador.app.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import tv.telvador.app.xg_push.XGPushReceiver;

@Module
abstract class ReceiverInjectorsModule {
  @ContributesAndroidInjector
  abstract XGPushReceiver bindXGPushReceiver();
}
