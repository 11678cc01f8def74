package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Performance's Timer (firebase-perf is not served here): wallClockMicros is the wall-clock
 * start in microseconds, getDurationMicros() the microseconds elapsed since, measured on the monotonic clock.
 */
public final class Timer {
    public long wallClockMicros;
    private long startNanos;

    public Timer() {
        reset();
    }

    /** Starts the timer again from now. */
    public final void reset() {
        this.wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.startNanos = System.nanoTime();
    }

    public final long getDurationMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - this.startNanos);
    }
}
