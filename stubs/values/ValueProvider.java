package values;

import stored.StoredValues;

/** Stand-in: gives the stored values. */
public final class ValueProvider {
    public final StoredValues storedValues;

    public ValueProvider(StoredValues storedValues) {
        this.storedValues = storedValues;
    }
}
