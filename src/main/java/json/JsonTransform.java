package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.AbstractMap;

/**
 * Reads parts of a JSON stream.
 */
public final class JsonTransform {
    private JsonTransform() {
    }

    /**
     * Reads one entry, an object {"key": ..., "value": ...}, as a key-value pair; other names are
     * skipped.
     */
    public static AbstractMap.SimpleImmutableEntry<String, String> readEntry(JsonReader reader) throws IOException {
        String key = null;
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                key = reader.nextString();
            } else if (name.equals("value")) {
                value = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    /** Reads one item of a JSON stream. */
    public interface EntryReader {
        Object read(JsonReader reader) throws IOException;
    }
}
