package p1;

import android.os.RemoteException;

/**
 * Stand-in for the shrunk multi-instance invalidation client of a database named a: once bound
 * to the service (f), it registers its callback (g), keeps the client id (d) and adds its
 * observer (e) to the tracker (b).
 */
public final class k_2 {
    public final String a;
    public final Tracker b;
    public int d = 0;
    public final Object e;
    public Service f;
    public final Object g;

    public k_2(String name, Tracker tracker, Object observer, Object callback) {
        a = name;
        b = tracker;
        e = observer;
        g = callback;
    }

    public interface Service {
        int q(Object callback, String name) throws RemoteException;
    }

    public interface Tracker {
        void a(Object observer);
    }
}
