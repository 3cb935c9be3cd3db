package androidx.appcompat.widget;

/** Stand-in for appcompat's shrunk tooltip handler: a hides the tooltip. */
public class m1_2 {
    public boolean showing = true;

    public void a() {
        showing = false;
    }
}
