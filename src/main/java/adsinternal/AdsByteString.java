/*
 * The constructor copies the array, so later writes to the caller's array leave size and byteAt
 * unchanged.
 */
package adsinternal;

/** Immutable bytes. */
public final class AdsByteString {
    private final byte[] bytes;

    public AdsByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
