package config;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for remote settings: the fetched and the active values, each the result of a task. */
public final class RemoteSettings {
    public final AtomicReference<Task<Map<String, Object>>> fetched = new AtomicReference<>();
    public final AtomicReference<Task<Map<String, Object>>> active = new AtomicReference<>();
    public final Executor executor;
    public final Map<String, Object> values = new HashMap<>();

    public RemoteSettings(Executor executor) {
        this.executor = executor;
    }
}
