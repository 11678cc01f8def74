package heartbeat;

import k5.x_2;

public interface HeartBeatApi {
  /**
   * HeartBeatController returns l_2.e("") on API 24+ when m_2.a(context) is false.
   */
  x_2 getHeartBeatsTask();
}
