package heartbeat;

import java.util.concurrent.Callable;

import heartbeat.HeartBeatInfoStorage;

public final class HeartBeatRecordTask implements Callable {
  public final HeartBeatController controller;

  public HeartBeatRecordTask(HeartBeatController controller) {
    this.controller = controller;
  }

  @Override
  public final Object call() {
    HeartBeatController controller = this.controller;
    // Locks the controller, as the synchronized getHeartBeatCode() does, so recording and getHeartBeatCode() never run at the
    // same time.
    synchronized (controller) {
      HeartBeatInfoStorage store = controller.storage.get();
      long currentTimeMillis = System.currentTimeMillis();
      store.storeHeartBeat(controller.userAgentProvider.get().getUserAgent(), currentTimeMillis);
      return null;
    }
  }
}
