package i5;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the crash reporter's proxy to its native component (b), set once it is available. */
public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
