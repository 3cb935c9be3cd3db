package p1;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Stand-in for the shrunk task that hands a delegate's result to the constraint tracking worker
 * (kind 2): Retry if its constraints became unmet, else the delegate's own result.
 */
public final class o_2 implements Runnable {
    public final int kind;
    public final ConstraintTrackingWorker worker;
    public final p2.a_2 result;

    public o_2(int kind, ConstraintTrackingWorker worker, p2.a_2 result) {
        this.kind = kind;
        this.worker = worker;
        this.result = result;
    }

    @Override
    public void run() {
        synchronized (worker.d) {
            // This copies the delegate's value; WorkManager's worker chains the delegate future
            // instead.
            worker.f.h(worker.e ? new ListenableWorker.Result.Retry() : result.c);
        }
    }
}
