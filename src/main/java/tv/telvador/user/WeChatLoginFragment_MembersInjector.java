/*
 * Injects a UserRepo into WeChatLoginFragment by writing its package-private field, calling the
 * provider once on each injectMembers call.
 */
package tv.telvador.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.UserRepo;

public final class WeChatLoginFragment_MembersInjector implements MembersInjector<WeChatLoginFragment> {

    private final Provider<UserRepo> mUserRepoProvider;

    public WeChatLoginFragment_MembersInjector(Provider<UserRepo> mUserRepoProvider) {
        this.mUserRepoProvider = mUserRepoProvider;
    }

    public static MembersInjector<WeChatLoginFragment> create(Provider<UserRepo> mUserRepoProvider) {
        return new WeChatLoginFragment_MembersInjector(mUserRepoProvider);
    }

    @Override
    public void injectMembers(WeChatLoginFragment instance) {
        injectMUserRepo(instance, mUserRepoProvider.get());
    }

    /**
     * Static, so a caller that already holds a UserRepo can set the field without creating an
     * injector.
     */
    public static void injectMUserRepo(WeChatLoginFragment instance, UserRepo mUserRepo) {
        instance.mUserRepo = mUserRepo;
    }
}
