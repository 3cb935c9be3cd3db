package p7;

/** Stand-in for a shrunk task whose a runs it once. */
public final class a_2 {
    public int runs = 0;

    public static void a(a_2 task) {
        task.runs++;
    }
}
