package app.instrumentation;

import java.io.IOException;

import h8.c_2;
import app.instrumentation.h_2;
import n8.k_2;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * Records the response into metrics before handing it to the delegate.
 */
public final class InstrumentedResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final k_2 timer;
    public final c_2 metrics;

    public InstrumentedResponseHandler(ResponseHandler<? extends T> delegate, k_2 timer, c_2 metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }


    @Override
    public final T handleResponse(HttpResponse httpResponse) throws IOException {
        // Timing is taken first, so time spent inside the delegate is not counted. metrics.h() has
        // already run even if the delegate throws later.
        this.metrics.u(this.timer.e());
        this.metrics.k(httpResponse.getStatusLine()
                .getStatusCode());

        // Size and type are recorded only when h_2 returns a value. A null leaves them out.
        Long contentSize = h_2.a(httpResponse);
        if (contentSize != null) {
            this.metrics.s(contentSize);
        }

        String contentType = h_2.b(httpResponse);
        if (contentType != null) {
            this.metrics.r(contentType);
        }

        this.metrics.h();
        return this.delegate.handleResponse(httpResponse);
    }
}
