package androidx.activity;

/** Stand-in for the shrunk helpers: a stored value's path (t). */
public final class w0_2 {
    private w0_2() {
    }

    public static String t(String key) {
        return "stored_values/" + key;
    }
}
