/*
 * Wraps an HttpURLConnection so its calls also fill a NetworkRequestMetricBuilder that shares the
 * Timer passed in. The first call to connect() or recordRequestMethod() resets the timer and
 * records the request start. Later calls record the method, response code, content type, time to
 * first response and time to completion. Returned streams are wrapped in instrumented streams on
 * the same metrics and timer, while non-stream content builds the metric straight away. Failed I/O
 * records the completion time, logs the error through NetworkRequestMetricBuilderUtil and
 * rethrows.
 */
package app.instrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import app.instrumentation.InstrumentedHttpInputStream;
import app.instrumentation.InstrumentedHttpOutputStream;
import app.instrumentation.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMessage;

public final class InstrumentedHttpConnection {
    public static final AndroidLogger LOG = AndroidLogger.getInstance();
    public final HttpURLConnection connection;
    public final NetworkRequestMetricBuilder metrics;
    public final Timer timer;
    /**
     * Both times use -1 as not yet recorded, so the start and the response-initiated time are each
     * taken at most once.
     */
    public long responseTime = -1;
    public long startTime = -1;

    public InstrumentedHttpConnection(HttpURLConnection connection, Timer timer, NetworkRequestMetricBuilder metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        // The URL is recorded at construction, before any request is made.
        metrics.setUrl(connection.getURL()
                .toString());
    }


    public final void connect() throws IOException {
        // Only the first call starts the clock, and a later connect() or accessor reuses the same
        // start time.
        if (this.startTime == -1) {
            this.timer.reset();
            this.startTime = this.timer.wallClockMicros;
            this.metrics.setRequestStartTimeMicros(this.startTime);
        }
        try {
            this.connection.connect();
        } catch (IOException exception) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw exception;
        }
    }


    public final Object getContent() throws IOException {
        this.recordRequestMethod();
        // recordRequestMethod() runs first so the start time is set before the response code is
        // read.
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());

        Object content;
        try {
            content = this.connection.getContent();
        } catch (IOException exception) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw exception;
        }

        // Stream content is wrapped with the same metrics and timer, and nothing more is recorded
        // here. Any other result gets its type, length and metrics.build() at once. getContentLength()
        // gives -1 when the length is unknown.
        if (content instanceof InputStream) {
            this.metrics.setResponseContentType(this.connection.getContentType());
            InputStream inputStream = (InputStream) content;
            content = new InstrumentedHttpInputStream(inputStream, this.metrics, this.timer);
        } else {
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponsePayloadBytes(this.connection.getContentLength());
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            this.metrics.build();
        }

        return content;
    }


    public final InputStream getErrorStream() {
        // Here a failure to read the response code is only logged as a warning, and the error
        // stream is still fetched. A null error stream is returned as null rather than wrapped.
        this.recordRequestMethod();

        try {
            this.metrics.setHttpResponseCode(this.connection.getResponseCode());
        } catch (IOException exception) {
            LOG.warn("IOException thrown trying to obtain the response code");
        }

        InputStream inputStream = this.connection.getErrorStream();
        return inputStream != null ? new InstrumentedHttpInputStream(inputStream, this.metrics, this.timer) : inputStream;
    }


    /**
     * Same steps as getContent(), with the requested types passed through to the connection.
     */
    public final Object getContentOfTypes(Class[] types) throws IOException {
        this.recordRequestMethod();
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());

        Object content;
        try {
            content = this.connection.getContent(types);
        } catch (IOException exception) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw exception;
        }

        if (content instanceof InputStream) {
            this.metrics.setResponseContentType(this.connection.getContentType());
            InputStream inputStream = (InputStream) content;
            content = new InstrumentedHttpInputStream(inputStream, this.metrics, this.timer);
        } else {
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponsePayloadBytes(this.connection.getContentLength());
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            this.metrics.build();
        }

        return content;
    }

    public final InputStream getInputStream() throws IOException {
        this.recordRequestMethod();
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());
        // Status and content type are recorded before the stream is opened, so they are set even
        // when getInputStream() throws.
        this.metrics.setResponseContentType(this.connection.getContentType());

        try {
            InputStream inputStream = this.connection.getInputStream();
            return inputStream != null ? new InstrumentedHttpInputStream(inputStream, this.metrics, this.timer) : inputStream;
        } catch (IOException exception) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw exception;
        }
    }


    public final OutputStream getOutputStream() throws IOException {
        // This path records neither the request method nor the start time. The returned stream
        // shares the metrics and timer.
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return outputStream != null ? new InstrumentedHttpOutputStream(outputStream, this.metrics, this.timer) : outputStream;
        } catch (IOException exception) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw exception;
        }
    }


    public final String getResponseMessage() throws IOException {
        this.recordRequestMethod();
        // Example: if getResponseCode() ran first, responseTime is already set and this call keeps
        // it, so the time to response initiated comes from whichever of the two ran first.
        if (this.responseTime == -1) {
            this.responseTime = this.timer.getDurationMicros();
            // store the response start time on the metric message
            PerfMessage.Builder builder = this.metrics.builder;
            // copyOnWrite() makes the builder's instance writable before the field is set directly
            // on it.
            builder.copyOnWrite();
            NetworkRequestMetric.setTimeToResponseInitiatedUs((NetworkRequestMetric) builder.instance, this.responseTime);
        }

        try {
            String message = this.connection.getResponseMessage();
            this.metrics.setHttpResponseCode(this.connection.getResponseCode());
            return message;
        } catch (IOException exception) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw exception;
        }
    }


    public final int getResponseCode() throws IOException {
        this.recordRequestMethod();
        if (this.responseTime == -1) {
            this.responseTime = this.timer.getDurationMicros();
            // store the response start time on the metric message
            PerfMessage.Builder builder = this.metrics.builder;
            builder.copyOnWrite();
            NetworkRequestMetric.setTimeToResponseInitiatedUs((NetworkRequestMetric) builder.instance, this.responseTime);
        }

        try {
            // The code is both recorded and returned. On failure the completion time comes from
            // the same timer that marked the start.
            int responseCode = this.connection.getResponseCode();
            this.metrics.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException exception) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw exception;
        }
    }


    public final void recordRequestMethod() {
        if (this.startTime == -1) {
            this.timer.reset();
            this.startTime = this.timer.wallClockMicros;
            this.metrics.setRequestStartTimeMicros(this.startTime);
        }

        // Example: a null method on a connection with doOutput true is recorded as POST, and with
        // doOutput false as GET.
        String method = this.connection.getRequestMethod();
        if (method != null) {
            this.metrics.setHttpMethod(method);
        } else if (this.connection.getDoOutput()) {
            this.metrics.setHttpMethod("POST");
        } else {
            this.metrics.setHttpMethod("GET");
        }

    }


    @Override
    public final boolean equals(Object object) {
        // Equality, hash and text all delegate to the wrapped connection, so a wrapper compares
        // equal to its own connection.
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
