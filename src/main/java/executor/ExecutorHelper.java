package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background work of the face SDK glue (model downloads) on one shared pool. */
public class ExecutorHelper {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
