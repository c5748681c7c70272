/*
 * Builds the app's two kinds of notifications and registers the channels they post to.
 * Construction creates a low-importance timer channel and a high-importance, silent alarm channel,
 * so both exist before either createNotification overload is called. The Long overload returns an
 * alarm notification whose tap opens MainActivity with the end time. The String overload returns a
 * timer notification that sends its stop, cancel and dismiss events to TimerService as action
 * intents, and whose tap opens MainActivity.
 */
package com.draroren.listtimer.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.draroren.listtimer.R
import com.draroren.listtimer.service.TimerService
import com.draroren.listtimer.ui.MainActivity

class NotificationHelper(private val context: Context) : NotificationFactory {

    private val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * On Android 8 and later a notification needs its channel to exist before it is posted.
     * Creating a channel with an existing ID leaves the user's importance and sound settings as
     * they are.
     */
    init {
        createChannels()
    }

    private fun createChannels() {
        createTimerChannel()
        createAlarmChannel()
    }

    private fun createTimerChannel() {
        // Low importance shows no heads-up and makes no sound. Vibration, lights and the launcher
        // badge are turned off as well.
        val timerChannel = NotificationChannel(
                "TIMER_CHANNEL_ID",
                context.getString(R.string.notification_timer),
                NotificationManager.IMPORTANCE_LOW)

        timerChannel.enableVibration(false)
        timerChannel.enableLights(false)
        timerChannel.lightColor = Color.BLUE
        timerChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        timerChannel.setShowBadge(false)

        notificationManager.createNotificationChannel(timerChannel)
    }

    private fun createAlarmChannel() {

        val channel = NotificationChannel(
                "ALARM_CHANNEL_ID",
                context.getString(R.string.notification_alarm),
                NotificationManager.IMPORTANCE_HIGH)

        channel.enableVibration(true)
        channel.enableLights(true)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setShowBadge(true)
        // A null sound keeps posts on this channel silent, even though its importance is high.
        channel.setSound(null, null)

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * endTime is not shown in the notification. It only travels to MainActivity as the
     * KEY_END_TIME extra, and auto-cancel removes the notification on that tap.
     */
    override fun createNotification(endTime: Long): Notification {
        val contentIntent = createMainActivityIntent(endTime)
        // Request code 2 keeps this PendingIntent apart from the timer's MainActivity
        // PendingIntent, which uses code 1. Extras such as KEY_END_TIME do not count when
        // PendingIntents are matched, so FLAG_UPDATE_CURRENT puts this end time into it.
        val stopIntent = PendingIntent.getActivity(context, 2, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = Notification.Builder(context, "ALARM_CHANNEL_ID")
                .setContentTitle(context.getString(R.string.notification_alarm))
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setAutoCancel(true)
                .setContentIntent(stopIntent)
        return builder.build()
    }

    override fun createNotification(text: String, stopLabel: Int): Notification {
        val builder = NotificationCompat.Builder(context, "TIMER_CHANNEL_ID")
                .setContentTitle(context.getString(R.string.notification_timer))
                .setContentText(text)
                .setSmallIcon(R.drawable.ic_av_timer_white_24dp)

        val stopIntent = createServiceIntent("ACTION_STOP")
        // All three service PendingIntents use request code 1, but their actions differ, and
        // PendingIntent matching does count the action, so each stays separate. Flags 0 reuses an
        // existing match unchanged.
        val stopPending = PendingIntent.getService(context, 1, stopIntent, 0)
        // stopLabel is a string resource ID, so the caller chooses the stop button's wording.
        builder.addAction(0, context.getString(stopLabel), stopPending)

        val cancelIntent = createServiceIntent("ACTION_CANCEL")
        val cancelPending = PendingIntent.getService(context, 1, cancelIntent, 0)
        builder.addAction(0, context.getString(R.string.timerview_cancel), cancelPending)


        val deleteIntent = createServiceIntent("ACTION_DELETE")
        val deletePending = PendingIntent.getService(context, 1, deleteIntent, 0)

        // Fires when the user dismisses the notification, for example by swiping it away or
        // clearing all.
        builder.setDeleteIntent(deletePending)

        val contentIntent = createMainActivityIntent()

        //タップした時起動させたい場合
        val stopIntent2 = PendingIntent.getActivity(context, 1, contentIntent, 0)
        builder.setContentIntent(stopIntent2)

        return builder.build()
    }

    private fun createServiceIntent(action: String): Intent {
        return Intent(context, TimerService::class.java).apply {
            this.action = action
        }
    }

    private fun createMainActivityIntent(endTime: Long): Intent {

        return Intent(context, MainActivity::class.java).apply {
            putExtra("KEY_END_TIME", endTime)
        }
    }

    private fun createMainActivityIntent(): Intent {

        return Intent(context, MainActivity::class.java)
    }
}
