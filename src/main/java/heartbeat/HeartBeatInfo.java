package heartbeat;

/**
 * The heartbeat code of today: 1 when none is due, 3 when the global heartbeat is due.
 */
public interface HeartBeatInfo {
  int getHeartBeatCode();
}
