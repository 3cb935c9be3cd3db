package report;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in: a report's list of records. */
public final class ReportList<T> extends ArrayList<T> {
    public ReportList(Collection<T> items) {
        super(items);
    }
}
