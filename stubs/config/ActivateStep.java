package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

/**
 * Stand-in: once both the fetched and the active task are done, the fetched values become the
 * active ones. The result is true when they did, false when nothing was fetched or it was
 * already active.
 */
public final class ActivateStep implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final RemoteSettings settings;
    public final Task<Map<String, Object>> fetched;
    public final Task<Map<String, Object>> active;

    public ActivateStep(RemoteSettings settings, Task<Map<String, Object>> fetched, Task<Map<String, Object>> active) {
        this.settings = settings;
        this.fetched = fetched;
        this.active = active;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) return Tasks.forResult(false);
        Map<String, Object> values = fetched.getResult();
        if (active.isSuccessful() && values.equals(active.getResult())) return Tasks.forResult(false);
        synchronized (settings.values) {
            settings.values.clear();
            settings.values.putAll(values);
        }
        return Tasks.forResult(true);
    }
}
