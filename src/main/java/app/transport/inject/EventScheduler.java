/*
 * Schedules transport events through an executor. schedule only hands the work to the executor.
 * There, the destination's backend name is looked up in the registry, that backend decorates the
 * event, and a store-then-schedule step goes to the dispatcher. The callback gets an
 * IllegalArgumentException for an unknown backend, the caught exception for any other failure, and
 * null once the step has been handed to the dispatcher.
 */
package app.transport.inject;

import app.request.CalendarDayViewFinishedFragmentSubcomponent;
import app.transport.backends.BackendRegistry;
import app.transport.backends.TransportBackend;
import app.transport.runtime.EventDestination;
import app.transport.runtime.MapFragmentSubcomponent;
import app.transport.runtime.TransportEvent;
import app.transport.store.EventStore;
import app.transport.sync.EventDispatcher;
import app.transport.work.ProfileFragmentSubcomponent;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler implements SchedulingStrategy {
    /**
     * Log lines are filed under MapFragmentSubcomponent's class name, not this class's.
     */
    private static final Logger LOGGER = Logger.getLogger(MapFragmentSubcomponent.class.getName());
    private final Executor executor;
    private final EventDispatcher dispatcher;
    private final BackendRegistry backendRegistry;
    private final ProfileFragmentSubcomponent backend;
    private final EventStore eventStore;

    public EventScheduler(Executor executor, BackendRegistry backendRegistry, ProfileFragmentSubcomponent backend, EventStore eventStore, EventDispatcher dispatcher) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.backend = backend;
        this.eventStore = eventStore;
        this.dispatcher = dispatcher;
    }

    /**
     * Passed to the dispatcher as a lambda. It persists the event first and then calls
     * backend.schedule for the same destination; the null return carries no result.
     */
    private Object storeAndDispatch(EventDestination destination, TransportEvent event) {
        this.eventStore.persist(destination, event);
        this.backend.schedule(destination, 1);
        return null;
    }

    @Override
    public void schedule(EventDestination destination, TransportEvent event, CalendarDayViewFinishedFragmentSubcomponent callback) {
        this.executor.execute(() -> scheduleEvent(destination, callback, event));
    }

    // Decorates the event with its destination's backend, stores it and reports the outcome to the callback.
    private void scheduleEvent(EventDestination destination, CalendarDayViewFinishedFragmentSubcomponent callback, TransportEvent event) {
        String message;
        try {
            TransportBackend transportBackend = this.backendRegistry.get(destination.getBackendName());
            if (transportBackend == null) {
                message = String.format("Transport backend '%s' is not registered", destination.getBackendName());
                LOGGER.warning(message);
                callback.onScheduled(new IllegalArgumentException(message));
                return;
            }
            TransportEvent decoratedEvent = transportBackend.decorate(event);
            this.dispatcher.dispatch(() -> this.storeAndDispatch(destination, decoratedEvent));
            // Null tells the callback the work was accepted, and it is sent as soon as dispatch
            // returns.
            callback.onScheduled(null);
        } catch (Exception e2) {
            LOGGER.warning("Error scheduling event " + e2.getMessage());
            callback.onScheduled(e2);
        }

    }
}
