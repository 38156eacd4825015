package app.repository;

import app.api.VehicleSignupApi;

import di.DependencyProvider;

/**
 * Builds a new VehicleListRepository on every get(), from whatever api the wrapped provider
 * returns at that moment; nothing is cached.
 */
public final class VehicleListRepositoryFactory implements DependencyProvider {
    private final DependencyProvider provider;

    public VehicleListRepositoryFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    public static VehicleListRepositoryFactory create(DependencyProvider provider) {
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
