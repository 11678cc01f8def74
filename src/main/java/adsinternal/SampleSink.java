package adsinternal;

/** Receives sample bytes and their metadata. */
public interface SampleSink {
    void writeData(int length, ParsableBytes data);

    void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
