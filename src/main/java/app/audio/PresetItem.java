/*
 * A plain holder that PresetController fills from a table row or from the screen; id is the key
 * that delete uses.
 */
package app.audio;

/**
 * One saved setting, a row of the audio_settings table. The active one is the setting last
 * applied to the screen.
 */
public final class PresetItem {
    public long id;
    public String title;
    public int microphonePosition;
    public int loudnessGain;
    public int balance;
    public int noiseReductionStrength;
    public int presetPosition;
    public final int[] bandLevels = new int[5];
    public boolean active = false;
}
