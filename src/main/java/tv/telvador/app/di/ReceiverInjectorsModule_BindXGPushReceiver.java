/*
 * Registers injection for XGPushReceiver: its subcomponent Builder is bound into the
 * dagger.android map of broadcast receiver injector factories, keyed by XGPushReceiver.class.
 */
package tv.telvador.app.di;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

import tv.telvador.app.xg_push.XGPushReceiver;

@Module(subcomponents = ReceiverInjectorsModule_BindXGPushReceiver.XGPushReceiverSubcomponent.class)
public abstract class ReceiverInjectorsModule_BindXGPushReceiver {
  private ReceiverInjectorsModule_BindXGPushReceiver() {}

  /**
   * The key comes from BroadcastReceiverKey, not FragmentKey, so this entry goes into the receiver
   * map; only one entry per key is allowed in that map.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(XGPushReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      XGPushReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface XGPushReceiverSubcomponent extends AndroidInjector<XGPushReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<XGPushReceiver> {}
  }
}
