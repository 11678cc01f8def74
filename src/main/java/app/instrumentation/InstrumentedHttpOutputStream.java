/*
 * Wraps a request body. Writes go straight to the inner stream, and bytesWritten grows only after
 * a write returns normally. close stamps the request size and the send time before it closes the
 * inner stream, so both are set even if that close fails. Any IOException also logs the error
 * through NetworkRequestMetricBuilderUtil.
 */
package app.instrumentation;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.google.firebase.perf.util.Timer;

/**
 * A request body stream that counts the bytes written; on close it records the size and the time
 * the request took to send.
 */
public final class InstrumentedHttpOutputStream extends FilterOutputStream {
    public final NetworkRequestMetricBuilder metrics;
    public final Timer timer;
    private long bytesWritten;

    public InstrumentedHttpOutputStream(OutputStream outputStream, NetworkRequestMetricBuilder metrics, Timer timer) {
        super(outputStream);
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public void write(int b) throws IOException {
        try {
            this.out.write(b);
        } catch (IOException exception) {
            throw failed(exception);
        }
        this.bytesWritten++;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            this.out.write(buffer, offset, length);
        } catch (IOException exception) {
            throw failed(exception);
        }
        // Counts length, not the size of the array: writing 10 bytes from offset 4 of a 64-byte
        // buffer adds 10.
        this.bytesWritten += length;
    }

    @Override
    public void close() throws IOException {
        this.metrics.setRequestPayloadBytes(this.bytesWritten);
        this.metrics.setTimeToRequestCompletedMicros(this.timer.getDurationMicros());
        try {
            this.out.close();
        } catch (IOException exception) {
            throw failed(exception);
        }
    }

    private IOException failed(IOException exception) {
        this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
        // logError builds the metric, so a failed write or close ends it.
        NetworkRequestMetricBuilderUtil.logError(this.metrics);
        return exception;
    }
}
