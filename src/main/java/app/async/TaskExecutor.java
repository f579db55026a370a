/*
 * Runs plain runnables and WeakTask instances on AsyncTask's shared thread pool, so tasks may run
 * in parallel rather than one at a time.
 */
package app.async;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class TaskExecutor {
    public static final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    public static void execute(Runnable runnable){
        executor.execute(runnable);
    }
    public static void executeTask(WeakTask<?> task){
        task.executeOnExecutor(executor);
    }
}
