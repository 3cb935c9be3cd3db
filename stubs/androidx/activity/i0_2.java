package androidx.activity;

/** Stand-in for the shrunk back callback: enabled (a), and what it does on back and on a cancelled gesture. */
public class i0_2 {
    public boolean a;

    public i0_2(boolean enabled) {
        a = enabled;
    }

    public void handleOnBackPressed() {
    }

    public void handleOnBackCancelled() {
    }
}
