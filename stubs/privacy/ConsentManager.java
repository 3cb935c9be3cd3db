package privacy;

import java.util.ArrayList;
import java.util.List;

import consent.ConsentError;

/**
 * Stand-in for the consent manager: it publishes each result of a consent request to its
 * subscribers' list; flush ends a request, and loading is true while one runs.
 */
public final class ConsentManager {
    public final List<Result> published = new ArrayList<>();
    public boolean loading = false;
    public int flushes = 0;

    public void publish(Result result) {
        published.add(result);
    }

    public void flush() {
        flushes++;
    }

    /** A consent request's result, with its error if it failed. */
    public static final class Result {
        public LoadError error;
    }

    public static final class LoadError {
        public final String message;
        public final ConsentError cause;

        public LoadError(String message, ConsentError cause) {
            this.message = message;
            this.cause = cause;
        }
    }
}
