package shrunk.activity;

import androidx.activity.i0_2;

import java.util.ArrayList;

/**
 * Stand-in for the shrunk members of androidx.activity.OnBackPressedDispatcher: its callbacks (c),
 * the one a back gesture is in progress for (d), the gesture's cancel (c()) and end (d()), and
 * the update of whether any callback is enabled (f()).
 */
public class OnBackPressedDispatcher {
    public final ArrayList<i0_2> c = new ArrayList<>();
    public i0_2 d;
    public boolean hasEnabledCallbacks = false;

    /** The back gesture was cancelled: its callback is told, and none is in progress. */
    public void c() {
        i0_2 callback = d;
        d = null;
        if (callback != null) callback.handleOnBackCancelled();
    }

    /** Back was pressed: the callback in progress, else the newest enabled one, handles it. */
    public void d() {
        // When neither an in-progress nor an enabled callback is found, this stub does nothing,
        // unlike androidx.activity, whose dispatcher then runs its fallback runnable.
        i0_2 callback = d;
        d = null;
        for (int i = c.size() - 1; callback == null && i >= 0; i--) if (c.get(i).a) callback = c.get(i);
        if (callback != null) callback.handleOnBackPressed();
    }

    public void f() {
        hasEnabledCallbacks = false;
        for (i0_2 callback : c) hasEnabledCallbacks |= callback.a;
    }
}
