package reportjson;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import report.Report;
import report.ReportList;

/** Stand-in: reads crash report JSON and writes reports as JSON. */
public final class ReportJsonParser {
    private ReportJsonParser() {
    }

    public interface ObjectParser<T> {
        T readFromJson(JsonReader reader) throws IOException;
    }

    public interface Encoder {
        void encode(Report report, Writer writer) throws IOException;
    }

    /** Writes a report as {"identifier": ..., "text": ...}. */
    public static final Encoder jsonEncoder = (report, writer) -> {
        JsonWriter json = new JsonWriter(writer);
        json.beginObject().name("identifier").value(report.identifier).name("text").value(report.text).endObject();
        json.flush();
    };

    /**
     * The list comes back mutable here, since ReportList is an ArrayList, while Crashlytics'
     * parseArray returns an immutable list.
     */
    public static <T> ReportList<T> parseArray(JsonReader reader, ObjectParser<T> parser) throws IOException {
        List<T> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) items.add(parser.readFromJson(reader));
        reader.endArray();
        return new ReportList<>(items);
    }

    /** Reads any JSON value: objects as maps in their order, arrays as lists, numbers as Long or Double. */
    public static Object parseEntry(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_OBJECT) {
            Map<String, Object> object = new LinkedHashMap<>();
            reader.beginObject();
            while (reader.hasNext()) object.put(reader.nextName(), parseEntry(reader));
            reader.endObject();
            return object;
        }
        if (token == JsonToken.BEGIN_ARRAY) {
            List<Object> array = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) array.add(parseEntry(reader));
            reader.endArray();
            return array;
        }
        if (token == JsonToken.NUMBER) {
            String number = reader.nextString();
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        }
        if (token == JsonToken.BOOLEAN) return reader.nextBoolean();
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextString();
    }
}
