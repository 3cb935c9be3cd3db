package p2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk settable future: its value (c), set once by h; listeners run on their
 * executors once it is set. A cancelled future holds a b_2.
 */
public class a_2 {
    public volatile Object c;
    private final List<Runnable> listeners = new ArrayList<>();

    public synchronized boolean h(Object value) {
        // Null leaves it unset here; AndroidX's AbstractFuture completes with null.
        if (c != null) return false;
        c = value;
        for (Runnable listener : listeners) listener.run();
        listeners.clear();
        return true;
    }

    public synchronized void addListener(Runnable listener, Executor executor) {
        Runnable run = () -> executor.execute(listener);
        if (c != null) run.run();
        else listeners.add(run);
    }

    /** The value of a cancelled future. */
    public static final class b_2 {
    }
}
