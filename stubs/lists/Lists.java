package lists;

import java.util.List;

/** Stand-in: list helpers. */
public final class Lists {
    private Lists() {
    }

    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
