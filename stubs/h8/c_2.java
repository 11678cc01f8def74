package h8;

import o8.h_2;
import t8.r_2;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetricBuilder (firebase-perf is not served
 * here): records one request's details on the message builder v; h() builds the metric.
 */
public final class c_2 {
    public final r_2.a_2 v = new r_2.a_2(new h_2());

    private h_2 metric() {
        this.v.s();
        return (h_2) this.v.t;
    }

    public final c_2 w(String url) {
        metric().url = url;
        return this;
    }

    public final c_2 j(String method) {
        metric().httpMethod = method;
        return this;
    }

    public final c_2 k(int code) {
        metric().httpResponseCode = code;
        return this;
    }

    public final boolean hasHttpResponseCode() {
        return ((h_2) this.v.t).httpResponseCode != -1;
    }

    public final c_2 r(String contentType) {
        metric().responseContentType = contentType;
        return this;
    }

    public final c_2 setRequestPayloadBytes(long bytes) {
        metric().requestPayloadBytes = bytes;
        return this;
    }

    public final c_2 s(long bytes) {
        metric().responsePayloadBytes = bytes;
        return this;
    }

    public final c_2 q(long micros) {
        metric().clientStartTimeUs = micros;
        return this;
    }

    public final c_2 setTimeToRequestCompletedMicros(long micros) {
        metric().timeToRequestCompletedUs = micros;
        return this;
    }

    public final c_2 u(long micros) {
        metric().timeToResponseCompletedUs = micros;
        return this;
    }

    public final c_2 setNetworkClientErrorReason(String reason) {
        metric().networkClientErrorReason = reason;
        return this;
    }

    public final h_2 h() {
        return (h_2) this.v.build();
    }
}
