package collection;

/** Stand-in: a small-footprint map, androidx.collection's ArrayMap. */
public class CompactMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
