package androidx.work;

import android.util.Log;

/** Stand-in for WorkManager's shrunk logger: a (debug), b (error with its cause) and c (info), to Android's log. */
public class Logger {
    private static final Logger instance = new Logger();

    public static Logger get() {
        return instance;
    }

    /**
     * Always logs; WorkManager's logger skips levels below the minimum.
     */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void b(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    public void c(String tag, String message) {
        Log.i(tag, message);
    }
}
