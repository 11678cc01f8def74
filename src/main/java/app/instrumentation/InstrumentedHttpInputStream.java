/*
 * Wraps a response body so that reads pass through unchanged while a running byte total is kept.
 * Reaching end of stream or closing builds the metric through record, which the recorded flag
 * limits to one build. Any IOException first stamps the completion time and logs the error through
 * NetworkRequestMetricBuilderUtil, and is then rethrown.
 */
package app.instrumentation;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.google.firebase.perf.util.Timer;

/**
 * A response body stream that counts the bytes read; at its end or close it records the size and
 * the time the response took, and builds the metric once.
 */
public final class InstrumentedHttpInputStream extends FilterInputStream {
    public final NetworkRequestMetricBuilder metrics;
    public final Timer timer;
    private long bytesRead;
    /**
     * Set by the first record call, so later end-of-stream reads or a close add nothing.
     */
    private boolean recorded;

    public InstrumentedHttpInputStream(InputStream inputStream, NetworkRequestMetricBuilder metrics, Timer timer) {
        super(inputStream);
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        try {
            int value = this.in.read();
            counted(value == -1 ? -1 : 1);
            return value;
        } catch (IOException exception) {
            throw failed(exception);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return counted(this.in.read(buffer, offset, length));
        } catch (IOException exception) {
            throw failed(exception);
        }
    }

    @Override
    public void close() throws IOException {
        try {
            // The inner stream is closed first, and record runs only if that close succeeds.
            this.in.close();
        } catch (IOException exception) {
            throw failed(exception);
        }
        record();
    }

    /**
     * For example, reads that return 100, 100 and 50 and then -1 leave bytesRead at 250, and the
     * -1 records that size. A read that returns 0 adds nothing.
     */
    private int counted(int count) {
        if (count == -1) {
            record();
        } else {
            this.bytesRead += count;
        }
        return count;
    }

    private IOException failed(IOException exception) {
        this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
        NetworkRequestMetricBuilderUtil.logError(this.metrics);
        return exception;
    }

    private void record() {
        if (!this.recorded) {
            this.recorded = true;
            this.metrics.setResponsePayloadBytes(this.bytesRead);
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            this.metrics.build();
        }
    }
}
