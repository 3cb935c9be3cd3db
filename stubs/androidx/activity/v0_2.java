package androidx.activity;

import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the shrunk field checks of the rules: I, a required field is present; J, an
 * optional field is absent or, as text, not blank; v, two values are equal, null equal only to
 * null; w, two lists hold equal values in order, whatever their list type.
 */
public final class v0_2 {
    private v0_2() {
    }

    public static boolean I(Object value) {
        return value != null;
    }

    public static boolean J(Object value) {
        return !(value instanceof String) || !((String) value).trim().isEmpty();
    }

    public static boolean v(Object left, Object right) {
        return Objects.equals(left, right);
    }

    public static boolean w(List<?> left, List<?> right) {
        if (left == null || right == null) return left == right;
        if (left.size() != right.size()) return false;
        for (int i = 0; i < left.size(); i++) if (!Objects.equals(left.get(i), right.get(i))) return false;
        return true;
    }
}
