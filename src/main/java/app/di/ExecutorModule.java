package app.di;

import e4.a_2;
import W3.c_2;

import java.util.concurrent.Executor;

public abstract class ExecutorModule implements a_2<Executor> {

    /**
     * Each call makes a new single-thread executor through DatabaseModule.
     */
    public static Executor provideExecutor(DatabaseModule dbModule) {
        return c_2.c(dbModule.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
