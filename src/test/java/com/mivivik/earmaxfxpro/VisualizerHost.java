/*
 * Robolectric uses these static overrides in place of Visualizer's own only when a test lists this
 * shadow in its configuration.
 */
package com.mivivik.earmaxfxpro;

import android.media.audiofx.Visualizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVisualizer;

/** Robolectric's Visualizer, with the capture size range and rate that a device reports. */
@Implements(Visualizer.class)
public class VisualizerHost extends ShadowVisualizer {
    @Implementation
    public static int[] getCaptureSizeRange() {
        // The first element is the smallest capture size and the second is the largest, the order
        // Visualizer.getCaptureSizeRange uses.
        return new int[]{128, 1024};
    }

    @Implementation
    public static int getMaxCaptureRate() {
        // Visualizer reports capture rates in milliHertz, so 20000 means 20 captures a second.
        return 20000;
    }
}
