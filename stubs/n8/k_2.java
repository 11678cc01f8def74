package n8;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Performance's Timer (firebase-perf is not served here): s is the wall-clock
 * start in microseconds, e() the microseconds elapsed since, measured on the monotonic clock.
 */
public final class k_2 {
    public long s;
    private long startNanos;

    public k_2() {
        i();
    }

    /** Starts the timer again from now. */
    public final void i() {
        this.s = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.startNanos = System.nanoTime();
    }

    public final long e() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - this.startNanos);
    }
}
