/*
 * Draws bytes as n − 1 joined segments, each from sample i to sample i + 1, spread evenly across
 * the width; points is reused between draws.
 */
package com.mivivik.earmaxfxpro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Draws the waveform that the visualizer captured: bytes are unsigned 8-bit samples, 128 being
 * silence, drawn as one line across the view's width.
 */
public class VisualizerView extends View {
    /**
     * Read only at draw time; setting it does not redraw the view.
     */
    public byte[] bytes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] points = new float[0];

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3f);
        paint.setColor(ContextCompat.getColor(context, R.color.themeColor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A line needs at least two samples.
        if (bytes == null || bytes.length < 2) return;
        // Four floats per segment, reallocated only when the sample count changes.
        if (points.length != (bytes.length - 1) * 4) points = new float[(bytes.length - 1) * 4];
        float width = getWidth();
        float height = getHeight();
        for (int i = 0; i < bytes.length - 1; i++) {
            points[i * 4] = width * i / (bytes.length - 1);
            // Unsigned values sit in signed bytes; adding 128 and casting back gives the signed
            // offset: a stored 128 reads 0, the middle; 255 reads +127, near the bottom; 0 reads
            // -128, the top.
            points[i * 4 + 1] = height / 2 + ((byte) (bytes[i] + 128)) * (height / 2) / 128;
            points[i * 4 + 2] = width * (i + 1) / (bytes.length - 1);
            points[i * 4 + 3] = height / 2 + ((byte) (bytes[i + 1] + 128)) * (height / 2) / 128;
        }
        canvas.drawLines(points, paint);
    }
}
