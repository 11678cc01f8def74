package app.instrumentation;

import java.io.IOException;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import app.instrumentation.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * Records the response into metrics before handing it to the delegate.
 */
public final class InstrumentedResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final Timer timer;
    public final NetworkRequestMetricBuilder metrics;

    public InstrumentedResponseHandler(ResponseHandler<? extends T> delegate, Timer timer, NetworkRequestMetricBuilder metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }


    @Override
    public final T handleResponse(HttpResponse httpResponse) throws IOException {
        // Timing is taken first, so time spent inside the delegate is not counted. metrics.build() has
        // already run even if the delegate throws later.
        this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
        this.metrics.setHttpResponseCode(httpResponse.getStatusLine()
                .getStatusCode());

        // Size and type are recorded only when NetworkRequestMetricBuilderUtil returns a value. A null leaves them out.
        Long contentSize = NetworkRequestMetricBuilderUtil.getApacheHttpMessageContentLength(httpResponse);
        if (contentSize != null) {
            this.metrics.setResponsePayloadBytes(contentSize);
        }

        String contentType = NetworkRequestMetricBuilderUtil.getApacheHttpMessageContentType(httpResponse);
        if (contentType != null) {
            this.metrics.setResponseContentType(contentType);
        }

        this.metrics.build();
        return this.delegate.handleResponse(httpResponse);
    }
}
