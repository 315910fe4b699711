/*
 * Dagger members injector for H5HQActivity: injectMembers takes one string from the provider at
 * injection time and writes it into the activity's h5BaseUrl field.
 */
package tv.telvador.h5;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5HQActivity_MembersInjector implements MembersInjector<H5HQActivity> {
  private final Provider<String> h5BaseUrlProvider;

  public H5HQActivity_MembersInjector(Provider<String> h5BaseUrlProvider) {
    this.h5BaseUrlProvider = h5BaseUrlProvider;
  }

  public static MembersInjector<H5HQActivity> create(Provider<String> h5BaseUrlProvider) {
    return new H5HQActivity_MembersInjector(h5BaseUrlProvider);
  }

  @Override
  public void injectMembers(H5HQActivity instance) {
    injectH5BaseUrl(instance, h5BaseUrlProvider.get());
  }

  /**
   * Writes the field directly, so h5BaseUrl must stay non-private.
   */
  public static void injectH5BaseUrl(H5HQActivity instance, String h5BaseUrl) {
    instance.h5BaseUrl = h5BaseUrl;
  }
}
