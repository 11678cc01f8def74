package t8;

/**
 * Stand-in for Firebase Performance's protobuf message base (firebase-perf is not served here): a
 * message, and a builder whose message t is copied before a change once the builder has built it.
 */
public abstract class r_2 {
    protected abstract r_2 copy();

    public static class a_2 {
        public r_2 t;
        private boolean built;

        public a_2(r_2 message) {
            this.t = message;
        }

        /** Makes t safe to change: a message already built is copied first. */
        public final void s() {
            if (this.built) {
                this.t = this.t.copy();
                this.built = false;
            }
        }

        public final r_2 build() {
            this.built = true;
            return this.t;
        }
    }
}
