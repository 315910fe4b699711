/*
 * Registers injection for RecommendFragment: the @Binds @IntoMap method stores its subcomponent
 * Builder in the dagger.android fragment injector map under RecommendFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.RecommendFragment;

@Module(subcomponents = FragmentInjectorsModule_BindRecommendFragment.RecommendFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindRecommendFragment {
  private FragmentInjectorsModule_BindRecommendFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RecommendFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RecommendFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RecommendFragmentSubcomponent extends AndroidInjector<RecommendFragment> {
    /**
     * The Builder comes from AndroidInjector.Builder, which is seeded with the RecommendFragment
     * instance to be injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecommendFragment> {}
  }
}
