/*
 * Gathers unrelated static helpers and single-method interface implementations. The escape methods
 * turn byte strings into printable text. consumeSeiMessages walks SEI payloads and hands matching
 * caption data to consumeCcData, and readSeekTable decodes a block of seek points.
 * createAppOpenAdLoader picks a preloading or a plain app-open loader from settings and flags. The
 * log helpers share the static logger and formatTag, and the instance methods cover flag lookup,
 * event notification and a Task continuation that turns failure into IOException.
 */
package games.auth;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import adsconfig.AdsConfig;

import adsinternal.AdComponent;
import adsinternal.AdEventSource;
import adsinternal.AdEventTarget;
import adsinternal.AdExecutor;
import adsinternal.AdExecutors;
import adsinternal.AdFlags;
import adsinternal.AdFormat;
import adsinternal.AdsByteString;
import adsinternal.AdsContext;
import adsinternal.AdsMessage;
import adsinternal.AppOpenFactory;
import adsinternal.AppOpenLoader;
import adsinternal.AppSettings;
import adsinternal.BooleanFlag;
import adsinternal.ComponentLoader;
import adsinternal.DefaultAppOpenLoader;
import adsinternal.EventConsumer;
import adsinternal.EventDispatcher;
import adsinternal.EventFunction;
import adsinternal.EventHandler;
import adsinternal.EventListener;
import adsinternal.EventTask;
import adsinternal.FeatureSwitches;
import adsinternal.IntFlag;
import adsinternal.ListenerEntry;
import adsinternal.LoaderComponents;
import adsinternal.LoaderFactory;
import adsinternal.LoaderRequest;
import adsinternal.MediaLog;
import adsinternal.ParsableBytes;
import adsinternal.PreloadingLoader;
import adsinternal.ResultConsumer;
import adsinternal.SampleSink;
import adsinternal.SeekTable;
import adsinternal.ValueHandler;
import adsinternal.WrappedLoader;

import adslambdas.IndexedCallback;

import adsprefs.SettingsStore;

import adsruntime.AdsRuntime;

import bytes.ByteView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.UndeliveredElementException;

