/*
 * Static helpers shared across the app: coroutine dispatchers built lazily and cached on a Room
 * database, null-tolerant equality checks, a looping compare-and-set on a field updater,
 * flag-gated debug logging and button click binding. The two dispatcher getters share the
 * database's backing field map as a per-database cache, each under its own key, so later calls
 * reuse what the first call stored. INSTANCE also serves as a ValueSupplier that reports a flag's
 * current value.
 */
package app.data;

import android.widget.Button;

import androidx.navigation.NavDirections;
import androidx.room.RoomDatabase;


import flags.FlagHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import measurement.ParamLists;
import measurement.ValueSupplier;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import shared.ClientLog;
import shared.LogFlags;

import app.task.ClickDispatcher;

public final class AppUtils implements ValueSupplier {
    /**
     * Single shared instance, used where a ValueSupplier object is needed.
     */
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * The first call wraps the database's query executor in a dispatcher and stores it in the
     * backing field map; later calls on the same database return the stored object without reading
     * the executor again.
     */
    public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "<this>");
        Map<String, Object> map = database.getBackingFieldMap();
        Intrinsics.checkNotNullExpressionValue(map, "backingFieldMap");
        Object dispatcher = map.get("QueryDispatcher");
        if (dispatcher == null) {
            Executor executor = database.getQueryExecutor();
            Intrinsics.checkNotNullExpressionValue(executor, "queryExecutor");
            dispatcher = ExecutorsKt.from(executor);
            map.put("QueryDispatcher", dispatcher);
        }
        return (CoroutineDispatcher) dispatcher;
    }

    /**
     * Same caching as getQueryDispatcher, under a separate key and built from the transaction
     * executor, so queries and transactions keep distinct dispatchers.
     */
    public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "<this>");
        Map<String, Object> map = database.getBackingFieldMap();
        Intrinsics.checkNotNullExpressionValue(map, "backingFieldMap");
        Object dispatcher = map.get("TransactionDispatcher");
        if (dispatcher == null) {
            Executor executor = database.getTransactionExecutor();
            Intrinsics.checkNotNullExpressionValue(executor, "transactionExecutor");
            dispatcher = ExecutorsKt.from(executor);
            map.put("TransactionDispatcher", dispatcher);
        }
        return (CoroutineDispatcher) dispatcher;
    }

    /**
     * setOnClickListener replaces any listener the button already had with a new ClickDispatcher
     * built from the constant 1 and the given directions.
     */
    public static void bindClickListener(Button button, final NavDirections clickListener) {
        button.setOnClickListener(new ClickDispatcher(1, clickListener));
    }

    /**
     * Both null or the same reference is true. A null first with a non-null second is false. Otherwise the
     * result comes from first.equals(second).
     */
    public static boolean equalsNullableString(String first, Object second) {
        if (first != second) {
            if (first == null) {
                return false;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    public static void logDebugMessage(String message) {
        // The flag value is unboxed, so it must be a non-null Boolean; when it is false the
        // message never reaches ClientLog.
        if ((Boolean) LogFlags.enabled.value()) {
            ClientLog.debug(message);
        }
    }

    public static boolean areEqualNullable(Object first, Object second) {
        if (first == second) {
            return true;
        }
        // Same rules as equalsNullableString, with first.equals deciding when first is non-null.
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    // Retries the swap while the field still holds the expected value.
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, Object node, Object key, Object nextNode) {
        // Trace: a successful swap sets n to 1 and returns true; a failed swap while the field
        // still reads key tries again; a failed swap with a different value sets n to 0 and the
        // field is read again below.
        while (true) {
            int n;
            if (updater.compareAndSet(node, key, nextNode)) {
                n = 1;
            } else {
                if (updater.get(node) == key) {
                    continue;
                }
                n = 0;
            }
            if (n != 0) {
                return true;
            }
            // If this second read finds key again the loop repeats, so false comes back only when
            // the field still differs from key.
            if (updater.get(node) != key) {
                return false;
            }
        }
    }

    public static final String[] reservedAnalyticsNames = {"firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"};

    /**
     * Fifteen entries, like reservedAnalyticsNames; "_sno" and "_sid" each occur twice, at indexes
     * 10 and 13 and at 11 and 14.
     */
    public static final String[] reservedParamNames = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"};

    /**
     * Returns the current value of the flag behind FlagHolder.instance, typed as whatever that
     * flag holds.
     */
    @Override
    public Object supply() {
        List entries = ParamLists.entries;
        return FlagHolder.instance.flag().value();
    }
}
