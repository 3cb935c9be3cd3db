package androidx.appcompat.app;

import android.content.Context;

/** Stand-in for appcompat's shrunk task (kind 1) that reads the app's locales, off the main thread. */
public final class l_2 implements Runnable {
    public final Context context;
    public final int kind;
    public volatile Object locales;

    public l_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        locales = AppCompatDelegate.getApplicationLocales();
    }
}
