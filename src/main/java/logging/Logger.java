package logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
	public static final Fanout forest = new Fanout();
	private static final List<Sink> treeList = new ArrayList<>();
	/**
	 * Iterated without locking; volatile makes a newly assigned array visible to the logging
	 * calls.
	 */
	public static volatile Sink[] trees = new Sink[0];

	// Forwards each call to every registered sink.
	public static final class Fanout extends Sink {
		@Override
		public void verbose(String message, Object... args) {
			// A null args array throws; a null message is passed through.
			Intrinsics.checkNotNullParameter(args, "args");
			// With no sinks registered, the call does nothing.
			for (Sink tree : trees) {
				// Each sink gets its own copy of args, so changes one sink makes to the array do
				// not reach the next.
				tree.verbose(message, Arrays.copyOf(args, args.length));
			}
		}

		@Override
		public void debug(String message, Object... args) {
			Intrinsics.checkNotNullParameter(args, "args");
			for (Sink tree : trees) {
				tree.debug(message, Arrays.copyOf(args, args.length));
			}
		}

		@Override
		public void info(String message, Object... args) {
			Intrinsics.checkNotNullParameter(args, "args");
			for (Sink tree : trees) {
				tree.info(message, Arrays.copyOf(args, args.length));
			}
		}
	}

	public static abstract class Sink {
		private final ThreadLocal<String> explicitTag = new ThreadLocal<>();

		public Sink() {}

		public abstract void verbose(String message, Object... args);
		public abstract void debug(String message, Object... args);
		public abstract void info(String message, Object... args);
	}
}
