package trackers;

import android.content.Context;

import taskexec.BackgroundExecutor;

/** Stand-in: the network tracker below API 24, by connectivity broadcasts. */
public final class LegacyNetworkTracker extends NetworkTracker {
    public LegacyNetworkTracker(Context context, BackgroundExecutor executor) {
        super(context, executor);
    }
}
