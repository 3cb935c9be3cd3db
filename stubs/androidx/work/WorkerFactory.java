package androidx.work;

import android.content.Context;

/** Stand-in: makes the worker of a class name, or null. */
public interface WorkerFactory {
    ListenableWorker a(Context context, String className, WorkerParameters parameters);
}
