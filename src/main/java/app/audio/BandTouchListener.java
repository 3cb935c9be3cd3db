/*
 * Only toggles the parent's intercept flag; the event itself is never consumed.
 */
package app.audio;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a vertical band's drag from being taken by the scrolling screen; the band itself then
 * handles the touch.
 */
public final class BandTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The flag is held during down and move and released on up or cancel; returning false lets
        // the band's own touch handling run.
        view.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                && event.getAction() != MotionEvent.ACTION_CANCEL);
        return false;
    }
}
