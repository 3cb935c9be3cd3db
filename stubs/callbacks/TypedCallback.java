package callbacks;

import android.util.JsonReader;

import java.io.IOException;

import reportjson.ReportJsonParser;

/** Stand-in: a numbered report parser; kind 18 reads a frame of a thread as a map of its fields. */
public final class TypedCallback implements ReportJsonParser.ObjectParser<Object> {
    public final int kind;

    public TypedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object readFromJson(JsonReader reader) throws IOException {
        return ReportJsonParser.parseEntry(reader);
    }
}
