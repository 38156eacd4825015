/*
 * Provider that builds a fresh VehicleListRepository on each get(), taking a VehicleSignupApi from
 * the wrapped provider every time; create and createRepository are static entry points to the same
 * two steps.
 */
package app.repository;

import app.api.VehicleSignupApi;

import javax.inject.Provider;

public final class VehicleListRepositoryFactory implements Provider {
    private final Provider provider;

    public VehicleListRepositoryFactory(Provider provider) {
        this.provider = provider;
    }

    public static VehicleListRepositoryFactory create(Provider provider) {
        return new VehicleListRepositoryFactory(provider);
    }

    public static VehicleListRepository createRepository(VehicleSignupApi androidSdk) {
        return new VehicleListRepository(androidSdk);
    }

    @Override
    public VehicleListRepository get() {
        return createRepository((VehicleSignupApi) this.provider.get());
    }
}
