/*
 * Gives SongListDetailActivity its mMiniProgramAPI and mUserRepo from two providers held since
 * construction. Each injectMembers call asks each provider for a value and writes it directly into
 * the field. The activity uses these fields to fetch the sheet and to check the VIP level on
 * clicks.
 */
package tv.telvador.ktv;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.repository.UserRepo;

public final class SongListDetailActivity_MembersInjector implements MembersInjector<SongListDetailActivity> {
    private final Provider<MiniProgramAPI> mMiniProgramAPIProvider;

    /**
     * Read again on every injectMembers, so sharing of the repo across screens follows the
     * provider's scope.
     */
    private final Provider<UserRepo> mUserRepoProvider;

    public SongListDetailActivity_MembersInjector(
            Provider<MiniProgramAPI> mMiniProgramAPIProvider,
            Provider<UserRepo> mUserRepoProvider) {
        this.mMiniProgramAPIProvider = mMiniProgramAPIProvider;
        this.mUserRepoProvider = mUserRepoProvider;
    }

    public static MembersInjector<SongListDetailActivity> create(
            Provider<MiniProgramAPI> mMiniProgramAPIProvider,
            Provider<UserRepo> mUserRepoProvider) {
        return new SongListDetailActivity_MembersInjector(
                mMiniProgramAPIProvider, mUserRepoProvider);
    }

    @Override
    public void injectMembers(SongListDetailActivity instance) {
        injectMMiniProgramAPI(instance, mMiniProgramAPIProvider.get());
        injectMUserRepo(instance, mUserRepoProvider.get());
    }

    /**
     * Static setters write a single field, so a value can be set without constructing the
     * injector.
     */
    public static void injectMMiniProgramAPI(SongListDetailActivity instance,
            MiniProgramAPI mMiniProgramAPI) {
        instance.mMiniProgramAPI = mMiniProgramAPI;
    }

    public static void injectMUserRepo(SongListDetailActivity instance,
            UserRepo mUserRepo) {
        instance.mUserRepo = mUserRepo;
    }
}
