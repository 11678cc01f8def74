/*
 * Holds a direct executor that runs each task at once on the calling thread.
 */
package adsinternal;

public final class AdExecutors {
    public static final AdExecutor defaultExecutor = Runnable::run;
}
