package heartbeat;

import java.util.List;

/**
 * One user agent's stored heartbeats: getUsedDates() the dates it was used on, getUserAgent() the user agent.
 */
public abstract class HeartBeatEntry {
  public abstract List<String> getUsedDates();

  public abstract String getUserAgent();
}
