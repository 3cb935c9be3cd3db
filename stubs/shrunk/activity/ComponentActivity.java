package shrunk.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk members of androidx.activity.ComponentActivity that the real class
 * lacks: the menu invalidation task, the lifecycle observer, and the fully-drawn executors.
 */
public class ComponentActivity {
    public int menuInvalidations = 0;
    public Lifecycle.Event lastEvent = null;

    /** Invalidates the activity's menu. */
    public static void b(ComponentActivity activity) {
        activity.menuInvalidations++;
    }

    /** Told of each lifecycle event of the activity. */
    public static void f(ComponentActivity activity, LifecycleOwner source, Lifecycle.Event event) {
        activity.lastEvent = event;
    }

    /** The fully-drawn reporter's executor: a pending runnable (d) runs on the next frame. */
    public static class e_2 {
        public Runnable d;
    }

    /** The executor that fully-drawn reports run on: here, at once on the caller's thread. */
    public static class d_2 implements Executor {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
