package trackers;

import android.content.Context;

import taskexec.BackgroundExecutor;

/** Stand-in: tracks whether the device is charging, with the application context, on the executor. */
public class ChargingStateTracker {
    public final Context context;
    public final BackgroundExecutor executor;

    public ChargingStateTracker(Context context, BackgroundExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
