package r2;

/** Stand-in: the constraint tracking worker's log tag. */
public final class a_2 {
    public static final String a = "ConstraintTrkngWrkr";

    private a_2() {
    }
}
