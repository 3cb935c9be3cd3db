package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in: sets a view's insets listener through androidx.core. */
public final class Views {
    private Views() {
    }

    public static final class Compat {
        private Compat() {
        }

        public static void setInsetsListener(View view, InsetsListener listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener == null ? null
                    : (v, insets) -> listener.onApplyInsets(v, new SystemInsets(insets)).insets);
        }
    }
}
