package store;

/** Stand-in: a store operation, performed for its result. */
public interface Operation {
    Object perform();
}
