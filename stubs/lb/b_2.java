package lb;

/** Stand-in for the premium library's configuration keys, with their defaults; z is the privacy policy address. */
public final class b_2 {
    public static final b_2 z = new b_2("privacy_policy_url", "");

    public final String name;
    public final String defaultValue;

    public b_2(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
