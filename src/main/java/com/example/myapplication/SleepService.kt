/*
 * Runs as a foreground service with a persistent notification so that a ScreenReceiver stays
 * registered for screen-off and unlock broadcasts. In onCreate, the notification channel is
 * created before the notification is posted. The receiver is registered there and unregistered in
 * onDestroy.
 */
package com.example.myapplication

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat

class SleepService : Service() {

    /**
     * Assigned in onCreate and used again in onDestroy to unregister.
     */
    private lateinit var screenReceiver: ScreenReceiver

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // Create notification channel
        createNotificationChannel()

        // Start service in foreground
        val notification: Notification = NotificationCompat.Builder(this, "SleepChannel")
            .setContentTitle("Sleep Tracker Running")
            .setContentText("Tracking screen activity...")
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm) // built-in system icon
            .build()

        // The id 1 identifies this ongoing notification for as long as the service runs.
        startForeground(1, notification)

        // Register screen receiver
        screenReceiver = ScreenReceiver()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        // This registration lasts only as long as the service, so broadcasts are received only
        // while the service is alive.
        registerReceiver(screenReceiver, filter)

        Log.e("SleepDebug", "Service Created & Receiver Registered")
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            "SleepChannel",
            "Sleep Tracking Service",
            NotificationManager.IMPORTANCE_HIGH
        )
        val manager = getSystemService(NotificationManager::class.java)
        // Creating a channel that already exists with the same id does not make a duplicate, so
        // this is harmless on every start.
        manager.createNotificationChannel(channel)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(screenReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, and that runs
        // onCreate again to re-register the receiver.
        return START_STICKY
    }
}
