/*
 * A Dagger factory that builds an ApiResRepo from providers of its DAO, Gson and MainAPI. create
 * only wraps the three providers. Each get() call pulls a value from every provider and constructs
 * a new ApiResRepo, so any sharing of one instance depends on how this factory is used.
 */
package tv.telvador.data.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.database.api.ApiResDao;

public final class ApiResRepo_Factory implements Factory<ApiResRepo> {
  private final Provider<ApiResDao> apiResDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MainAPI> mainAPIProvider;

  public ApiResRepo_Factory(
      Provider<ApiResDao> apiResDaoProvider,
      Provider<Gson> gsonProvider,
      Provider<MainAPI> mainAPIProvider) {
    this.apiResDaoProvider = apiResDaoProvider;
    this.gsonProvider = gsonProvider;
    this.mainAPIProvider = mainAPIProvider;
  }

  @Override
  public ApiResRepo get() {
    // The arguments follow the ApiResRepo constructor order: DAO, Gson, then API.
    return new ApiResRepo(apiResDaoProvider.get(), gsonProvider.get(), mainAPIProvider.get());
  }

  public static ApiResRepo_Factory create(
      Provider<ApiResDao> apiResDaoProvider,
      Provider<Gson> gsonProvider,
      Provider<MainAPI> mainAPIProvider) {
    return new ApiResRepo_Factory(apiResDaoProvider, gsonProvider, mainAPIProvider);
  }
}
