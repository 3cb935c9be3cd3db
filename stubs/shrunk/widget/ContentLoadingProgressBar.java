package shrunk.widget;

import android.content.Context;

/** Stand-in for androidx.core's ContentLoadingProgressBar with its shrunk member e, the least time (ms) it shows. */
public class ContentLoadingProgressBar extends androidx.core.widget.ContentLoadingProgressBar {
    public static final int e = 500;

    public ContentLoadingProgressBar(Context context) {
        super(context);
    }
}
