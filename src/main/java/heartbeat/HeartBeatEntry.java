package heartbeat;

import java.util.List;

/**
 * One user agent's stored heartbeats: a() the dates it was used on, b() the user agent.
 */
public abstract class HeartBeatEntry {
  public abstract List<String> a();

  public abstract String b();
}
