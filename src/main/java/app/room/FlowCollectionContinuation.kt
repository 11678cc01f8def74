/*
 * Builds one observable Room query. A conflated ticker is signalled once at the start and again by
 * TableObserver on each invalidation. A producer launched on the chosen dispatcher runs the
 * callable once per tick and passes each result through a rendezvous channel, and the collector
 * re-emits them. The file-level suppression lets this code reach Room's TransactionElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import app.data.AppUtils
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class FlowCollectionContinuation(
    private val inTransaction: Boolean,
    private val database: RoomDatabase,
    private val flowCollector: FlowCollector<Any?>,
    private val tableNames: Array<String>,
    private val callable: Callable<Any?>,
) {
   suspend operator fun invoke(scope: CoroutineScope) {
        // Conflated: invalidations that arrive while a query is running merge into one pending
        // tick, so the query reruns once rather than once per change.
        val tickerChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = TableObserver(tableNames, tickerChannel)

        // Without this, nothing would be emitted until the first table change.
        tickerChannel.trySend(Unit) // Initial signal to perform first query.

        // Inside a transaction the query runs on that transaction's thread; otherwise the
        // dispatcher depends on inTransaction.
        val dispatcher = scope.coroutineContext[TransactionElement]?.transactionDispatcher
            ?: if (inTransaction) AppUtils.getTransactionDispatcher(database)
            else AppUtils.getQueryDispatcher(database)
        // Rendezvous: the producer's send waits until the collector takes the result, so a slow
        // collector delays the next query.
        val resultChannel = Channel<Any?>(Channel.RENDEZVOUS)

        scope.launch(dispatcher) {
            FlowProducerContinuation(
                database,
                observer,
                tickerChannel,
                callable,
                resultChannel
            )()
        }

        // emitAll keeps emitting until the result channel closes or the scope is cancelled.
        flowCollector.emitAll(resultChannel)
    }
}
