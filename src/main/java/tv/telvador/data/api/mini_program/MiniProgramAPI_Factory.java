/*
 * Builds MiniProgramAPI in two steps. get() calls the constructor with four provided values, then
 * sets mUserRepo and deviceId through the members injector's static setters. The object is usable
 * only after both steps, since postList and getAllSongSheetInfo read those fields.
 * newMiniProgramAPI() performs only the constructor step and leaves both fields null.
 */
package tv.telvador.data.api.mini_program;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.repository.UserRepo;

public final class MiniProgramAPI_Factory implements Factory<MiniProgramAPI> {
  private final Provider<IMiniProgramService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * The parameter order puts the scheduler provider before the user repository provider, unlike
   * the field order, and create() follows this parameter order.
   */
  public MiniProgramAPI_Factory(
      Provider<IMiniProgramService> serviceProvider,
      Provider<Gson> gsonProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<String> deviceIdProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.userDaoProvider = userDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public MiniProgramAPI get() {
    // The constructor runs first and field injection second, because the setters need an existing
    // instance.
    MiniProgramAPI instance =
        new MiniProgramAPI(
            serviceProvider.get(), gsonProvider.get(), userDaoProvider.get(), schedulerProvider.get());
    MiniProgramAPI_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    MiniProgramAPI_MembersInjector.injectDeviceId(instance, deviceIdProvider.get());
    return instance;
  }

  public static MiniProgramAPI_Factory create(
      Provider<IMiniProgramService> serviceProvider,
      Provider<Gson> gsonProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<String> deviceIdProvider) {
    return new MiniProgramAPI_Factory(
        serviceProvider,
        gsonProvider,
        userDaoProvider,
        schedulerProvider,
        mUserRepoProvider,
        deviceIdProvider);
  }

  public static MiniProgramAPI newMiniProgramAPI(
      IMiniProgramService service, Gson gson, UserDao userDao, Scheduler scheduler) {
    return new MiniProgramAPI(service, gson, userDao, scheduler);
  }
}
