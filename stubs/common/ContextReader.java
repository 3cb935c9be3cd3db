package common;

import android.content.Context;

/** Stand-in: reads the app's target SDK version as text. */
public interface ContextReader {
    String getTargetSdkVersion(Context context);
}
