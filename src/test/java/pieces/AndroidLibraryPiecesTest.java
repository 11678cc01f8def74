/*
 * Robolectric tests that each check one small Android-side helper on its own. They cover binder
 * stub dispatch, a flag read from a generated component's bindings, tracing wrappers around
 * Firebase component factories, and a thread-local random source. They also cover heartbeat
 * storage and header encoding, analytics event forwarding and filtering, and mapping cursor rows
 * and JSON into transport records. Each test builds its own objects, and only the heartbeat test
 * uses application storage.
 */
package pieces;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import android.os.Parcel;
import app.binder.BinderProxy;
import app.binder.BinderStub;
import app.fragment.FragmentContextFixFlag;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import dagger.hilt.internal.GeneratedComponent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import heartbeat.HeartBeatController;
import heartbeat.HeartBeatConsumer;
import java.io.ByteArrayInputStream;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import org.json.JSONObject;
import org.junit.Test;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.util.JsonReader;
import app.analytics.EventFilterHolder;
import app.analytics.ForwarderRegistrar;
import app.data.CursorMapper;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import events.EventSource;
import java.io.StringReader;
import java.util.AbstractMap;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import tracing.TracedComponent;
import tracing.TracingComponentRegistrar;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidLibraryPiecesTest {
    @Test
    public void stubDispatchesCallsWithItsToken() throws Exception {
        List<Integer> codes = new ArrayList<>();
        BinderStub stub = new BinderStub("quiz.IService", 0) {
            @Override
            public boolean handleTransact(int code, Parcel data, Parcel reply) {
                // Adding the payload int to the transaction code makes one number prove both
                // arrived: code 2 plus payload 40 gives the expected 42.
                codes.add(code + data.readInt());
                return true;
            }
        };
        // For its own descriptor the stub answers with itself, and a proxy wrapping it hands the
        // same stub back from asBinder.
        assertSame(stub, stub.queryLocalInterface("quiz.IService"));
        assertSame(stub, new BinderProxy(stub, "quiz.IService").asBinder());
        Parcel data = Parcel.obtain();
        // The handler reads only the int, so the stub must consume this interface token before
        // handleTransact runs; otherwise readInt would not yield 40.
        data.writeInterfaceToken("quiz.IService");
        data.writeInt(40);
        // Rewinds the parcel so reading starts at the token rather than after the written int.
        data.setDataPosition(0);
        assertTrue(stub.transact(2, data, Parcel.obtain(), 0));
        assertEquals(Arrays.asList(42), codes);
    }

    /**
     * A context that is also a generated component exposing a set of Boolean bindings. Because the
     * bindings are a Set, duplicate values collapse, so FlagContext(true, true) would count as a
     * single binding.
     */
    static final class FlagContext extends ContextWrapper implements GeneratedComponent, FragmentContextFixFlag.DisableFlagProvider {
        final Set<Boolean> flags;
        FlagContext(Boolean... flags) { super(null); this.flags = new HashSet<>(Arrays.asList(flags)); }
        public Set<Boolean> getFlags() { return flags; }
    }

    @Test
    public void contextFixFlagReadsTheOneBinding() {
        // Expected rules: with no binding the fix counts as disabled, a single false binding means
        // it is not disabled, and two different values are rejected with IllegalArgumentException.
        assertTrue(FragmentContextFixFlag.isContextFixDisabled(new FlagContext()));
        assertFalse(FragmentContextFixFlag.isContextFixDisabled(new FlagContext(false)));
        assertThrows(IllegalArgumentException.class, () -> FragmentContextFixFlag.isContextFixDisabled(new FlagContext(true, false)));
    }

    @Test
    public void namedComponentsGetTracedFactories() {
        Component<String> named = Component.builder(String.class).name("quiz").factory(c -> "made").build();
        Component<Integer> unnamed = Component.of(7, Integer.class);
        ComponentRegistrar registrar = () -> Arrays.asList(named, unnamed);
        // The named component should come back with a TracedComponent factory that still creates
        // "made" and keeps its provided interfaces. The unnamed one should be passed through as
        // the very same object, in its original position.
        List<Component<?>> traced = new TracingComponentRegistrar().processRegistrar(registrar);
        assertTrue(traced.get(0).getFactory() instanceof TracedComponent);
        assertEquals("made", traced.get(0).getFactory().create(null));
        assertEquals(named.getProvidedInterfaces(), traced.get(0).getProvidedInterfaces());
        assertSame(unnamed, traced.get(1));
    }

    // kotlin.random reads android.os.Build on first use, so it runs in the Android sandbox.
    @Test
    public void randomSourceUsesTheThreadsRandom() {
        app.random.CurrentThreadRandomSource source = new app.random.CurrentThreadRandomSource();
        // The source is expected to wrap the calling thread's ThreadLocalRandom, not a separate
        // generator.
        assertSame(ThreadLocalRandom.current(), source.getImpl());
        int n = source.nextInt(5);
        assertTrue(n >= 0 && n < 5);
        // Asking for zero bits yields 0.
        assertEquals(0, source.nextBits(0));
    }

    static String await(Task<String> task) throws Exception {
        // Tasks.await may not be called on the main thread, so the wait runs on a fresh
        // single-thread executor and the test blocks on its Future instead.
        return Executors.newSingleThreadExecutor().submit(() -> Tasks.await(task)).get();
    }

    @Test
    public void heartbeatStoredTodayIsReportedOnce() throws Exception {
        HeartBeatController controller = new HeartBeatController(RuntimeEnvironment.getApplication(), "quiz",
                new HashSet<>(Arrays.asList(new HeartBeatConsumer() {})), () -> () -> "quiz/1.0");
        controller.storeHeartBeatAsync();
        controller.storeHeartBeatAsync();
        String header = await(controller.getHeartBeatsTask());
        // The header is undone in reverse order: URL-safe Base64 is decoded to gzip bytes, those
        // are inflated, and the result is read as UTF-8 JSON.
        byte[] zipped = android.util.Base64.decode(header, android.util.Base64.URL_SAFE);
        JSONObject json = new JSONObject(new String(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes(), "UTF-8"));
        JSONObject beat = json.getJSONArray("heartbeats").getJSONObject(0);
        assertEquals(1, json.getJSONArray("heartbeats").length());
        assertEquals("quiz/1.0", beat.getString("agent"));
        assertEquals(1, beat.getJSONArray("dates").length());
        // A second read returns an empty string, so fetching the header uses up the stored
        // heartbeats.
        assertEquals("", await(controller.getHeartBeatsTask()));
        assertEquals(3, controller.getHeartBeatCode());
        assertEquals(1, controller.getHeartBeatCode());
    }

    @Test
    public void analyticsEventsAreForwardedAndFiltered() {
        List<EventSource.Listener> listeners = new ArrayList<>();
        List<String> got = new ArrayList<>();
        AnalyticsConnector.AnalyticsConnectorListener sink = (id, extras) -> got.add(id + ":" + (id == 3
                ? extras.getString("name") + extras.getLong("timestampInMillis") + extras.getBundle("params").getString("p")
                : extras.getString("events")));
        new ForwarderRegistrar(listeners::add, sink);
        // Both constructors add their listeners to the same list. Putting "_fot" into loggedEvents
        // marks that name as already logged for the filter.
        new EventFilterHolder(listeners::add, sink).loggedEvents.add("_fot");
        Bundle params = new Bundle();
        params.putString("p", "v");
        // Every registered listener sees all four events, so each expected output comes from some
        // listener reacting to one event.
        for (EventSource.Listener listener : listeners) {
            listener.onEvent(5, params, "app", "level_up");
            listener.onEvent(6, params, null, "no_origin");
            listener.onEvent(7, params, "app", "first_open");
            listener.onEvent(8, params, "app", "_fot");
        }
        // The timestamp is the event's int argument, for example 5 for level_up. The null-origin
        // event yields nothing, and first_open comes out under id 2 with the events string
        // first_open_time.
        assertEquals(Arrays.asList("3:level_up5v", "3:_fot8v", "2:first_open_time"), got);
    }

    @Test
    public void cursorRowsBecomeTransportContexts() throws Exception {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "backend_name", "priority", "extras"});
        // The extras column holds Base64 text (flag 0 is the default alphabet), which the mapper
        // must decode back to the byte 7. The null extras in the next row yields a context with no
        // extras.
        cursor.addRow(new Object[]{1, "cct", 2, android.util.Base64.encodeToString(new byte[]{7}, 0)});
        cursor.addRow(new Object[]{2, "log", 0, null});
        // The expected list ties priority 2 to HIGHEST and 0 to DEFAULT, with rows kept in cursor
        // order.
        assertEquals(Arrays.asList(
                TransportContext.builder().setBackendName("cct").setPriority(Priority.HIGHEST).setExtras(new byte[]{7}).build(),
                TransportContext.builder().setBackendName("log").setPriority(Priority.DEFAULT).build()),
                new CursorMapper(0).apply(cursor));
        // Only the key and value fields are kept. The unknown "x" field, array included, is
        // skipped without breaking the read.
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("k", "v"),
                new CursorMapper(0).read(new JsonReader(new StringReader("{\"key\":\"k\",\"x\":[1],\"value\":\"v\"}"))));
        assertEquals("LEFT", CursorMapper.anchorTypeName(4));
    }
}
