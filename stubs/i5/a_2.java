package i5;

/** Stand-in for the crash reporter's native component. */
public interface a_2 {
}
