package androidx.work.impl.background.systemalarm;

/**
 * Stand-in for WorkManager's shrunk handler of one work id (e) whose delay is met: its state (i,
 * 0 until started), its dispatcher (f) with the processor that starts work (f.f) and the work
 * timer (f.e), its start token (n); c() stops the work.
 */
public class DelayMetCommandHandler {
    public static final String o = "DelayMetCommandHandler";

    public int i = 0;
    public final String e;
    public final Dispatcher f;
    public final Object n = new Object();
    public int stops = 0;

    public DelayMetCommandHandler(String workId, Dispatcher dispatcher) {
        e = workId;
        f = dispatcher;
    }

    public void c() {
        stops++;
    }

    public static final class Dispatcher {
        public final Processor f;
        public final o2.d0_2 e;

        public Dispatcher(Processor processor, o2.d0_2 timer) {
            f = processor;
            e = timer;
        }
    }

    /** Starts the work for a token; false when it can't. */
    public interface Processor {
        boolean j(Object token, Object runtimeExtras);
    }
}
