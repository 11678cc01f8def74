/*
 * Plain JUnit tests, run without the Android sandbox, for library helpers. They cover string
 * search and replace, coroutine context composition, a generator sequence, a logger that fans out
 * to several sinks, small provider and delegate classes, and Firebase Performance metrics taken
 * from an HttpURLConnection wrapper and an Apache response handler. The logger test swaps the
 * static sink array and always restores an empty one in a finally block. The connection test
 * serves a real response from a loopback HTTP server on a free port.
 */
package pieces;

import static org.junit.Assert.*;

import coroutines.AbstractCoroutineContextElement;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import continuations.SuspendContinuation;
import dispatch.InterceptedContinuation;
import generator.GeneratorSequence;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import logging.Logger;
import org.junit.Test;
import com.sun.net.httpserver.HttpServer;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import app.instrumentation.InstrumentedHttpConnection;
import app.instrumentation.InstrumentedResponseHandler;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import org.apache.http.HttpVersion;
import org.apache.http.message.BasicHttpResponse;
import text.FindAnyOfLambda;
import text.StringFunctions;
import text.StringsKt;
import text.SubstringLambda;

public class LibraryPiecesTest {
    @Test
    public void textSearchAndReplace() {
        String help = "استخدم مضاعفة الفرصة أو تخطي السؤال أو 50 / 50 أو مساعدة الجمهور";
        for (String label : new String[]{"مضاعفة الفرصة", "تخطي السؤال", "50 / 50", "مساعدة الجمهور"}) {
            // Each label's position from StringsKt.indexOf must equal the JDK's String.indexOf on
            // the same Arabic sentence, including the ASCII "50 / 50".
            assertEquals(help.indexOf(label), StringsKt.indexOf(help, label, 0, false, 6));
        }
        // A missing needle gives -1, the same as String.indexOf.
        assertEquals(-1, StringsKt.indexOf(help, "x", 0, false, 6));
        assertEquals("ayybyy", StringFunctions.replace("aXbX", "X", "yy"));
        // An empty target matches before every character and at the end, so "ab" becomes "-a-b-".
        assertEquals("-a-b-", StringFunctions.replace("ab", "", "-"));
        assertTrue(StringFunctions.isBlank(" \t"));
        assertFalse(StringFunctions.isBlank(" a"));
        // The only case-insensitive two-character match between these strings is "BC" against the
        // "bc" at offset 1 of "abcd", which the call is expected to find.
        assertTrue(StringFunctions.regionMatches(0, 1, 2, "BC", "abcd", true));
        assertEquals(new Pair<>(1, 1), new FindAnyOfLambda(Arrays.asList("x", "b", "cd"), false).invoke("abcd", 0));
        // A negative start (-3) is accepted, and the ignore-case search still finds "CD" at index
        // 2.
        assertEquals(new Pair<>(2, 2), new FindAnyOfLambda(Arrays.asList("CD"), true).invoke(new StringBuilder("abcd"), -3));
        // Starting at 2, past the only "b", finds nothing and returns null rather than a pair.
        assertNull(new FindAnyOfLambda(Arrays.asList("b"), false).invoke("abcd", 2));
        // IntRange is inclusive at both ends, so 2..4 takes "cde".
        assertEquals("cde", new SubstringLambda("abcdef").invoke(new IntRange(2, 4)));
    }

    static final class Named extends AbstractCoroutineContextElement {
        final String name;
        Named(CoroutineContext.Key<?> key, String name) { super(key); this.name = name; }
    }

