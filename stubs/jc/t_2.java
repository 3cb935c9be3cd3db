package jc;

import java.util.List;

/** Stand-in for the shrunk collection helpers. */
public final class t_2 {
    private t_2() {
    }

    /** The list's first element, or null for a null or empty list. */
    public static Object Z(List<?> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
