package o2;

import android.os.Handler;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's shrunk work timer: time limit runnables (b) and their listeners (c)
 * by work id, kept under d, posted on a's handler; a(id) stops a work id's timer.
 */
public final class d0_2 {
    public static final String e = "WorkTimer";

    public final Runner a;
    public final Map<String, Runnable> b = new HashMap<>();
    public final Map<String, DelayMetCommandHandler> c = new HashMap<>();
    public final Object d = new Object();

    public d0_2(Handler handler) {
        a = new Runner(handler);
    }

    public void a(String workId) {
        synchronized (d) {
            Runnable pending = b.remove(workId);
            if (pending != null) a.a.removeCallbacks(pending);
            c.remove(workId);
        }
    }

    public static final class Runner {
        public final Handler a;

        Runner(Handler handler) {
            a = handler;
        }
    }

    /** The time limit of a work id: once passed, its handler stops the work. */
    public static final class b_2 implements Runnable {
        public final d0_2 timer;
        public final String workId;

        public b_2(d0_2 timer, String workId) {
            this.timer = timer;
            this.workId = workId;
        }

        @Override
        public void run() {
            synchronized (timer.d) {
                if (timer.b.remove(workId) == null) return;
                DelayMetCommandHandler handler = timer.c.remove(workId);
                if (handler != null) handler.c();
            }
        }
    }
}
