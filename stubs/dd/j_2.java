package dd;

/** Stand-in for the shrunk string helpers: p0 tells whether the text ends with the suffix. */
public final class j_2 {
    private j_2() {
    }

    public static boolean p0(String text, String suffix) {
        return text.endsWith(suffix);
    }
}
