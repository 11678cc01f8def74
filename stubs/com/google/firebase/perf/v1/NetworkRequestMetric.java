package com.google.firebase.perf.v1;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetric message (firebase-perf is not served
 * here): one HTTP request's URL, method, response and timings (microseconds). -1 and null mean unset.
 */
public final class NetworkRequestMetric extends PerfMessage {
    public String url;
    public String httpMethod;
    public int httpResponseCode = -1;
    public String responseContentType;
    public long requestPayloadBytes = -1;
    public long responsePayloadBytes = -1;
    public long clientStartTimeUs = -1;
    public long timeToRequestCompletedUs = -1;
    public long timeToResponseInitiatedUs = -1;
    public long timeToResponseCompletedUs = -1;
    public String networkClientErrorReason;

    /** Sets the time from the request's start to the first response byte. */
    public static void setTimeToResponseInitiatedUs(NetworkRequestMetric metric, long micros) {
        metric.timeToResponseInitiatedUs = micros;
    }

    @Override
    protected PerfMessage copy() {
        NetworkRequestMetric copy = new NetworkRequestMetric();
        copy.url = url;
        copy.httpMethod = httpMethod;
        copy.httpResponseCode = httpResponseCode;
        copy.responseContentType = responseContentType;
        copy.requestPayloadBytes = requestPayloadBytes;
        copy.responsePayloadBytes = responsePayloadBytes;
        copy.clientStartTimeUs = clientStartTimeUs;
        copy.timeToRequestCompletedUs = timeToRequestCompletedUs;
        copy.timeToResponseInitiatedUs = timeToResponseInitiatedUs;
        copy.timeToResponseCompletedUs = timeToResponseCompletedUs;
        copy.networkClientErrorReason = networkClientErrorReason;
        return copy;
    }
}
