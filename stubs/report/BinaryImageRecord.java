package report;

/** Stand-in: a binary image loaded in a crashed process. */
public final class BinaryImageRecord {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    private BinaryImageRecord(Builder builder) {
        baseAddress = builder.baseAddress;
        size = builder.size;
        name = builder.name;
        uuid = builder.uuid;
    }

    public static final class Builder {
        public long baseAddress;
        public long size;
        public String name;
        public String uuid;

        /**
         * Unset fields stay zero or null here, while Crashlytics' generated builder throws when
         * base address, size or name is missing.
         */
        public BinaryImageRecord build() {
            return new BinaryImageRecord(this);
        }
    }
}
