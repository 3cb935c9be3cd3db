package stored;

/** Stand-in: matches the paths whose last part is a key. */
public final class KeyMatcher {
    public final String key;

    public KeyMatcher(String key) {
        this.key = key;
    }

    public boolean matches(String path) {
        return path.equals(key) || path.endsWith("/" + key);
    }
}
