package com.google.firebase.perf.v1;

/**
 * Stand-in for Firebase Performance's protobuf message base (firebase-perf is not served here): a
 * message, and a builder whose message instance is copied before a change once the builder has built it.
 */
public abstract class PerfMessage {
    protected abstract PerfMessage copy();

    public static class Builder {
        public PerfMessage instance;
        private boolean built;

        public Builder(PerfMessage message) {
            this.instance = message;
        }

        /** Makes instance safe to change: a message already built is copied first. */
        public final void copyOnWrite() {
            if (this.built) {
                this.instance = this.instance.copy();
                this.built = false;
            }
        }

        public final PerfMessage build() {
            this.built = true;
            return this.instance;
        }
    }
}
