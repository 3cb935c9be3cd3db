/*
 * Equalizer shadow that acts like a device: band levels are stored per band, and presets write
 * their own levels. There are four presets, each with five levels in millibels. The five bands
 * have centre frequencies in milliHertz, and the level range is -1500 to 1500. Every read goes to
 * the same levels array, so after usePreset, getBandLevel returns that preset's values until
 * setBandLevel changes one.
 */
package com.mivivik.earmaxfxpro;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * Robolectric's Equalizer, whose default band levels are stored in a size that getBandLevel
 * cannot read, whose level range is empty and which has no presets or centre frequencies; here,
 * as on a device, the levels are kept per band from -1500 to 1500 millibels, five bands have
 * centre frequencies in milliHertz, and each preset sets its own band levels.
 */
@Implements(Equalizer.class)
public class EqualizerHost extends ShadowEqualizer {
    private static final String[] PRESET_NAMES = {"Normal", "Classical", "Dance", "Rock"};
    /**
     * One row per entry of PRESET_NAMES in the same order, with five levels each, band 0 first;
     * for example "Dance" puts 600 on band 0.
     */
    private static final short[][] PRESET_LEVELS = {
            {300, 0, 0, 0, 300}, {500, 300, -200, 400, 400}, {600, 0, 200, 400, 100}, {500, 300, -100, 300, 500}};
    /**
     * Band 4's centre is 14000000 milliHertz, which is 14 kHz.
     */
    private static final int[] CENTER_FREQS = {60000, 230000, 910000, 3600000, 14000000};
    /**
     * Every band starts at 0 until a preset or setBandLevel writes it; indexes 0 to 15 are
     * accepted.
     */
    private final short[] levels = new short[16];

    @Implementation
    public short getNumberOfPresets() {
        return (short) PRESET_NAMES.length;
    }

    @Implementation
    public String getPresetName(short preset) {
        // A preset index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return PRESET_NAMES[preset];
    }

    @Implementation
    public void usePreset(short preset) {
        // Copies only the preset's five levels, so any higher band keeps its last value.
        System.arraycopy(PRESET_LEVELS[preset], 0, levels, 0, PRESET_LEVELS[preset].length);
    }

    @Implementation
    public int getCenterFreq(short band) {
        // Only bands 0 to 4 have a frequency; higher bands throw.
        return CENTER_FREQS[band];
    }

    @Implementation
    public short[] getBandLevelRange() {
        // A new array on each call, so callers cannot change the range.
        return new short[]{-1500, 1500};
    }

    @Implementation
    public short getBandLevel(short band) {
        return levels[band];
    }

    @Implementation
    public void setBandLevel(short band, short level) {
        // The level is stored as given and returned by getBandLevel.
        levels[band] = level;
    }
}
