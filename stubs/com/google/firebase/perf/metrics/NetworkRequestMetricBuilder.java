package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMessage;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetricBuilder (firebase-perf is not served
 * here): records one request's details on its message builder (builder); build() builds the metric.
 */
public final class NetworkRequestMetricBuilder {
    public final PerfMessage.Builder builder = new PerfMessage.Builder(new NetworkRequestMetric());

    private NetworkRequestMetric metric() {
        this.builder.copyOnWrite();
        return (NetworkRequestMetric) this.builder.instance;
    }

    public final NetworkRequestMetricBuilder setUrl(String url) {
        metric().url = url;
        return this;
    }

    public final NetworkRequestMetricBuilder setHttpMethod(String method) {
        metric().httpMethod = method;
        return this;
    }

    public final NetworkRequestMetricBuilder setHttpResponseCode(int code) {
        metric().httpResponseCode = code;
        return this;
    }

    /**
     * Presence is read from the -1 sentinel, so a code set to -1 counts as unset; firebase-perf
     * tracks field presence instead.
     */
    public final boolean hasHttpResponseCode() {
        return ((NetworkRequestMetric) this.builder.instance).httpResponseCode != -1;
    }

    public final NetworkRequestMetricBuilder setResponseContentType(String contentType) {
        metric().responseContentType = contentType;
        return this;
    }

    public final NetworkRequestMetricBuilder setRequestPayloadBytes(long bytes) {
        metric().requestPayloadBytes = bytes;
        return this;
    }

    public final NetworkRequestMetricBuilder setResponsePayloadBytes(long bytes) {
        metric().responsePayloadBytes = bytes;
        return this;
    }

    public final NetworkRequestMetricBuilder setRequestStartTimeMicros(long micros) {
        metric().clientStartTimeUs = micros;
        return this;
    }

    public final NetworkRequestMetricBuilder setTimeToRequestCompletedMicros(long micros) {
        metric().timeToRequestCompletedUs = micros;
        return this;
    }

    public final NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long micros) {
        metric().timeToResponseCompletedUs = micros;
        return this;
    }

    public final NetworkRequestMetricBuilder setNetworkClientErrorReason(String reason) {
        metric().networkClientErrorReason = reason;
        return this;
    }

    /**
     * Here build() only marks the builder built and returns the message; firebase-perf's build()
     * also attaches sessions and logs the metric.
     */
    public final NetworkRequestMetric build() {
        return (NetworkRequestMetric) this.builder.build();
    }
}
