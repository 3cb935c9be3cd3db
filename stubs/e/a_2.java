package e;

/** Stand-in for the shrunk activity result contract. */
public final class a_2 {
    private a_2() {
    }

    /** A result known without launching anything. */
    public static final class a_3 {
        public final Object a;

        public a_3(Object value) {
            a = value;
        }
    }
}
