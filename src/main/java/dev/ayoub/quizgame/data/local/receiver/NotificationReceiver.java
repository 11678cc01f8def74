package dev.ayoub.quizgame.data.local.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.n_2;

import app.alarm.AlarmScheduler;
import app.notification.BaseNotificationReceiver;
import app.notification.SendNotificationCoroutine;
import app.quiz.QuizApiHelper;

import ca.e_2;
import ca.f_2;
import ca.h_2;

import dev.ayoub.quizgame.MainActivity;
import dev.ayoub.quizgame.data.local.model.Questions;

import java.util.concurrent.locks.LockSupport;

import ra.d_2;
import ra.m0_2;
import ra.q0_2;
import ra.s_2;
import ra.t1_2;
import ra.w0_2;
import ra.x_2;

import xa.c_2;

/**
 * Reschedules alarms after boot and runs the send-notification work when its action arrives.
 */
public final class NotificationReceiver extends BaseNotificationReceiver {
   public Questions question;
   public QuizApiHelper repository;
   public AlarmScheduler autoAlarm;

   public static final PendingIntent getMainActivityPendingIntent(NotificationReceiver receiver, Context context) {
      Intent intent = new Intent(context, MainActivity.class);
      intent.setFlags(268468224);
      int flags;
      // The PendingIntent flags depend on whether the device is at API level 23 or higher.
      if (Build.VERSION.SDK_INT >= 23) {
         flags = 201326592;
      } else {
         flags = 134217728;
      }

      // With a fixed request code, every call with this Intent refers to the same PendingIntent,
      // not a new one.
      int reqCode = 7896543;
      PendingIntent pendingIntent = PendingIntent.getActivity(context, reqCode, intent, flags);

      return pendingIntent;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      try {
         super.onReceive(context, intent);
         String action;
         // A null intent or a null action falls through and nothing is done.
         if (intent != null) {
            action = intent.getAction();
         } else {
            action = null;
         }

         if (action != null) {
            if (action.equals("android.intent.action.BOOT_COMPLETED")) {
               // autoAlarm must be set by now; it is used without a null check.
               AlarmScheduler alarm = this.autoAlarm;
               alarm.scheduleAlarms(0);
               alarm.scheduleAlarms(1);
            } else if (action.equals("dev.example.love.ACTION_SEND_NOTIFICATION") && context != null) {
               // Runs the notification work and blocks this thread on an event loop until it finishes
               SendNotificationCoroutine block = new SendNotificationCoroutine(this, context, null);
               h_2 emptyContext = h_2.s;
               Thread thread = Thread.currentThread();
               e_2.a_2 interceptorKey = e_2.a_2.s;
               emptyContext.a(interceptorKey);
               q0_2 eventLoop = t1_2.a();
               emptyContext.D(eventLoop);
               f_2 newContext = x_2.a(emptyContext, eventLoop, true);
               c_2 defaultDispatcher = m0_2.a;
               f_2 coroutineContext = newContext != defaultDispatcher && newContext.a(interceptorKey) == null
                       ? newContext.D(defaultDispatcher) : newContext;

               d_2 coroutine = new d_2<>(coroutineContext, thread, eventLoop);
               coroutine.n0(1, coroutine, block);

               q0_2 loop = coroutine.v;
               if (loop != null) {
                  int x = q0_2.x;
                  loop.p(false);
               }

               waiting: {
                  try {
                     // Keeps parking until coroutine.U() is no longer a w0_2. When there is no
                     // loop, each park waits with no time limit.
                     while (!Thread.interrupted()) {
                        q0_2 current = coroutine.v;
                        long parkTime = current != null ? current.r() : Long.MAX_VALUE;

                        if (!(coroutine.U() instanceof w0_2)) {
                           break waiting;
                        }

                        LockSupport.parkNanos(coroutine, parkTime);
                     }

                     // Reached only when the thread is interrupted: the coroutine is cancelled
                     // with this exception, and then it is thrown.
                     InterruptedException interrupted = new InterruptedException();
                     coroutine.I(interrupted);
                     throw interrupted;
                  } finally {
                     // Runs on both exit paths, matching the earlier p(false) call on the loop.
                     q0_2 current = coroutine.v;
                     if (current != null) {
                        int x = q0_2.x;
                        current.j(false);
                     }
                  }
               }

               Object state = n_2.b(coroutine.U());
               s_2 failure = null;
               if (state instanceof s_2) {
                  failure = (s_2) state;
               }

               // A failed result is rethrown here, so errors from the notification work reach the
               // caller of onReceive.
               if (failure != null) {
                  throw failure.a;
               }
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, is rethrown as it is, with no wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
