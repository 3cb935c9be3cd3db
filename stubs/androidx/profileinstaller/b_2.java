package androidx.profileinstaller;

/** Stand-in for the shrunk profile installer's diagnostics, handing results to its callback (c). */
public final class b_2 {
    public final c_2.c_3 c;

    public b_2(c_2.c_3 callback) {
        c = callback;
    }
}
