package store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import events.Event;
import transport.Destination;

/** Stand-in: events kept in SQLite, each under the context of its destination. */
public final class SqlEventStore {
    private final SQLiteDatabase database;

    public SqlEventStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, name TEXT UNIQUE)");
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER, payload TEXT)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** The destination's context id, or null when it has none. */
    public static Long findContextId(SQLiteDatabase database, Destination destination) {
        // This looks a context up by name alone, while the transport library's SQLiteEventStore
        // matches backend name, priority and extras.
        return (Long) withCursor(database.rawQuery("SELECT _id FROM transport_contexts WHERE name = ?", new String[]{destination.name}),
                cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
    }

    /** Applies the function to the cursor, then closes it. */
    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Each event is inserted with no storage limit here, while SQLiteEventStore drops new events
     * once its cache is full.
     */
    public void recordEvents(Iterable<?> events) {
        for (Object item : events) {
            Event event = (Event) item;
            Long contextId = findContextId(database, event.destination);
            if (contextId == null) {
                ContentValues context = new ContentValues();
                context.put("name", event.destination.name);
                contextId = database.insert("transport_contexts", null, context);
            }
            ContentValues values = new ContentValues();
            values.put("context_id", contextId);
            values.put("payload", event.payload);
            database.insert("events", null, values);
        }
    }

    public List<Event> loadEvents(Destination destination) {
        List<Event> events = new ArrayList<>();
        Long contextId = findContextId(database, destination);
        if (contextId == null) return events;
        try (Cursor cursor = database.rawQuery("SELECT payload FROM events WHERE context_id = ? ORDER BY _id", new String[]{contextId.toString()})) {
            while (cursor.moveToNext()) events.add(new Event(destination, cursor.getString(0)));
        }
        return events;
    }

    public interface Function {
        Object apply(Object value);
    }
}
