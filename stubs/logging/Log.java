package logging;

/** Stand-in: a tagged logger writing to Android's log. */
public final class Log {
    public final String tag;

    private Log(String tag) {
        this.tag = tag;
    }

    public static Log tag(String tag) {
        return new Log(tag);
    }

    public void error(String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }
}
