/*
 * Producer side of the flow: it registers the observer, runs the callable once for each tick and
 * sends each result. It removes the observer however the loop ends.
 */
package app.room

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class FlowProducerContinuation(
    private val database: RoomDatabase,
    private val observer: TableObserver,
    private val tickerChannel: Channel<Unit>,
    private val callable: Callable<Any?>,
    private val resultChannel: SendChannel<Any?>,
) {

    suspend operator fun invoke() {
        database.invalidationTracker.addObserver(observer)
        try {
            // Each tick gives exactly one query. The loop ends only when the ticker is closed or
            // the coroutine is cancelled.
            for (signal in tickerChannel) {
                resultChannel.send(callable.call())
            }
        } finally {
            // Without this, cancellation would leave the observer registered and still signalling.
            database.invalidationTracker.removeObserver(observer)
        }
    }
}
