/*
 * Dagger factory that builds a new PhoneAPI on every get, taking IPhoneService from the provider
 * at that moment. No instance is cached here.
 */
package tv.telvador.data.api.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneAPI_Factory implements Factory<PhoneAPI> {
    private final Provider<IPhoneService> phoneServiceProvider;

    public PhoneAPI_Factory(Provider<IPhoneService> phoneServiceProvider) {
        // This check runs only with Java assertions enabled; otherwise a null provider is stored
        // and fails at get.
        assert phoneServiceProvider != null;
        this.phoneServiceProvider = phoneServiceProvider;
    }

    @Override
    public PhoneAPI get() {
        PhoneAPI instance = new PhoneAPI(phoneServiceProvider.get());
        return instance;
    }

    public static Factory<PhoneAPI> create(Provider<IPhoneService> phoneServiceProvider) {
        return new PhoneAPI_Factory(phoneServiceProvider);
    }
}
