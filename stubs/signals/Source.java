package signals;

import android.view.Display;

/** Stand-in: a source of display signals and its callback. */
public final class Source {
    private Source() {
    }

    public interface Callback {
        void onDefaultDisplayChanged(Display display);
    }
}
