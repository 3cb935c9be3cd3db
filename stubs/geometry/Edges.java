package geometry;

import androidx.core.graphics.Insets;

/** Stand-in: the four inset edges of a view, in pixels. */
public final class Edges {
    public static final Edges NONE = new Edges(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Edges(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Edges of(Insets insets) {
        return new Edges(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Edges)) return false;
        Edges edges = (Edges) other;
        return left == edges.left && top == edges.top && right == edges.right && bottom == edges.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
