package report;

import java.nio.charset.Charset;

/** Stand-in: a crash report, encoded as JSON in CHARSET. */
public final class Report {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final String identifier;
    public final String text;

    public Report(String identifier, String text) {
        this.identifier = identifier;
        this.text = text;
    }
}
