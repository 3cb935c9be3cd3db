package p9;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a shrunk holder of subscriptions. */
public class e_2 {
    public final List<t7.d_2> subscriptions = new ArrayList<>();
}
