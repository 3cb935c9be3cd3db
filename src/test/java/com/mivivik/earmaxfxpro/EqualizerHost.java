package com.mivivik.earmaxfxpro;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * Robolectric's Equalizer, whose default band levels are stored in a size that getBandLevel
 * cannot read and whose level range is empty; here the levels are kept per band, in a device's
 * range of -1500 to 1500 millibels.
 */
@Implements(Equalizer.class)
public class EqualizerHost extends ShadowEqualizer {
    private final short[] levels = new short[16];

    @Implementation
    public short[] getBandLevelRange() {
        return new short[]{-1500, 1500};
    }

    @Implementation
    public short getBandLevel(short band) {
        return levels[band];
    }

    @Implementation
    public void setBandLevel(short band, short level) {
        levels[band] = level;
    }
}
