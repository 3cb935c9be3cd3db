package androidx.profileinstaller;

/** Stand-in for the shrunk profile installer. */
public final class c_2 {
    private c_2() {
    }

    /** Told of each result code of an install, with its data. */
    public interface c_3 {
        void b(int code, Object data);
    }
}
