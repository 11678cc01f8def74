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
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        // Null arguments append the text "null", as StringBuilder does.
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    @Override
    public Object apply(Object o) {
        // Reads from the cursor's current position to the end and leaves the cursor open, so the
        // caller owns closing it. Uses column 1 as backend name, 2 as priority code and 3 as
        // Base64 extras.
        Cursor cursor = (Cursor) o;
        Encoding encoding = EventStorage.defaultEncoding;
        List<Object> cursorStates = new ArrayList<>();
        // An empty cursor, or one already past its last row, yields an empty list.
        while (cursor.moveToNext()) {
            TransportContext.Builder cursorState = TransportContext.builder();
            cursorState.setBackendName(cursor.getString(1));
            cursorState.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String serializedState = cursor.getString(3);
            // A null column gives null extras. Flag 0 is Base64.DEFAULT, and malformed input
            // throws IllegalArgumentException.
            cursorState.setExtras(serializedState == null ? null : Base64.decode(serializedState, 0));
            cursorStates.add(cursorState.build());
        }
        return cursorStates;
    }

    public CursorMapper(int kind) {}

    /**
     * Codes 1 to 3 map to lower camel names; creativeTypeName maps the same codes to upper case
     * names.
     */
    public static String creativeTypeValue(int i) {
        if (i == 1) {
            return "htmlDisplay";
        }
        if (i == 2) {
            return "nativeDisplay";
        }
        if (i != 3) {
            throw null;
        }
        return "video";
    }

    public static String anchorTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (i == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (i == 4) {
            return "LEFT";
        }
        if (i == 5) {
            return "RIGHT";
        }
        if (i == 6) {
            return "TOP";
        }
        if (i == 7) {
            return "BOTTOM";
        }
        if (i == 8) {
            return "BASELINE";
        }
        // Codes outside 1 to 8 return the four-letter string "null", not a null reference.
        return "null";
    }

    public static String creativeTypeName(int i) {
        if (i == 1) {
            return "HTML_DISPLAY";
        }
        if (i == 2) {
            return "NATIVE_DISPLAY";
        }
        if (i == 3) {
            return "VIDEO";
        }
        // Codes outside 1 to 3 return the string "null", not a null reference.
        return "null";
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonTransform.readEntry(reader);
    }
}
