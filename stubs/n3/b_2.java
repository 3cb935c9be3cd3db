package n3;

import java.util.List;

/** Stand-in for a shrunk supplier of a list. */
public final class b_2 {
    public interface a_2<T> {
        List<?> a();
    }
}
