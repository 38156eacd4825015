/*
 * Static hook that returns DatabaseModule's executor after a null check; each call yields a new
 * single-thread executor, and get() stays abstract.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public abstract class ExecutorModule implements Provider<Executor> {

    public static Executor provideExecutor(DatabaseModule dbModule) {
        return Preconditions.checkNotNullFromProvides(dbModule.provideExecutor());
    }
}
