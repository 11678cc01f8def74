/*
 * Schedules wake-up broadcasts to NotificationReceiver at four fixed hours (10, 14, 19 and 22
 * local time) on one day chosen as an offset from today. scheduleAlarms walks the two parallel
 * arrays by index, asks computeTriggerMillis for each slot's epoch time, and sets only the slots
 * still in the future. On Android M and later the alarms are allowed to fire while the device
 * idles.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import dev.ayoub.quizgame.data.local.receiver.NotificationReceiver
import java.util.Calendar
import logging.Logger

class AlarmScheduler(
    private val context: Context,
) {
    private val alarmManager: AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Read by the same index as triggerHours, so this array needs at least as many entries as
     * triggerHours, or scheduleAlarms fails with an index error.
     */
    private val requestCodes: Array<Int> =
        arrayOf(1706199522, 1706199512, 1706199502, 1706199532)
    private val triggerHours: Array<Int> =
        arrayOf(10, 14, 19, 22)

    fun scheduleAlarms(daysAhead: Int) {
        for (item in triggerHours.indices) {

            // Slots already in the past are skipped. For example, with daysAhead 0 at 15:00 the 10
            // and 14 o'clock slots are logged and not set.
            if (computeTriggerMillis(
                    triggerHours[item],
                    daysAhead
                ) - Calendar.getInstance().timeInMillis > 0
            ) {
                val triggerTimeMillis = computeTriggerMillis(
                    triggerHours[item],
                    daysAhead
                )

                val intent: Intent
                val pendingIntent: PendingIntent

                intent = Intent(
                    context,
                    NotificationReceiver::class.java
                )
                intent.action = "dev.example.love.ACTION_SEND_NOTIFICATION"

                // Request code is the slot's base plus the day offset in hundreds, so no two slots
                // share one. With FLAG_UPDATE_CURRENT, a call that repeats a code replaces that alarm
                // instead of adding another.
                pendingIntent =
                    PendingIntent.getBroadcast(
                        context,
                        requestCodes[item] + daysAhead * 100,
                        intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        else PendingIntent.FLAG_UPDATE_CURRENT
                    )

                // setExactAndAllowWhileIdle lets the alarm fire during Doze, while plain setExact
                // does not; only setExact is used below M, where the idle-aware call does not
                // exist.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        triggerTimeMillis,
                        pendingIntent
                    )
                } else {
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        triggerTimeMillis,
                        pendingIntent
                    )
                }
            } else {
                // Logged once for each skipped slot, so one call can log up to four times.
                Logger.log("buildAlarm: alarm passed")
            }
        }
    }

    companion object {

        internal fun computeTriggerMillis(
            triggerHour: Int,
            numberOfDays: Int
        ): Long =
            Calendar.getInstance().apply {
                // Starts from now, moves to the given hour with minutes, seconds and millis at
                // zero, then adds the days, with months and years rolling over. For example, at
                // 15:30 on the 31st, hour 19 and one day give 19:00:00.000 on the 1st of the next
                // month. A negative day count gives a past time, which the caller skips.
                timeInMillis = System.currentTimeMillis()
                set(Calendar.HOUR_OF_DAY, triggerHour)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.DATE, numberOfDays)
            }.timeInMillis
    }
}
