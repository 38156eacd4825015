/*
 * Builds an EventScheduler from five providers. Each get() call reads the executor, backend
 * registry, backend, event store and dispatcher providers in that order, casts each value and
 * passes them to newEventScheduler. Every call therefore returns a new EventScheduler rather than
 * a shared one.
 */
package app.transport.inject;

import app.di.InstanceFactory;
import app.inject.Provider;
import app.transport.backends.BackendRegistry;
import app.transport.store.EventStore;
import app.transport.sync.EventDispatcher;
import app.transport.work.ProfileFragmentSubcomponent;

import java.util.concurrent.Executor;

public final class EventSchedulerFactory implements InstanceFactory {
    private final Provider dispatcherProvider;
    private final Provider backendRegistryProvider;
    private final Provider backendProvider;
    private final Provider eventStoreProvider;
    private final Provider executorProvider;

    /**
     * Parameters follow the EventScheduler constructor order (executor, registry, backend, store,
     * dispatcher), which differs from the field declaration order; create passes them through
     * unchanged.
     */
    public EventSchedulerFactory(Provider executorProvider, Provider backendRegistryProvider, Provider backendProvider, Provider eventStoreProvider, Provider dispatcherProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.backendProvider = backendProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static EventSchedulerFactory create(Provider executorProvider, Provider backendRegistryProvider, Provider backendProvider, Provider eventStoreProvider, Provider dispatcherProvider) {
        return new EventSchedulerFactory(executorProvider, backendRegistryProvider, backendProvider, eventStoreProvider, dispatcherProvider);
    }

    /**
     * Static, so a caller that already holds the five values can build the scheduler without
     * providers.
     */
    public static EventScheduler newEventScheduler(Executor executor, BackendRegistry backendRegistry, ProfileFragmentSubcomponent backend, EventStore eventStore, EventDispatcher dispatcher) {
        return new EventScheduler(executor, backendRegistry, backend, eventStore, dispatcher);
    }

    @Override
    public EventScheduler get() {
        // The backend provider's value is cast to ProfileFragmentSubcomponent, the same type
        // BackendFactory.get returns in this package.
        return newEventScheduler((Executor) this.executorProvider.get(), (BackendRegistry) this.backendRegistryProvider.get(), (ProfileFragmentSubcomponent) this.backendProvider.get(), (EventStore) this.eventStoreProvider.get(), (EventDispatcher) this.dispatcherProvider.get());
    }
}
