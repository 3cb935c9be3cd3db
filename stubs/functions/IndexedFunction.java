package functions;

import android.database.Cursor;

import store.SqlEventStore;

/** Stand-in: a numbered cursor function; kind 14 tells whether the cursor has a row. */
public final class IndexedFunction implements SqlEventStore.Function {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        return ((Cursor) cursor).moveToNext();
    }
}
