package com.google.android.material.sidesheet;

/**
 * Stand-in for the side sheet's behavior (Material 1.4.0 has none): its drag helper (i), its
 * state (h, 2 while settling) and t, which sets the state.
 */
public class SideSheetBehavior {
    public DragHelper i;
    public int h = 0;

    public void t(int state) {
        h = state;
    }

    /** Whether settling goes on. */
    public interface DragHelper {
        boolean g();
    }

    /** Settles the sheet to the state a; b is set while a settle is posted. */
    public static class b_2 {
        public final SideSheetBehavior this$0;
        public int a;
        public boolean b = false;

        public b_2(SideSheetBehavior behavior, int state) {
            this$0 = behavior;
            a = state;
        }

        public void a(int state) {
            a = state;
            b = true;
        }
    }
}
