package app.instrumentation;

import h8.c_2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import n8.k_2;

/**
 * A response body stream that counts the bytes read; at its end or close it records the size and
 * the time the response took, and builds the metric once.
 */
public final class a_2 extends FilterInputStream {
    public final c_2 metrics;
    public final k_2 timer;
    private long bytesRead;
    private boolean recorded;

    public a_2(InputStream inputStream, c_2 metrics, k_2 timer) {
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
            this.in.close();
        } catch (IOException exception) {
            throw failed(exception);
        }
        record();
    }

    private int counted(int count) {
        if (count == -1) {
            record();
        } else {
            this.bytesRead += count;
        }
        return count;
    }

    private IOException failed(IOException exception) {
        this.metrics.u(this.timer.e());
        h_2.c(this.metrics);
        return exception;
    }

    private void record() {
        if (!this.recorded) {
            this.recorded = true;
            this.metrics.s(this.bytesRead);
            this.metrics.u(this.timer.e());
            this.metrics.h();
        }
    }
}
