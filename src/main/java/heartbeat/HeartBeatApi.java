package heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatApi {
  /**
   * HeartBeatController returns Tasks.forResult("") on API 24+ when UserManagerCompat.isUserUnlocked(context) is false.
   */
  Task<String> getHeartBeatsTask();
}
