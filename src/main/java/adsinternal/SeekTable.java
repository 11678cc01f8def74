/*
 * Holds a type code with parallel arrays of sample numbers and offsets, kept as passed, not
 * copied.
 */
package adsinternal;

public final class SeekTable {
    public final int type;
    public final long[] sampleNumbers;
    public final long[] offsets;

    public SeekTable(int type, long[] sampleNumbers, long[] offsets) {
        this.type = type;
        this.sampleNumbers = sampleNumbers;
        this.offsets = offsets;
    }
}
