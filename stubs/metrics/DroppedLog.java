package metrics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: counts dropped events by reason and source. */
public final class DroppedLog {
    public final Map<String, Long> counts = new HashMap<>();

    public synchronized void recordDropped(long count, Reason reason, String source) {
        counts.merge(reason + "/" + source, count, Long::sum);
    }

    public enum Reason {
        INVALID_PAYLOD, MAX_RETRIES_REACHED, CACHE_FULL
    }
}
