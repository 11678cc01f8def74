package app.room

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lambda of `CoroutinesRoom.createFlow`.
 *
 * Runs [callable] and emits its result whenever one of the [tableNames] is invalidated. The callable runs on the
 * [database]'s transaction dispatcher if [inTransaction] is set, otherwise on its query dispatcher; inside a
 * transaction it runs on that transaction's thread.
 */
class CreateFlowContinuation(
    private val inTransaction: Boolean,
    private val database: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<Any?>,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        // coroutineScope makes the producer launched inside a child of this call, so invoke
        // returns only after it ends, and cancelling the collector cancels the producer.
        coroutineScope {
            FlowCollectionContinuation(
                inTransaction,
                database,
                flowCollector,
                tableNames,
                callable
            )(this)
        }
    }
}
