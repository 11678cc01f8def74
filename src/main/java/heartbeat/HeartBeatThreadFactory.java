package heartbeat;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the background threads of HeartBeatController's executor.
 */
public final class HeartBeatThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable, "heartbeat-information-executor");
  }
}
