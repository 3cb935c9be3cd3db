package report;

/** Stand-in: a thread of a crash report, with its frames. */
public final class ThreadRecord {
    public final String name;
    public final int importance;
    public final ReportList<?> frames;

    public ThreadRecord(String name, int importance, ReportList<?> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
