package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's shrunk constraint tracking worker: its future (f), the delegate (g),
 * whether constraints became unmet (e) under its lock (d). Its work is androidx.activity.f_2's kind 11.
 */
public class ConstraintTrackingWorker extends ListenableWorker {
    public final p2.a_2 f = new p2.a_2();
    public ListenableWorker g;
    public boolean e = false;
    public final Object d = new Object();

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters, WorkerFactory factory, Executor executor) {
        super(context, parameters, factory, executor);
    }

    @Override
    public p2.a_2 startWork() {
        backgroundExecutor.execute(new androidx.activity.f_2(this, 11));
        return f;
    }
}
