package trackers;

import android.content.Context;

import taskexec.BackgroundExecutor;

/** Stand-in: tracks whether storage is low, with the application context, on the executor. */
public class StorageStateTracker {
    public final Context context;
    public final BackgroundExecutor executor;

    public StorageStateTracker(Context context, BackgroundExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
