package we;

import android.util.Log;

/** Stand-in for the premium library's logger. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String format, Object... args) {
        Log.d("PremiumHelper", String.format(format, args));
    }
}
