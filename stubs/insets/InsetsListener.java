package insets;

import android.view.View;

/** Stand-in: told of a view's insets; what it returns goes on to the view's children. */
public interface InsetsListener {
    SystemInsets onApplyInsets(View view, SystemInsets insets);
}
