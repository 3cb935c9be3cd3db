/*
 * Holds the visualizer view found in the activity layout and the Visualizer that feeds it. The
 * Visualizer stays null until it is assigned.
 */
package app.audio;

import android.media.audiofx.Visualizer;

import androidx.appcompat.app.AppCompatActivity;

import com.mivivik.earmaxfxpro.R;
import com.mivivik.earmaxfxpro.VisualizerView;

public final class VisualizerController {
    public final VisualizerView visualizerView;

    public Visualizer visualizer;

    public VisualizerController(AppCompatActivity activity) {
        visualizerView = activity.findViewById(R.id.visualizerView);
    }
}
