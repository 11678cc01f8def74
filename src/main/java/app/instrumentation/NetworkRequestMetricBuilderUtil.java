package app.instrumentation;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/**
 * Reads a response's size and type for the network metrics, and ends a metric that failed.
 */
public final class NetworkRequestMetricBuilderUtil {
    private NetworkRequestMetricBuilderUtil() {
    }

    /** The Content-Length header as a number; null when it is missing or not a number. */
    public static Long getApacheHttpMessageContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        if (header == null) {
            return null;
        }
        try {
            return Long.parseLong(header.getValue());
        } catch (NumberFormatException exception) {
            return null;
        }
    }

    /** The Content-Type header's value; null when it is missing. */
    public static String getApacheHttpMessageContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }

    /** Marks a request that got no response code as failed in the client, and builds its metric. */
    public static void logError(NetworkRequestMetricBuilder metrics) {
        if (!metrics.hasHttpResponseCode()) {
            metrics.setNetworkClientErrorReason("GENERIC_CLIENT_ERROR");
        }
        metrics.build();
    }
}
