package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

/** Stand-in for WorkManager's shrunk worker: what it runs with, and its result kinds. */
public abstract class ListenableWorker {
    public final Context applicationContext;
    public final WorkerParameters c;
    public final UUID id;
    public final Data inputData;
    public final WorkerFactory workerFactory;
    public final Executor backgroundExecutor;

    protected ListenableWorker(Context context, WorkerParameters parameters, WorkerFactory workerFactory, Executor backgroundExecutor) {
        this.applicationContext = context;
        this.c = parameters;
        this.id = parameters.id;
        this.inputData = parameters.inputData;
        this.workerFactory = workerFactory;
        this.backgroundExecutor = backgroundExecutor;
    }

    /** Starts the work; the future is set to its Result. */
    public abstract p2.a_2 startWork();

    /**
     * These results carry no output data, unlike WorkManager's, whose Success and Failure results
     * hold a Data.
     */
    public abstract static class Result {
        public static final class Success extends Result {
        }

        public static final class Retry extends Result {
        }

        public static final class Failure extends Result {
        }
    }
}
