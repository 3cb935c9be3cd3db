package androidx.work;

import java.util.UUID;

/** Stand-in for a worker's parameters: its id and input data. */
public final class WorkerParameters {
    public final UUID id;
    public final Data inputData;

    public WorkerParameters(UUID id, Data inputData) {
        this.id = id;
        this.inputData = inputData;
    }
}
