/*
 * Hands out Play services Tasks of T, one of them with a force-reload flag.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskSource<T> {

    Task<T> getTask();

    Task<T> fetchTask(boolean forceReload);
}
