package a;

import androidx.lifecycle.Lifecycle;

/** Stand-in for the premium library's launch on a lifecycle: the block runs while it is created. */
public final class a_2 {
    private a_2() {
    }

    public static void m(Lifecycle scope, Object context, Object start, Runnable block, int defaults) {
        if (scope.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) block.run();
    }
}
