package heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatApi {
  /**
   * HeartBeatController returns l_2.e("") on API 24+ when m_2.a(context) is false.
   */
  Task<String> getHeartBeatsTask();
}
