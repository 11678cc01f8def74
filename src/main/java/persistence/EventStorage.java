package persistence;

import com.google.android.datatransport.Encoding;

/**
 * The transport event store's shared parts: the encoding events are stored in unless they name
 * another, and the function applied to the rows of a query.
 */
public final class EventStorage {
    public static final Encoding defaultEncoding = Encoding.of("proto");

    private EventStorage() {
    }

    public interface RowFunction {
        Object apply(Object rows);
    }
}
