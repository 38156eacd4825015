/*
 * Supplies an EncoderConfig on each get() call by reading a TransportInput from its single
 * provider and handing it to provideEncoder, which builds the config with EncoderModule.create and
 * passes it through NullChecks.requireNonNull with a message for a null result.
 */
package app.transport.inject;

import app.di.InstanceFactory;
import app.di.NullChecks;
import app.inject.Provider;
import app.transport.support.TransportInput;
import app.transport.work.EncoderConfig;

public final class EncoderFactory implements InstanceFactory {
    private final Provider inputProvider;

    public EncoderFactory(Provider inputProvider) {
        this.inputProvider = inputProvider;
    }

    public static EncoderFactory create(Provider inputProvider) {
        return new EncoderFactory(inputProvider);
    }

    public static EncoderConfig provideEncoder(TransportInput input) {
        return (EncoderConfig) NullChecks.requireNonNull(EncoderModule.create(input), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EncoderConfig get() {
        return provideEncoder((TransportInput) this.inputProvider.get());
    }
}
