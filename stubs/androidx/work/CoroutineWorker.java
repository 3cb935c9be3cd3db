package androidx.work;

/** Stand-in for WorkManager's shrunk coroutine worker: a cancels its job. */
public class CoroutineWorker {
    public boolean jobCancelled = false;

    public static void a(CoroutineWorker worker) {
        worker.jobCancelled = true;
    }
}