    static final class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        /**
         * Registering under ContinuationInterceptor.Key is what lets context.get find this element
         * as the interceptor.
         */
        Interceptor() { super(ContinuationInterceptor.Key.instance); }
        public void releaseInterceptedContinuation(Continuation<?> continuation) {}
        public InterceptedContinuation interceptContinuation(SuspendContinuation continuation) { return null; }
    }

    static List<Object> keys(CoroutineContext context) {
        // Folds from the first element onward, collecting keys in the order the context stores its
        // elements.
        return context.fold(new ArrayList<>(), (list, element) -> { list.add(element.getKey()); return list; });
    }

    @Test
    public void contextsKeepTheInterceptorLast() {
        CoroutineContext.Key<Named> a = new CoroutineContext.Key<Named>() {};
        CoroutineContext.Key<Named> b = new CoroutineContext.Key<Named>() {};
        Interceptor interceptor = new Interceptor();
        CoroutineContext context = interceptor.plus(new Named(a, "a1")).plus(new Named(b, "b"));
        // The interceptor was added first, yet it comes out last, after a and b.
        assertEquals(Arrays.asList(a, b, ContinuationInterceptor.Key.instance), keys(context));
        assertSame(interceptor, context.get(ContinuationInterceptor.Key.instance));
        context = context.plus(new Named(a, "a2"));
        // Adding a second element under key a replaces "a1" and moves a after b, still ahead of
        // the interceptor.
        assertEquals(Arrays.asList(b, a, ContinuationInterceptor.Key.instance), keys(context));
        assertEquals("a2", context.get(a).name);
        assertEquals(Arrays.asList(b, ContinuationInterceptor.Key.instance), keys(context.minusKey(a)));
        // Removing the key of a lone element leaves the shared empty context.
        assertSame(EmptyCoroutineContext.instance, interceptor.minusKey(ContinuationInterceptor.Key.instance));
    }

    @Test
    public void generatorSequenceStopsAtNull() {
        // Seeded with 1, the step adds 1 while n is below 3, then returns null to end the
        // sequence: 1, 2, 3.
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, n -> n < 3 ? n + 1 : null);
        assertEquals(Arrays.asList(1, 2, 3), SequencesKt.toList(sequence));
    }

    @Test
    public void loggerFansOutToEverySink() {
        List<String> seen = new ArrayList<>();
        Logger.Sink sink = new Logger.Sink() {
            public void verbose(String message, Object... args) { seen.add("v " + String.format(message, args)); }
            // debug overwrites args[0] only after formatting, so a sink that received the same
            // array afterwards would print "changed".
            public void debug(String message, Object... args) { seen.add("d " + String.format(message, args)); args[0] = "changed"; }
            public void info(String message, Object... args) { seen.add("i " + String.format(message, args)); }
            public void warn(String message, Object... args) { seen.add("w " + String.format(message, args)); }
            public void error(String message, Object... args) { seen.add("e " + String.format(message, args)); }
        };
        // The same sink is listed twice, so each call is expected to show up twice.
        Logger.trees = new Logger.Sink[]{sink, sink};
        try {
            Logger.forest.debug("score %s", "5");
            Logger.forest.info("ok");
            Logger.warn("late");
        } finally {
            Logger.trees = new Logger.Sink[0];
        }
        // Both debug lines read "score 5", so each sink must get arguments it can change without
        // affecting the next.
        assertEquals(Arrays.asList("d score 5", "d score 5", "i ok", "i ok", "w late", "w late"), seen);
    }

    @Test
    public void delegatingSupplierAsksItsSource() {
        app.delegate.ResultProvider provider = () -> "result";
        assertEquals("result", new app.delegate.DelegatingSupplier(provider).getResult());
    }

    @Test
    public void perfProvidersHandOutTheirDependencies() {
        com.google.firebase.inject.Provider<RemoteConfigComponent> remoteConfigComponentProvider = RemoteConfigComponent::new;
        // Only the third slot, the remote-config provider, is filled; the other dependencies are
        // null.
        perf.inject.PerfDependencies dependencies = new perf.inject.PerfDependencies(null, null, remoteConfigComponentProvider, null);
        assertSame(remoteConfigComponentProvider, new perf.inject.RemoteConfigComponentProvider(dependencies).get());
        assertSame(com.google.firebase.perf.session.SessionManager.getInstance(), new perf.inject.SessionManagerProvider(dependencies).get());
        // With no FirebaseApp dependency, asking this provider fails with NullPointerException.
        // The session manager provider, by contrast, returns the global SessionManager whatever
        // the dependencies hold.
        assertThrows(NullPointerException.class, () -> new perf.inject.FirebaseAppProvider(dependencies).get());
    }

    @Test
    public void instrumentedConnectionRecordsMethodCodeAndTime() throws Exception {
        // Port 0 lets the system choose a free loopback port, and backlog 0 leaves the queue size
        // to the default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            // Declares a length of 2 for the two body bytes "ok", which the metric later reports
            // as responsePayloadBytes.
            exchange.sendResponseHeaders(201, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/quiz");
            NetworkRequestMetricBuilder metrics = new NetworkRequestMetricBuilder();
            InstrumentedHttpConnection connection = new InstrumentedHttpConnection(
                    (HttpURLConnection) url.openConnection(Proxy.NO_PROXY), new Timer(), metrics);
            assertEquals(201, connection.getResponseCode());
            assertEquals("ok", new String(connection.getInputStream().readAllBytes()));
            // The metric is read from the builder's message instance after the calls made through
            // the wrapper.
            NetworkRequestMetric metric = (NetworkRequestMetric) metrics.builder.instance;
            assertEquals(url.toString(), metric.url);
            assertEquals("GET", metric.httpMethod);
            assertEquals(201, metric.httpResponseCode);
            assertEquals("text/plain", metric.responseContentType);
            assertEquals(2, metric.responsePayloadBytes);
            // The start time must be set, and completion may not come before the response began.
            assertTrue(metric.clientStartTimeUs > 0 && metric.timeToResponseInitiatedUs >= 0);
            assertTrue(metric.timeToResponseCompletedUs >= metric.timeToResponseInitiatedUs);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void responseHandlerRecordsTheResponseFirst() throws Exception {
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 404, "Not Found");
        response.addHeader("Content-Length", "12");
        response.addHeader("Content-Type", "text/html");
        NetworkRequestMetricBuilder metrics = new NetworkRequestMetricBuilder();
        // The wrapped handler's result is returned unchanged. The metric takes the status code,
        // the Content-Length header as payload bytes (12) and the Content-Type header.
        assertEquals("handled 404", new InstrumentedResponseHandler<>(r -> "handled " + r.getStatusLine().getStatusCode(),
                new Timer(), metrics).handleResponse(response));
        NetworkRequestMetric metric = (NetworkRequestMetric) metrics.builder.instance;
        assertEquals(404, metric.httpResponseCode);
        assertEquals(12, metric.responsePayloadBytes);
        assertEquals("text/html", metric.responseContentType);
        assertTrue(metric.timeToResponseCompletedUs >= 0);
    }
}
