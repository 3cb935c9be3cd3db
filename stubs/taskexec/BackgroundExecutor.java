package taskexec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in: runs tasks one at a time off the main thread. */
public final class BackgroundExecutor implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
