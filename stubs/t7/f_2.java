package t7;

import android.graphics.drawable.Drawable;

/** Stand-in: makes the drawable of a colour. */
public interface f_2 {
    Drawable a(int color);
}
