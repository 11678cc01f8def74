/*
 * Executor subtype adding no methods; ComponentLoader and ListenerEntry each hold one.
 */
package adsinternal;

import java.util.concurrent.Executor;

public interface AdExecutor extends Executor {
}
