/*
 * Supplies a ProfileFragmentSubcomponent built from four providers. Each get() call reads the
 * context, event store, encoder and input providers in that order, casts each value and hands them
 * to provideBackend. provideBackend builds the result with
 * AddElectricVehicleFragmentSubcomponent.create and passes it through NullChecks.requireNonNull
 * with a message for a null result.
 */
package app.transport.inject;

import app.di.InstanceFactory;
import app.di.NullChecks;
import app.inject.Provider;
import app.transport.store.EventStore;
import app.transport.support.TransportInput;
import app.transport.work.EncoderConfig;
import app.transport.work.ProfileFragmentSubcomponent;

import android.content.Context;

public final class BackendFactory implements InstanceFactory {
    private final Provider encoderProvider;
    private final Provider contextProvider;
    private final Provider inputProvider;
    private final Provider eventStoreProvider;

    /**
     * The parameter order (context, event store, encoder, input) differs from the field
     * declaration order, so create and every caller must pass the providers in this parameter
     * order.
     */
    public BackendFactory(Provider contextProvider, Provider eventStoreProvider, Provider encoderProvider, Provider inputProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.encoderProvider = encoderProvider;
        this.inputProvider = inputProvider;
    }

    public static BackendFactory create(Provider contextProvider, Provider eventStoreProvider, Provider encoderProvider, Provider inputProvider) {
        return new BackendFactory(contextProvider, eventStoreProvider, encoderProvider, inputProvider);
    }

    /**
     * Static, so a caller that already holds the four values can build the backend without any
     * providers.
     */
    public static ProfileFragmentSubcomponent provideBackend(Context context, EventStore event, EncoderConfig encoder, TransportInput input) {
        return (ProfileFragmentSubcomponent) NullChecks.requireNonNull(AddElectricVehicleFragmentSubcomponent.create(context, event, encoder, input), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileFragmentSubcomponent get() {
        return provideBackend((Context) this.contextProvider.get(), (EventStore) this.eventStoreProvider.get(), (EncoderConfig) this.encoderProvider.get(), (TransportInput) this.inputProvider.get());
    }
}
