package j2;

import java.util.ArrayList;
import java.util.List;

import f2.b0_2;

/** Stand-in for the shrunk constraints tracker: d sets the specs it tracks, c tells if one's constraints are met. */
public final class d_2 {
    public final Object trackers;
    public final Object callback;
    private final List<b0_2.Spec> specs = new ArrayList<>();

    public d_2(Object trackers, Object callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    public void d(List<b0_2.Spec> workSpecs) {
        specs.clear();
        specs.addAll(workSpecs);
    }

    public boolean c(String id) {
        for (b0_2.Spec spec : specs) if (spec.id.equals(id)) return spec.constraintsMet;
        // An untracked id gives false here; WorkManager's tracker gives true.
        return false;
    }
}
