package trackers;

import android.content.Context;

import taskexec.BackgroundExecutor;

/** Stand-in: tracks the network state, with the application context, on the executor. */
public class NetworkTracker {
    public final Context context;
    public final BackgroundExecutor executor;

    public NetworkTracker(Context context, BackgroundExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
