package validation;

import java.util.List;

/** Stand-in: tells whether a list of events is valid. */
public interface ListValidator<T> {
    boolean isValid(List<T> events);
}
