/*
 * Passes each captured waveform to the visualizer view and asks the view to redraw. FFT captures
 * are ignored.
 */
package app.audio;

import android.media.audiofx.Visualizer;

import com.mivivik.earmaxfxpro.VisualizerView;

public final class VisualizerDataListener implements Visualizer.OnDataCaptureListener {
    public final VisualizerController holder;

    public VisualizerDataListener(VisualizerController holder) {
        this.holder = holder;
    }

    @Override
    public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
        VisualizerView visualizerView = holder.visualizerView;
        // The array reference is stored as given, not copied.
        visualizerView.bytes = bytes;
        visualizerView.invalidate();
    }

    @Override
    public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
    }
}
