package upload;

import metrics.DroppedLog;
import store.SqlEventStore;

/** Stand-in: uploads stored events, counting what it drops. */
public final class EventUploader {
    public final SqlEventStore eventStore;
    public final DroppedLog metrics;

    public EventUploader(SqlEventStore eventStore, DroppedLog metrics) {
        this.eventStore = eventStore;
        this.metrics = metrics;
    }
}
