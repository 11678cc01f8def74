/*
 * Handles broadcasts after first passing them to the base receiver. A boot-completed broadcast
 * makes autoAlarm schedule alarms with 0 and then 1. The custom send-notification action, when a
 * context is present, runs SendNotificationCoroutine with this receiver and the context.
 * getMainActivityPendingIntent builds the PendingIntent that opens MainActivity as a fresh task.
 * Any throwable leaves onReceive unchanged.
 */
package dev.ayoub.quizgame.data.local.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.alarm.AlarmScheduler;
import app.notification.BaseNotificationReceiver;
import app.notification.SendNotificationCoroutine;
import app.quiz.QuizApiHelper;

import dev.ayoub.quizgame.MainActivity;
import dev.ayoub.quizgame.data.local.model.Questions;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

public final class NotificationReceiver extends BaseNotificationReceiver {
   public Questions question;
   public QuizApiHelper apiHelper;
   public AlarmScheduler autoAlarm;

   public static final PendingIntent getMainActivityPendingIntent(NotificationReceiver receiver, Context context) {
      Intent intent = new Intent(context, MainActivity.class);
      // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK with it
      // removes the existing task so MainActivity starts fresh.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      int flags;
      // FLAG_IMMUTABLE exists from API 23, so older versions get FLAG_UPDATE_CURRENT alone;
      // Android 12 and later reject PendingIntents that lack a mutability flag.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
      } else {
         flags = PendingIntent.FLAG_UPDATE_CURRENT;
      }

      // A fixed request code makes every call map to the same PendingIntent, and
      // FLAG_UPDATE_CURRENT refreshes its extras instead of creating another one.
      int reqCode = 7896543;
      PendingIntent pendingIntent = PendingIntent.getActivity(context, reqCode, intent, flags);

      return pendingIntent;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      try {
         super.onReceive(context, intent);
         String action;
         if (intent != null) {
            action = intent.getAction();
         } else {
            action = null;
         }

         if (action != null) {
            // Android clears alarms set with AlarmManager on reboot, so they are scheduled again
            // here.
            if (action.equals("android.intent.action.BOOT_COMPLETED")) {
               AlarmScheduler alarm = this.autoAlarm;
               alarm.scheduleAlarms(0);
               alarm.scheduleAlarms(1);
            } else if (action.equals("dev.example.love.ACTION_SEND_NOTIFICATION") && context != null) {
               // Runs the notification work and blocks this thread on an event loop until it finishes
               SendNotificationCoroutine block = new SendNotificationCoroutine(this, context);
               BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
            }
         }
      } catch (Throwable thrown) {
         // The original throwable goes out as is, so callers see its own type rather than a
         // wrapping exception.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