import flags.FlagRegistry;
import flags.FlagSupplier;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import flags.FlagHolder;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class GamesUtils implements FlagSupplier, EventDispatcher, ResultConsumer, ValueHandler, Continuation {

    /**
     * Shared logger whose canLog decides whether logDebug and logWarning write to the system log.
     */
    public static final GmsLogger log = new GmsLogger("PlayGamesServices");
    /**
     * GamesUtils has no instance fields, so these separate instances behave alike and differ only
     * in the role under which callers hold them.
     */
    public static final GamesUtils instance = new GamesUtils();
    public static final EventHandler eventHandler = new EventHandler(0);
    public static final EventListener eventListener = new EventListener(1);
    public static final GamesUtils listenerInstance = new GamesUtils();
    public static final EventConsumer eventConsumer = new EventConsumer(0);
    public static final EventFunction eventFunction = new EventFunction(1);
    public static final EventTask eventTask = new EventTask(2);
    public static final GamesUtils flagInstance = new GamesUtils();
    public static final GamesUtils continuationInstance = new GamesUtils();
    public static final GamesUtils handlerInstance = new GamesUtils();

    /** Escapes quotes, backslashes and non-printable bytes, the latter as octal sequences. */
    public static String escapeBytes(ByteView bytes) {
        // The capacity is only a starting size, since escapes make the output longer than the
        // input.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int value = bytes.byteAt(i);
            String escaped;
            // Quote (34), apostrophe (39) and backslash (92) get a backslash prefix; the switch
            // then maps the named control characters.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                escaped = "\\a";
                                break;
                            case 8:
                                escaped = "\\b";
                                break;
                            case 9:
                                escaped = "\\t";
                                break;
                            case 10:
                                escaped = "\\n";
                                break;
                            case 11:
                                escaped = "\\v";
                                break;
                            case 12:
                                escaped = "\\f";
                                break;
                            case 13:
                                escaped = "\\r";
                                break;
                            default:
                                {
                                    // Bytes outside printable ASCII become a backslash and three
                                    // octal digits, taken from bits 7-6, 5-3 and 2-0 and each
                                    // offset by 48 ('0'); a byte of 1 becomes \001 and a byte of
                                    // 127 becomes \177.
                                    if (value < 32 || value > 126) {
                                        builder.append('\\');
                                        builder.append((char) ((value >>> 6 & 3) + 48));
                                        builder.append((char) ((value >>> 3 & 7) + 48));
                                        value = (value & 7) + 48;
                                    }
                                    builder.append((char) value);
                                    // continue skips the shared append below, which serves only
                                    // the named escapes.
                                    continue;
                                }
                        }
                    } else {
                        escaped = "\\\\";
                    }
                } else {
                    escaped = "\\'";
                }
            } else {
                escaped = "\\\"";
            }
            builder.append(escaped);
        }
        return builder.toString();
    }

    /** Returns the coroutine scope stored on the view model, creating it on first use. */
    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Walks the SEI messages in the data and forwards matching caption payloads to the outputs. */
    public static void consumeSeiMessages(long timeUs, ParsableBytes data, SampleSink[] outputs) {
        // Each pass reads one SEI message header and then jumps to that message's end, so a
        // payload that does not match is skipped whole.
        while (true) {
            int available = data.limit - data.position;
            int identifierMatches = 1;
            // At least two bytes are needed: one for the type and one for the size.
            if (available <= 1) {
                return;
            }
            int payloadType = 0;
            int typeByte;
            // Type and size each use a run form in which every 255 byte adds 255 and the first
            // smaller byte ends the value; bytes 255, 4 give 259. Running out of data partway
            // gives -1.
            do {
                if (data.limit - data.position == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = data.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (data.limit - data.position == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = data.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            int payloadStart = data.position;
            int payloadEnd = payloadStart + payloadSize;
            // A size of -1, or one that runs past the limit, marks the unit as malformed; jumping
            // to the limit then leaves too few bytes, so the next pass returns.
            if (payloadSize != -1 && payloadSize <= data.limit - payloadStart) {
                // Only type 4 payloads of at least 8 bytes are checked for captions.
                if (payloadType == 4 && payloadSize >= 8) {
                    int headerByte = data.readUnsignedByte();
                    int headerShort = data.readUnsignedShort();
                    int identifier;
                    // When the short is 49 a four-byte identifier follows and must also match;
                    // when it is 47, one extra byte after the type code is skipped.
                    if (headerShort == 49) {
                        identifier = data.readInt();
                        headerShort = 49;
                    } else {
                        identifier = 0;
                    }
                    int typeCode = data.readUnsignedByte();
                    if (headerShort == 47) {
                        data.skipBytes(1);
                        headerShort = 47;
                    }
                    int matches;
                    if (headerByte == 181 && (headerShort == 49 || headerShort == 47) && typeCode == 3) {
                        matches = 1;
                    } else {
                        matches = 0;
                    }
                    if (headerShort == 49) {
                        if (identifier != 1195456820) {
                            identifierMatches = 0;
                        }
                        matches &= identifierMatches;
                    }
                    if (matches != 0) {
                        consumeCcData(timeUs, data, outputs);
                    }
                }
            } else {
                MediaLog.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                payloadEnd = data.limit;
            }
            // Seeking to payloadEnd drops whatever consumeCcData left unread, so each message
            // starts at its own header.
            data.setPosition(payloadEnd);
        }
    }

    public static void logDebug(String tag, String message) {
        GmsLogger filter = GamesUtils.log;
        // formatTag runs even when the level is off; only the Log.d call is gated.
        String formattedTag = formatTag(tag);
        if (filter.canLog(Log.DEBUG)) {
            Log.d(formattedTag, message);
        }
    }

    /** Reads a seek table block: 18 bytes per point, stopping early at a placeholder point. */
    public static SeekTable readSeekTable(ParsableBytes data) {
        // Skips one leading byte, then reads the 24-bit block length that bounds the table.
        data.skipBytes(1);
        int length = data.readUnsignedInt24();
        long endPosition = (long) data.position + length;
        // Each point takes 18 bytes: an 8-byte sample number, an 8-byte offset and 2 skipped
        // bytes. A length of 54 gives 3 points, and any remainder is skipped at the end.
        int pointCount = length / 18;
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];
        for (int index = 0; index < pointCount; index++) {
            long sampleNumber = data.readLong();
            // A sample number of -1 is a placeholder: the arrays are cut to the points read so
            // far, and its offset is never read.
            if (sampleNumber == -1L) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
            sampleNumbers[index] = sampleNumber;
            offsets[index] = data.readLong();
            data.skipBytes(2);
        }
        // Moves to the end of the block whether the loop finished or stopped early.
        data.skipBytes((int) (endPosition - data.position));
        return new SeekTable(4, sampleNumbers, offsets);
    }

    /**
     * Forwards one block of caption triples to every output; consumeSeiMessages calls it once the
     * payload header has matched.
     */
    public static void consumeCcData(long timeUs, ParsableBytes data, SampleSink[] outputs) {
        // Bit 0x40 must be set for anything to be forwarded. The low five bits count three-byte
        // triples, so flags 0x42 give 6 bytes.
        int flags = data.readUnsignedByte();
        if ((flags & 0x40) != 0) {
            // Skips the one byte between the flags and the triples.
            data.skipBytes(1);
            int sampleLength = (flags & 0x1f) * 3;
            int start = data.position;
            for (SampleSink output : outputs) {
                // Every output is rewound to the same start, so each receives the same bytes.
                data.setPosition(start);
                output.writeData(sampleLength, data);
                // Metadata is written only when timeUs differs from this value; otherwise the
                // outputs get the data alone.
                if (timeUs != -9223372036854775807L) {
                    output.writeMetadata(timeUs, 1, sampleLength, 0, null);
                }
            }
        }
    }

    /**
     * Returns a preloading app-open loader when the limit flag is positive and either enabled
     * settings are not required or the stored app settings are enabled; otherwise it returns a
     * plain DefaultAppOpenLoader.
     */
    public static AppOpenLoader createAppOpenAdLoader(Context context, LoaderRequest request, LoaderFactory loaderFactory) {
        BooleanFlag directFlag = AdFlags.readSettingsDirectly;
        AdsConfig config = AdsConfig.instance;
        AppSettings settings;
        // The readSettingsDirectly flag decides whether settings come through getAppSettings or
        // from the cached field read under the store's lock.
        if ((Boolean) config.flags.get(directFlag)) {
            settings = AdsRuntime.instance.storage.getSettingsStore().getAppSettings();
        } else {
            SettingsStore store = AdsRuntime.instance.storage.getSettingsStore();
            synchronized (store.lock) {
                settings = store.appSettings;
            }
        }
        int enabled = 0;
        // Null settings count as disabled.
        if (settings != null && settings.enabled) {
            enabled = 1;
        }
        IntFlag limitFlag = AdFlags.appOpenLimit;
        if (((Integer) config.flags.get(limitFlag)).intValue() > 0) {
            BooleanFlag requireFlag = AdFlags.requireEnabledSettings;
            if (!(Boolean) config.flags.get(requireFlag) || enabled != 0) {
                AppOpenFactory appOpenFactory = new AppOpenFactory();
                LoaderComponents components = loaderFactory.create(AdFormat.AppOpen, context, request, new IndexedCallback(6, appOpenFactory));
                AdExecutor executor;
                // The same default executor drives both the component loader and the preloader.
                return new PreloadingLoader(new WrappedLoader(new DefaultAppOpenLoader()), new ComponentLoader(components.component, executor = AdExecutors.defaultExecutor), components.adapter, ((AdComponent) components.component).configuration.option, executor);
            }
        }
        return new DefaultAppOpenLoader();
    }

    /**
     * Same gating as logDebug, at warning level.
     */
    public static void logWarning(String tag, String message) {
        GmsLogger filter = GamesUtils.log;
        String formattedTag = formatTag(tag);
        if (filter.canLog(Log.WARN)) {
            Log.w(formattedTag, message);
        }
    }

    @Override
    public Object get() {
        List registry = FlagRegistry.all;
        return FlagHolder.instance.flag().value();
    }

    /** Runs the handler for an undelivered element, collecting failures into one exception. */
    public static final UndeliveredElementException invokeUndeliveredHandler(Function1 handler, Object element, UndeliveredElementException previous) {
        // A throwing handler never escapes here. With no previous exception, or when previous
        // already has this error as its cause, a new UndeliveredElementException wraps the error;
        // otherwise the error is added to previous as suppressed and previous is returned. If the
        // handler succeeds, previous comes back unchanged, possibly null.
        try {
            handler.invoke(element);
        } catch (Throwable error) {
            if (previous == null || previous.getCause() == error) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, error);
            }
            ExceptionsKt.addSuppressed(previous, error);
        }
        return previous;
    }

    /** Escapes quotes, backslashes and non-printable bytes, the latter as octal sequences. */
    public static String escapeAdsBytes(AdsByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int value = bytes.byteAt(i);
            String escaped;
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                escaped = "\\a";
                                break;
                            case 8:
                                escaped = "\\b";
                                break;
                            case 9:
                                escaped = "\\t";
                                break;
                            case 10:
                                escaped = "\\n";
                                break;
                            case 11:
                                escaped = "\\v";
                                break;
                            case 12:
                                escaped = "\\f";
                                break;
                            case 13:
                                escaped = "\\r";
                                break;
                            default:
                                {
                                    // Same octal rule as escapeBytes: a byte of 10 never reaches
                                    // this branch because the switch maps it to \n, while a byte
                                    // of 0 becomes \000.
                                    if (value < 32 || value > 126) {
                                        builder.append('\\');
                                        builder.append((char) ((value >>> 6 & 3) + 48));
                                        builder.append((char) ((value >>> 3 & 7) + 48));
                                        value = (value & 7) + 48;
                                    }
                                    builder.append((char) value);
                                    continue;
                                }
                        }
                    } else {
                        escaped = "\\\\";
                    }
                } else {
                    escaped = "\\'";
                }
            } else {
                escaped = "\\\"";
            }
            builder.append(escaped);
        }
        return builder.toString();
    }

    public static boolean isEqual(Object value, String expected) {
        // Null-safe equality: the same reference, including both null, gives true; a null value
        // against a non-null expected gives false; otherwise equals decides.
        boolean result = false;
        if (value != expected) {
            if (value == null) {
                return result;
            }
            if (!value.equals(expected)) {
                return false;
            }
        }
        return true;
    }

    /** True unless the byte is a UTF-8 continuation byte (0x80 to 0xBF). */
    public static boolean isNotContinuationByte(byte value) {
        // Java bytes are signed, so 0x80 to 0xBF are -128 to -65; 0xBF (-65) gives false, while
        // 0xC0 (-64) and every ASCII byte give true.
        return value > -65;
    }

    public static String formatTag(String tag) {
        // For example, the tag Auth becomes PlayGamesServices[Auth].
        return String.format("%s[%s]", "PlayGamesServices", tag);
    }

    public static final Set createListenerSet(AdEventSource source, AdExecutor executor) {
        // When the switch is on, the set holds one entry that pairs the source with the executor;
        // otherwise it is empty.
        if ((Boolean) FeatureSwitches.listenerSetSwitch.get()) {
            return Collections.singleton(new ListenerEntry(source, executor));
        }
        return Collections.emptySet();
    }

    /**
     * Casts each dispatched object to AdEventTarget and notifies it.
     */
    @Override
    public void accept(Object target) {
        ((AdEventTarget) target).notifyEvent();
    }

    @Override
    public Object then(Task task) throws IOException {
        // On success, returns the task's Bundle. On failure, logs at debug level under Rpc and
        // throws IOException SERVICE_NOT_AVAILABLE with the task's exception as its cause.
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            String error = String.valueOf(task.getException());
            // 22 is the length of the "Error making request: " prefix, so the builder fits without
            // growing.
            int length = error.length();
            Log.d("Rpc", new StringBuilder(length + 22).append("Error making request: ").append(error).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public void handle(Object value, AdsContext context) {
        AdsMessage message = (AdsMessage) value;
    }
}
