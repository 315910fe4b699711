/*
 * Registers SearchRecommendFragment with dagger.android. The @Binds @IntoMap method puts the
 * subcomponent's Builder into the map of injector factories under SearchRecommendFragment.class.
 * When the fragment is injected, the dispatching injector looks up that key, builds the
 * subcomponent and fills the fragment's @Inject members.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.search.rmtj.SearchRecommendFragment;

/** A {@linkplain dagger.Module} which binds {@link SearchRecommendFragment}. */
@dagger.Module(subcomponents =
FragmentInjectorsModule_BindSearchRecommendFragment.SearchRecommendFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindSearchRecommendFragment {
    /**
     * The private constructor blocks instantiation; the abstract module only carries binding
     * declarations.
     */
    private FragmentInjectorsModule_BindSearchRecommendFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(SearchRecommendFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SearchRecommendFragmentSubcomponent.Builder builder);

    /** Subcomponent */
    @Subcomponent
    public interface SearchRecommendFragmentSubcomponent
            extends AndroidInjector<SearchRecommendFragment> {
        /**
         * Dagger implements this Builder; since AndroidInjector.Builder implements
         * AndroidInjector.Factory, it can serve as the bound factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchRecommendFragment> {}
    }
}
