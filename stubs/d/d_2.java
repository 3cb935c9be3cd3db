package d;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the shrunk activity result registry: request codes to keys (a), callbacks by key
 * (e), parsed (g) and unparsed (f) pending results by key, and the keys launched and waiting (d_4).
 */
public abstract class d_2 {
    public final Map<Integer, String> a = new HashMap<>();
    public final Map<String, a_2> e = new HashMap<>();
    public final Map<String, Object> g = new HashMap<>();
    public final Map<String, Object> f = new HashMap<>();
    public final ArrayList<String> d_4 = new ArrayList<>();

    /**
     * Dispatches a result for a request code: a waiting callback gets it once; with none it is
     * kept under its key. False when no key is registered for the code.
     */
    @SuppressWarnings("unchecked")
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) return false;
        ActivityResult result = new ActivityResult(resultCode, data);
        a_2 callback = e.get(key);
        // The callback gets the raw ActivityResult here; AndroidX's ActivityResultRegistry first
        // passes it through the registered contract's parseResult.
        if (callback != null && callback.a != null && d_4.remove(key)) {
            ((d.a_2<Object>) callback.a).onActivityResult(result);
        } else {
            g.remove(key);
            f.put(key, result);
        }
        return true;
    }

    /** A registered callback. */
    public static final class a_2 {
        public final d.a_2<?> a;

        public a_2(d.a_2<?> callback) {
            a = callback;
        }
    }
}
