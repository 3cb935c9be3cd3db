package model;

/** Stand-in: a value with its type. */
public final class TypedValue {
    public final Type type;
    private final Object value;

    public TypedValue(Type type, Object value) {
        this.type = type;
        this.value = value;
    }

    public Object value() {
        return value;
    }

    public enum Type {
        STRING, LONG, DOUBLE, BOOLEAN;

        public static final class Converter {
            private Converter() {
            }

            /** The type of a lower-case name, or null. */
            public static Type fromString(String name) {
                for (Type type : values()) if (type.name().toLowerCase(java.util.Locale.ROOT).equals(name)) return type;
                return null;
            }
        }
    }
}
