package app.instrumentation;

import h8.c_2;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import n8.k_2;

/**
 * A request body stream that counts the bytes written; on close it records the size and the time
 * the request took to send.
 */
public final class b_2 extends FilterOutputStream {
    public final c_2 metrics;
    public final k_2 timer;
    private long bytesWritten;

    public b_2(OutputStream outputStream, c_2 metrics, k_2 timer) {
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
        this.bytesWritten += length;
    }

    @Override
    public void close() throws IOException {
        this.metrics.setRequestPayloadBytes(this.bytesWritten);
        this.metrics.setTimeToRequestCompletedMicros(this.timer.e());
        try {
            this.out.close();
        } catch (IOException exception) {
            throw failed(exception);
        }
    }

    private IOException failed(IOException exception) {
        this.metrics.u(this.timer.e());
        h_2.c(this.metrics);
        return exception;
    }
}
