package androidx.work;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for WorkManager's input data: b reads a string by its key. */
public final class Data {
    public final Map<String, Object> values = new HashMap<>();

    public String b(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
