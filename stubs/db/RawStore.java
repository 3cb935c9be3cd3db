package db;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stored.KeyMatcher;

/**
 * Stand-in: raw records in SharedPreferences, each a JSON object under a path. A record that
 * doesn't parse is loaded as an error.
 */
public final class RawStore {
    public final SharedPreferences preferences;

    public RawStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public LoadResult load(String path) {
        LoadResult result = new LoadResult();
        String text = preferences.getString(path, null);
        if (text == null) return result;
        try {
            result.items.add(new Item(path, new JSONObject(text)));
        } catch (JSONException e) {
            result.errors.add(e);
        }
        return result;
    }

    public void remove(KeyMatcher matcher) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String path : preferences.getAll().keySet()) if (matcher.matches(path)) editor.remove(path);
        editor.apply();
    }

    public static final class LoadResult {
        public final List<Item> items = new ArrayList<>();
        public final List<Exception> errors = new ArrayList<>();
    }

    public static final class Item {
        public final String path;
        public final JSONObject data;

        public Item(String path, JSONObject data) {
            this.path = path;
            this.data = data;
        }
    }
}
