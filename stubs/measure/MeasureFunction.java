package measure;

/** Stand-in: measures a view's height for a width. */
public interface MeasureFunction {
    int measure(int width);
}
