package androidx.work;

import java.util.List;
import java.util.UUID;

/** Stand-in for WorkManager's shrunk work info. */
public final class x_2 {
    public final UUID id;
    public final String state;
    public final e_2 output;
    public final List<String> tags;
    public final e_2 progress;
    public final int runAttemptCount;
    public final int generation;

    public x_2(UUID id, String state, e_2 output, List<String> tags, e_2 progress, int runAttemptCount, int generation) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.tags = tags;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
    }
}
