package com.mivivik.earmaxfxpro;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * Robolectric's Equalizer, whose default band levels are stored in a size that getBandLevel
 * cannot read; here the levels are kept per band, as a device keeps them.
 */
@Implements(Equalizer.class)
public class EqualizerHost extends ShadowEqualizer {
    private final short[] levels = new short[16];

    @Implementation
    public short getBandLevel(short band) {
        return levels[band];
    }

    @Implementation
    public void setBandLevel(short band, short level) {
        levels[band] = level;
    }
}
