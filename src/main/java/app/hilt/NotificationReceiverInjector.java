package app.hilt;

import dev.ayoub.quizgame.data.local.receiver.NotificationReceiver;

/**
 * Injects the members of the {@link NotificationReceiver}.
 */
public interface NotificationReceiverInjector {
  void injectNotificationReceiver(NotificationReceiver receiver);
}
