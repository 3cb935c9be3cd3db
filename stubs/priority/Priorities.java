package priority;

/** Stand-in: delivery priorities, by their stored value. */
public enum Priorities {
    DEFAULT, VERY_LOW, HIGHEST;

    public static Priorities fromValue(int value) {
        return values()[value];
    }
}
