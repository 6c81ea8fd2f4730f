/*
 * Turns every incoming push message into one system notification. On Android O and later it first
 * registers a high-importance channel under the id from R.string.notify_channel_id, because
 * notifications there must name a channel. It then builds a notification with the app name as
 * title and the message's notification body as text. Each message is posted under the same fixed
 * id, so a new one replaces the previous one instead of stacking.
 */
package com.welmelor.reader.pdf.office.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.welmelor.reader.pdf.office.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class AppFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // check and create channel
        val channelId = getString(R.string.notify_channel_id)

        // The channel is registered again on each message, and the same id keeps this from
        // creating duplicates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH).apply {
                    enableLights(true)
                    lightColor = Color.RED
                }
            // register channel
            notificationManager.createNotificationChannel(channel)
            // get created channel
            val availableChannel = notificationManager.getNotificationChannel(channelId)
            availableChannel?.canBypassDnd()
        }

        // now create Notification Part
        val builder = NotificationCompat.Builder(this@AppFirebaseMessagingService, channelId).apply {
            setAutoCancel(true)
            color = ContextCompat.getColor(this@AppFirebaseMessagingService, R.color.colorPrimary)
            setContentTitle(getString(R.string.app_name))
            // Data-only messages carry no notification payload and get empty text.
            setContentText(if (remoteMessage.notification != null) remoteMessage.notification!!.body else "")
            // This asks for default sound, vibration and lights, though on O and later the
            // channel's settings govern.
            setDefaults(Notification.DEFAULT_ALL)
            setWhen(System.currentTimeMillis())
            setSmallIcon(R.mipmap.ic_launcher)
        }
        val notification = builder.build()
        // Fixed id 1000: a later message overwrites the notification still showing.
        notificationManager.notify(1000, notification)
    }
}
