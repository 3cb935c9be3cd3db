/*
 * Applies one band slider to the controller's equalizer. It maps progress back to a level by
 * adding the band's minimum level.
 */
package app.audio;

import android.widget.SeekBar;

public final class EqualizerBandListener implements SeekBar.OnSeekBarChangeListener {
    public final EqualizerController controller;
    public final short band;
    public final short minLevel;

    public EqualizerBandListener(EqualizerController controller, short band, short minLevel) {
        this.controller = controller;
        this.band = band;
        this.minLevel = minLevel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // With a minimum of -1500, progress 1800 sets level 300. Any exception, including one
            // from a null equalizer, is dropped and the level stays as it was.
            controller.equalizer.setBandLevel(band, (short) (minLevel + progress));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
