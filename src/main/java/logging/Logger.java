/*
 * Static logging front end: each static call goes to the Fanout, which passes the message to every
 * Sink in the volatile trees array. trees starts empty, so calls have no effect until a non-empty
 * array is stored there.
 */
package logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
	public static final Fanout forest = new Fanout();
	/** The same fan-out, under the name Kotlin callers use for an object. */
	public static final Fanout INSTANCE = forest;
	private static final List<Sink> treeList = new ArrayList<>();
	/**
	 * Each loop reads this field once per call, so an array swapped in mid-call is seen only from
	 * the next call; volatile makes a newly stored array visible to other threads.
	 */
	public static volatile Sink[] trees = new Sink[0];

	// Forwards each call to every registered sink.
	public static final class Fanout extends Sink {
		@Override
		public void verbose(String message, Object... args) {
			// A null args array is rejected here before any sink runs.
			Intrinsics.checkNotNullParameter(args, "args");
			for (Sink tree : trees) {
				// Each sink receives its own copy of args, so a sink that alters its array does
				// not change what later sinks see.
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

		@Override
		public void warn(String message, Object... args) {
			Intrinsics.checkNotNullParameter(args, "args");
			for (Sink tree : trees) {
				tree.warn(message, Arrays.copyOf(args, args.length));
			}
		}

		@Override
		public void error(String message, Object... args) {
			Intrinsics.checkNotNullParameter(args, "args");
			for (Sink tree : trees) {
				tree.error(message, Arrays.copyOf(args, args.length));
			}
		}
	}

	/** Logs a debug message to every sink. */
	public static void log(String message, Object... args) {
		// Identical to debug: both forward to forest.debug.
		forest.debug(message, args);
	}

	public static void debug(String message, Object... args) {
		forest.debug(message, args);
	}

	public static void warn(String message, Object... args) {
		forest.warn(message, args);
	}

	public static void error(String message, Object... args) {
		forest.error(message, args);
	}

	public static abstract class Sink {
		private final ThreadLocal<String> explicitTag = new ThreadLocal<>();

		public Sink() {}

		public abstract void verbose(String message, Object... args);
		public abstract void debug(String message, Object... args);
		public abstract void info(String message, Object... args);
		public abstract void warn(String message, Object... args);
		public abstract void error(String message, Object... args);
	}
}
