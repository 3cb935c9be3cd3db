/*
 * Creates the audio_settings SQLite store at schema version 1. Each row is one saved setup holding
 * a title, the microphone choice, gain, balance, noise reduction, the preset position and five
 * band levels, all stored as integers except the title.
 */
package app.audio;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AudioSettingsDatabase extends SQLiteOpenHelper {
    public AudioSettingsDatabase(Context context) {
        super(context, "audio_settings.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs this only when the database file does not yet exist. Row ids are
        // assigned by AUTOINCREMENT.
        String createTableQuery = "CREATE TABLE audio_settings (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, microphone_position INTEGER, loudness_gain INTEGER, balance INTEGER, noise_reduction_strength INTEGER, preset_position INTEGER, first_band_level INTEGER, second_band_level INTEGER, third_band_level INTEGER, fourth_band_level INTEGER, fifth_band_level INTEGER);";

        db.execSQL(createTableQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
