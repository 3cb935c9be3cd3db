package t7;

/** Stand-in for a shrunk subscription, closed to end it; D1 is the shared one that holds nothing. */
public interface d_2 {
    d_2 D1 = () -> {
    };

    void close();
}
