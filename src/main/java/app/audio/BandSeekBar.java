/*
 * A seek bar drawn vertically by rotating its canvas and swapping width and height when measuring
 * and sizing. Touches are mapped by their vertical position, with the top as the maximum. Each
 * progress change re-runs onSizeChanged so the thumb is placed for the rotated geometry.
 */
package app.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class BandSeekBar extends AppCompatSeekBar {

    public BandSeekBar(Context context) {
        super(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rotating by -90 and shifting by the height lays the horizontal track along the view's
        // vertical axis.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);

        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The y mapping is inverted: with max 100 and height 400, a touch at y 100 gives
                // 100 - 25 = 75.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // While the bar is enabled, every event is consumed, including cancel.
        return true;
    }

    @Override
    synchronized public void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

}
