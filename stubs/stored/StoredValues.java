package stored;

import org.json.JSONException;
import org.json.JSONObject;

import db.RawStore;
import model.TypedValue;

/** Stand-in: stored values, kept in a raw store (store.value), each a JSON record with its type and value. */
public final class StoredValues {
    public final Holder store;

    public StoredValues(RawStore rawStore) {
        store = new Holder(rawStore);
    }

    /** Reads a record's value as its type; a value of another type throws JSONException. */
    public static TypedValue parse(JSONObject data, TypedValue.Type type, String name) throws JSONException {
        switch (type) {
            case STRING:
                return new TypedValue(type, data.getString("value"));
            case LONG:
                return new TypedValue(type, data.getLong("value"));
            case DOUBLE:
                return new TypedValue(type, data.getDouble("value"));
            default:
                return new TypedValue(type, data.getBoolean("value"));
        }
    }

    public static final class Holder {
        public final Object value;

        Holder(Object value) {
            this.value = value;
        }
    }
}
