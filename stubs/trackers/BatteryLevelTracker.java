package trackers;

import android.content.Context;

import taskexec.BackgroundExecutor;

/** Stand-in: tracks whether the battery is low, with the application context, on the executor. */
public class BatteryLevelTracker {
    public final Context context;
    public final BackgroundExecutor executor;

    public BatteryLevelTracker(Context context, BackgroundExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
