/*
 * Turns cursor rows into TransportContext objects, reads JSON entries, and holds static helpers
 * that join strings and map small integer codes to names. apply walks the cursor and takes columns
 * 1 to 3 as backend name, priority and Base64-encoded extras. read hands the reader straight to
 * JsonTransform.readEntry.
 */
package app.data;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import json.JsonTransform;

import persistence.EventStorage;

import util.Mapper;

/** Maps {@link Cursor} rows to transport records; also holds shared name helpers. */
public final class CursorMapper implements Mapper, EventStorage.RowFunction, JsonTransform.EntryReader {
    /**
     * Returns the builder rather than a String, so callers can keep appending; a null argument is
     * appended as the text "null".
     */
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    @Override
    public Object apply(Object rows) {
        Cursor cursor = (Cursor) rows;
        Encoding encoding = EventStorage.defaultEncoding;
        List<Object> transportContexts = new ArrayList<>();
        // moveToNext advances from the cursor's current position, so rows at or before it are not
        // read; an empty cursor yields an empty list.
        while (cursor.moveToNext()) {
            TransportContext.Builder contextBuilder = TransportContext.builder();
            contextBuilder.setBackendName(cursor.getString(1));
            contextBuilder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String encodedExtras = cursor.getString(3);
            // A null column leaves the extras null; otherwise the text is decoded with Base64 flag
            // 0, the default alphabet with padding.
            contextBuilder.setExtras(encodedExtras == null ? null : Base64.decode(encodedExtras, 0));
            transportContexts.add(contextBuilder.build());
        }
        return transportContexts;
    }

    /**
     * kind is ignored, so every instance behaves the same.
     */
    public CursorMapper(int kind) {}

    public static String creativeTypeValue(int code) {
        if (code == 1) {
            return "htmlDisplay";
        }
        if (code == 2) {
            return "nativeDisplay";
        }
        // Codes 1 to 3 return a value; any other code throws a NullPointerException from throwing
        // null.
        if (code != 3) {
            throw null;
        }
        return "video";
    }

    public static String anchorTypeName(int code) {
        if (code == 1) {
            return "UNKNOWN";
        }
        if (code == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (code == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (code == 4) {
            return "LEFT";
        }
        if (code == 5) {
            return "RIGHT";
        }
        if (code == 6) {
            return "TOP";
        }
        if (code == 7) {
            return "BOTTOM";
        }
        if (code == 8) {
            return "BASELINE";
        }
        // Codes outside 1 to 8 return the four-letter string "null", not a null reference; for
        // example 9 gives "null".
        return "null";
    }

    public static String creativeTypeName(int code) {
        if (code == 1) {
            return "HTML_DISPLAY";
        }
        if (code == 2) {
            return "NATIVE_DISPLAY";
        }
        if (code == 3) {
            return "VIDEO";
        }
        // Codes outside 1 to 3 give the string "null" here, while creativeTypeValue throws for
        // those same codes.
        return "null";
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonTransform.readEntry(reader);
    }
}
