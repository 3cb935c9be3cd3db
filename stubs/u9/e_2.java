package u9;

/** Stand-in for the shrunk Kotlin unit value. */
public final class e_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private e_2() {
    }
}
