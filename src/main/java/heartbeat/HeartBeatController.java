package heartbeat;

import android.content.Context;
import android.os.Build;

import androidx.core.os.UserManagerCompat;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import heartbeat.HeartBeatThreadFactory;
import heartbeat.HeartBeatHeaderTask;
import heartbeat.HeartBeatConsumer;
import heartbeat.HeartBeatInfo;
import heartbeat.HeartBeatInfoStorage;

public final class HeartBeatController implements HeartBeatApi, HeartBeatInfo {

  public static final HeartBeatThreadFactory threadFactory = new HeartBeatThreadFactory();

  public final Executor executor;
  public final Context context;
  public final com.google.firebase.inject.Provider<HeartBeatInfoStorage> storage;
  public final Set<HeartBeatConsumer> listeners;
  public final com.google.firebase.inject.Provider<com.google.firebase.platforminfo.UserAgentPublisher> userAgentProvider;

  public HeartBeatController(Context context, final String reference, Set<HeartBeatConsumer> set, com.google.firebase.inject.Provider<com.google.firebase.platforminfo.UserAgentPublisher> userAgentProvider) {
    // Each get() builds a new HeartBeatInfoStorage, so a caller that needs one store across several steps keeps the
    // returned instance.
    com.google.firebase.inject.Provider<HeartBeatInfoStorage> storageProvider =
        new com.google.firebase.inject.Provider<HeartBeatInfoStorage>() {
          @Override
          public final HeartBeatInfoStorage get() {
            return new HeartBeatInfoStorage(context, reference);
          }
        };
    // Zero core threads, one maximum and an unbounded queue: tasks run one at a time in submission
    // order, and an idle thread ends after 30 seconds.
    ThreadPoolExecutor threadPool =
        new ThreadPoolExecutor(
            0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
    this.storage = storageProvider;
    this.listeners = set;
    this.executor = threadPool;
    this.userAgentProvider = userAgentProvider;
    this.context = context;
  }

  public HeartBeatController() {
    // This constructor always throws.
    throw null;
  }

  @Override
  public final Task<String> getHeartBeatsTask() {
    // Below API 24 there is no locked-user check, so storage is always treated as usable.
    return (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || UserManagerCompat.isUserUnlocked(context))
        ? Tasks.call(executor, new HeartBeatHeaderTask(this))
        : Tasks.forResult("");
  }

  /**
   * Returns 1 when store.shouldSendGlobalHeartBeat(timestamp) is false; otherwise it saves store.getFormattedDate(now) under
   * "last-used-date", passes it to store.removeStoredDate, and returns 3.
   */
  @Override
  public final synchronized int getHeartBeatCode() {
    long timestamp = System.currentTimeMillis();
    HeartBeatInfoStorage store = storage.get();
    synchronized (store) {
      if (!store.shouldSendGlobalHeartBeat(timestamp)) {
        return 1;
      }
    }
    synchronized (store) {
      long now = System.currentTimeMillis();
      String currentDate = store.getFormattedDate(now);
      store.firebaseSharedPreferences.edit().putString("last-used-date", currentDate).commit();
      store.removeStoredDate(currentDate);
    }
    return 3;
  }

  /**
   * With no listeners, or on API 24+ when UserManagerCompat.isUserUnlocked(context) is false, nothing is recorded; otherwise
   * a record task is queued on the single-thread executor.
   */
  public final void storeHeartBeatAsync() {
    if (listeners.size() <= 0) {
      Tasks.forResult(null);
    } else if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.N || UserManagerCompat.isUserUnlocked(context))) {
      Tasks.forResult(null);
    } else {
      Tasks.call(executor, new HeartBeatRecordTask(this));
    }
  }
}
