package app.instrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import h8.c_2;
import app.instrumentation.a_2;
import app.instrumentation.b_2;
import app.instrumentation.h_2;
import n8.k_2;
import t8.r_2;

/**
 * Wraps an HttpURLConnection and feeds request and response details into metrics, using timer for
 * timings. Each timing field uses -1 to mean "not taken yet".
 */
public final class InstrumentedHttpConnection {
    public static final g8.a_2 LOG = g8.a_2.d();
    public final HttpURLConnection connection;
    public final c_2 metrics;
    public final k_2 timer;
    public long responseTime = -1;
    public long startTime = -1;

    /**
     * Calls connection.getURL() right away, so connection must be non-null. The URL recorded is
     * the one the connection has at construction.
     */
    public InstrumentedHttpConnection(HttpURLConnection connection, k_2 timer, c_2 metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        metrics.w(connection.getURL()
                .toString());
    }


    /**
     * The start time is taken only by the first of connect() or a read call. Later calls keep that
     * first stamp.
     */
    public final void connect() throws IOException {
        if (this.startTime == -1) {
            this.timer.i();
            this.startTime = this.timer.s;
            this.metrics.q(this.startTime);
        }
        try {
            this.connection.connect();
        } catch (IOException exception) {
            this.metrics.u(this.timer.e());
            h_2.c(this.metrics);
            throw exception;
        }
    }


    public final Object getContent() throws IOException {
        // The request method and response code are recorded before the content is fetched.
        this.recordRequestMethod();
        this.metrics.k(this.connection.getResponseCode());

        Object content;
        try {
            content = this.connection.getContent();
        } catch (IOException exception) {
            this.metrics.u(this.timer.e());
            h_2.c(this.metrics);
            throw exception;
        }

        // Stream content is wrapped with the same metrics and timer, and nothing more is recorded
        // here. Any other result gets its type, length and metrics.h() at once. getContentLength()
        // gives -1 when the length is unknown.
        if (content instanceof InputStream) {
            this.metrics.r(this.connection.getContentType());
            InputStream inputStream = (InputStream) content;
            content = new a_2(inputStream, this.metrics, this.timer);
        } else {
            this.metrics.r(this.connection.getContentType());
            this.metrics.s(this.connection.getContentLength());
            this.metrics.u(this.timer.e());
            this.metrics.h();
        }

        return content;
    }


    /**
     * getErrorStream cannot throw, so an IOException from getResponseCode is logged and swallowed.
     * A null error stream is returned as is, without a wrapper.
     */
    public final InputStream getErrorStream() {
        this.recordRequestMethod();

        try {
            this.metrics.k(this.connection.getResponseCode());
        } catch (IOException exception) {
            LOG.a("IOException thrown trying to obtain the response code");
        }

        InputStream inputStream = this.connection.getErrorStream();
        return inputStream != null ? new a_2(inputStream, this.metrics, this.timer) : inputStream;
    }


    /**
     * Follows the same sequence as getContent(), passing types through to the connection.
     */
    public final Object getContentOfTypes(Class[] types) throws IOException {
        this.recordRequestMethod();
        this.metrics.k(this.connection.getResponseCode());

        Object content;
        try {
            content = this.connection.getContent(types);
        } catch (IOException exception) {
            this.metrics.u(this.timer.e());
            h_2.c(this.metrics);
            throw exception;
        }

        if (content instanceof InputStream) {
            this.metrics.r(this.connection.getContentType());
            InputStream inputStream = (InputStream) content;
            content = new a_2(inputStream, this.metrics, this.timer);
        } else {
            this.metrics.r(this.connection.getContentType());
            this.metrics.s(this.connection.getContentLength());
            this.metrics.u(this.timer.e());
            this.metrics.h();
        }

        return content;
    }

    public final InputStream getInputStream() throws IOException {
        this.recordRequestMethod();
        this.metrics.k(this.connection.getResponseCode());
        this.metrics.r(this.connection.getContentType());

        try {
            InputStream inputStream = this.connection.getInputStream();
            return inputStream != null ? new a_2(inputStream, this.metrics, this.timer) : inputStream;
        } catch (IOException exception) {
            this.metrics.u(this.timer.e());
            h_2.c(this.metrics);
            throw exception;
        }
    }


    public final OutputStream getOutputStream() throws IOException {
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return outputStream != null ? new b_2(outputStream, this.metrics, this.timer) : outputStream;
        } catch (IOException exception) {
            this.metrics.u(this.timer.e());
            h_2.c(this.metrics);
            throw exception;
        }
    }


    public final String getResponseMessage() throws IOException {
        this.recordRequestMethod();
        // Stamped before the connection call, so it marks when the response was first asked for,
        // not when it arrived. Only the first call sets it.
        if (this.responseTime == -1) {
            this.responseTime = this.timer.e();
            // store the response start time on the metric message
            r_2.a_2 builder = this.metrics.v;
            builder.s();
            o8.h_2.F((o8.h_2) builder.t, this.responseTime);
        }

        try {
            String message = this.connection.getResponseMessage();
            this.metrics.k(this.connection.getResponseCode());
            return message;
        } catch (IOException exception) {
            this.metrics.u(this.timer.e());
            h_2.c(this.metrics);
            throw exception;
        }
    }


    public final int getResponseCode() throws IOException {
        this.recordRequestMethod();
        // Same once-only stamp as in getResponseMessage().
        if (this.responseTime == -1) {
            this.responseTime = this.timer.e();
            // store the response start time on the metric message
            r_2.a_2 builder = this.metrics.v;
            builder.s();
            o8.h_2.F((o8.h_2) builder.t, this.responseTime);
        }

        try {
            int responseCode = this.connection.getResponseCode();
            this.metrics.k(responseCode);
            return responseCode;
        } catch (IOException exception) {
            this.metrics.u(this.timer.e());
            h_2.c(this.metrics);
            throw exception;
        }
    }


    public final void recordRequestMethod() {
        if (this.startTime == -1) {
            this.timer.i();
            this.startTime = this.timer.s;
            this.metrics.q(this.startTime);
        }

        // A null method falls back to POST when doOutput is set, otherwise to GET.
        String method = this.connection.getRequestMethod();
        if (method != null) {
            this.metrics.j(method);
        } else if (this.connection.getDoOutput()) {
            this.metrics.j("POST");
        } else {
            this.metrics.j("GET");
        }

    }


    /**
     * equals, hashCode and toString all delegate to the wrapped connection.
     */
    @Override
    public final boolean equals(Object object) {
        return this.connection.equals(object);
    }


    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }


    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
