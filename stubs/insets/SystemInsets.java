package insets;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

import geometry.Edges;

/** Stand-in: a view's window insets, asked for by a mask of androidx.core's inset types. */
public final class SystemInsets {
    public final WindowInsetsCompat insets;
    public final Impl impl;

    public SystemInsets(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl();
    }

    public Edges getInsets(int typeMask) {
        return Edges.of(insets.getInsets(typeMask));
    }

    public final class Impl {
        public Edges getIgnoringVisibility(int typeMask) {
            return Edges.of(insets.getInsetsIgnoringVisibility(typeMask));
        }

        public DisplayCutoutCompat cutout() {
            return insets.getDisplayCutout();
        }
    }
}
