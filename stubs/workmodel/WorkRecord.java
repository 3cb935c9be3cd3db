package workmodel;

import androidx.work.e_2;

import java.util.List;

/** Stand-in: a work's stored record. */
public final class WorkRecord {
    private WorkRecord() {
    }

    /** A work's status as stored: progress is a list that holds at most one entry. */
    public static final class StatusEntry {
        public final String id;
        public final String state;
        public final e_2 output;
        public final List<String> tags;
        public final List<e_2> progress;
        public final int runAttemptCount;
        public final int generation;

        public StatusEntry(String id, String state, e_2 output, List<String> tags, List<e_2> progress, int runAttemptCount, int generation) {
            this.id = id;
            this.state = state;
            this.output = output;
            this.tags = tags;
            this.progress = progress;
            this.runAttemptCount = runAttemptCount;
            this.generation = generation;
        }
    }
}
