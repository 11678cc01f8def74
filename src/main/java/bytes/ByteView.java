/*
 * Holds the given array itself, so later changes made by the caller show through. byteAt throws
 * for an index outside 0 to size() minus 1.
 */
package bytes;

/** Read-only view of bytes. */
public final class ByteView {
    private final byte[] bytes;

    public ByteView(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
