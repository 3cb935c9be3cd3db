package androidx.fragment.app;

import android.os.Bundle;

/** Stand-in for fragment's shrunk result listener: told a result bundle for its request key. */
public interface f0_2 {
    void c(Bundle result, String requestKey);
}
