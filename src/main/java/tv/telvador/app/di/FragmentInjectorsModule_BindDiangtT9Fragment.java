/*
 * Gives DiangtT9Fragment its injector: the nested subcomponent's Builder is placed in the map of
 * fragment injector factories under the DiangtT9Fragment key, and a new subcomponent built from it
 * injects each fragment instance.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.diangt.DiangtT9Fragment;

@Module(subcomponents = FragmentInjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindDiangtT9Fragment {
  private FragmentInjectorsModule_BindDiangtT9Fragment() {}

  /**
   * Binds only maps the builder onto the factory type; it creates nothing and never runs as a
   * method.
   */
  @Binds
  @IntoMap
  @FragmentKey(DiangtT9Fragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DiangtT9FragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DiangtT9FragmentSubcomponent extends AndroidInjector<DiangtT9Fragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiangtT9Fragment> {}
  }
}
