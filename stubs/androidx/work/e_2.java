package androidx.work;

import java.util.Collections;
import java.util.Map;

/** Stand-in for WorkManager's shrunk data; c is the empty one. */
public final class e_2 {
    public static final e_2 c = new e_2(Collections.emptyMap());

    public final Map<String, Object> values;

    public e_2(Map<String, Object> values) {
        this.values = values;
    }
}
