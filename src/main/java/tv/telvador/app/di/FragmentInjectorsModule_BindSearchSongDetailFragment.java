/*
 * Registers SearchSongDetailFragment with dagger.android. The @Binds @IntoMap method stores the
 * subcomponent's Builder in the injector-factory map under SearchSongDetailFragment.class. On
 * injection the dispatching injector finds that entry, builds a
 * SearchSongDetailFragmentSubcomponent and injects the fragment. Without this module in a parent
 * component, no factory exists for that key.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.search.search_result.SearchSongDetailFragment;

/** A {@linkplain dagger.Module} which binds {@link SearchSongDetailFragment}. */
@dagger.Module(subcomponents =
FragmentInjectorsModule_BindSearchSongDetailFragment.SearchSongDetailFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindSearchSongDetailFragment {
    /**
     * The private constructor blocks instantiation; the module holds only binding declarations.
     */
    private FragmentInjectorsModule_BindSearchSongDetailFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(SearchSongDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SearchSongDetailFragmentSubcomponent.Builder builder);

    /** Subcomponent */
    @Subcomponent
    public interface SearchSongDetailFragmentSubcomponent
            extends AndroidInjector<SearchSongDetailFragment> {
        /**
         * Dagger implements this Builder, which doubles as the AndroidInjector.Factory bound
         * above.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchSongDetailFragment> {}
    }
}
