package u2;

/** Stand-in for the shrunk SVG parser, with its attribute names (g_2). */
public final class i_2 {
    private i_2() {
    }

    public enum g_2 {
        x, y, width, height, viewBox, fill, stroke, UNSUPPORTED;

        /** The attribute of a name, UNSUPPORTED for one it doesn't know. */
        public static g_2 fromString(String name) {
            for (g_2 attribute : values()) if (attribute != UNSUPPORTED && attribute.name().equals(name)) return attribute;
            return UNSUPPORTED;
        }
    }
}
