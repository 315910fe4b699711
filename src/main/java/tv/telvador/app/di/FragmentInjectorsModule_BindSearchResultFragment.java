/*
 * Registers SearchResultFragment with dagger.android by binding its subcomponent Builder into the
 * injector-factory map under SearchResultFragment.class. Injecting the fragment looks up that key,
 * creates a SearchResultFragmentSubcomponent and injects its @Inject members. The module only
 * takes effect once a parent component includes it.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.search.search_result.SearchResultFragment;

/** A {@linkplain dagger.Module} which binds {@link SearchResultFragment}. */
@dagger.Module(subcomponents =
FragmentInjectorsModule_BindSearchResultFragment.SearchResultFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindSearchResultFragment {
    /**
     * The private constructor blocks instantiation; only the abstract binding below is used.
     */
    private FragmentInjectorsModule_BindSearchResultFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(SearchResultFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SearchResultFragmentSubcomponent.Builder builder);

    /** Subcomponent */
    @Subcomponent
    public interface SearchResultFragmentSubcomponent
            extends AndroidInjector<SearchResultFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {}
    }
}
