/*
 * Assigns SongListActivity's two @Inject fields, mMiniProgramAPI and mUserRepo, from providers
 * given at construction. injectMembers calls get() on each provider once per call, then writes the
 * result straight into the field. The fields therefore must not become private, and the activity
 * class must stay in this package.
 */
package tv.telvador.ktv;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.repository.UserRepo;

public final class SongListActivity_MembersInjector implements MembersInjector<SongListActivity> {
    /**
     * get() is called on every injectMembers, so whether activities share one instance depends on
     * how the provider is scoped.
     */
    private final Provider<MiniProgramAPI> mMiniProgramAPIProvider;

    private final Provider<UserRepo> mUserRepoProvider;

    public SongListActivity_MembersInjector(
            Provider<MiniProgramAPI> mMiniProgramAPIProvider,
            Provider<UserRepo> mUserRepoProvider) {
        this.mMiniProgramAPIProvider = mMiniProgramAPIProvider;
        this.mUserRepoProvider = mUserRepoProvider;
    }

    public static MembersInjector<SongListActivity> create(
            Provider<MiniProgramAPI> mMiniProgramAPIProvider,
            Provider<UserRepo> mUserRepoProvider) {
        return new SongListActivity_MembersInjector(
                mMiniProgramAPIProvider, mUserRepoProvider);
    }

    @Override
    public void injectMembers(SongListActivity instance) {
        injectMMiniProgramAPI(instance, mMiniProgramAPIProvider.get());
        injectMUserRepo(instance, mUserRepoProvider.get());
    }

    /**
     * These static setters write one field at a time, so a caller can inject a value without going
     * through the providers.
     */
    public static void injectMMiniProgramAPI(SongListActivity instance,
            MiniProgramAPI mMiniProgramAPI) {
        instance.mMiniProgramAPI = mMiniProgramAPI;
    }

    public static void injectMUserRepo(SongListActivity instance,
            UserRepo mUserRepo) {
        instance.mUserRepo = mUserRepo;
    }
}
