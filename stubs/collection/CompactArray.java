package collection;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/** Stand-in: a small-footprint set, kept in androidx.collection's ArraySet. */
public class CompactArray<T> extends AbstractSet<T> {
    private final ArraySet<T> items = new ArraySet<>();

    @Override
    public boolean add(T item) {
        return items.add(item);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
