package t7;

/** Stand-in for a shrunk callback with no argument. */
public interface y_2 {
    void a();
}
