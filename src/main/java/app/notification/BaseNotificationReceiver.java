/*
 * Injects the receiver's fields through the application's component when a broadcast arrives.
 * onReceive does nothing but inject, so a subclass that overrides it has to call it for injection
 * to happen.
 */
package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.hilt.NotificationReceiverInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dev.ayoub.quizgame.data.local.receiver.NotificationReceiver;

/**
 * The base Hilt makes for NotificationReceiver: its fields are injected on the first onReceive,
 * through the application's component.
 */
public abstract class BaseNotificationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked locking: the volatile flag lets later calls skip the lock, and the second
    // check inside the lock keeps two concurrent first broadcasts from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectNotificationReceiver((NotificationReceiver) this);
          injected = true;
        }
      }
    }
  }
}
