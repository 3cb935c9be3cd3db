package trackers;

import android.content.Context;

import taskexec.BackgroundExecutor;

/** Stand-in: the network tracker of API 24 and above, by network callbacks. */
public final class CallbackNetworkTracker extends NetworkTracker {
    public CallbackNetworkTracker(Context context, BackgroundExecutor executor) {
        super(context, executor);
    }
}
