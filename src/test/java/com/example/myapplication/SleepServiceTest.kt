/*
 * Creates SleepService and checks its notification channel, its foreground notification and its
 * sticky return value. It then checks that the service listens for screen-off only until it is
 * destroyed.
 */
package com.example.myapplication

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SleepServiceTest {

    @Test
    fun runsInTheForegroundAndHearsTheScreenOnlyWhileAlive() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("SleepPrefs", Context.MODE_PRIVATE)
        val controller = Robolectric.buildService(SleepService::class.java).create()
        val service = controller.get()

        assertNotNull(
            app.getSystemService(NotificationManager::class.java).getNotificationChannel("SleepChannel")
        )
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Sleep Tracker Running", notification.extras.getString(Notification.EXTRA_TITLE))
        // onStartCommand is called with a null intent and must still return START_STICKY.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1))

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        // lastDropTime appearing shows that the created service has a receiver listening for
        // screen-off.
        assertTrue(prefs.contains("lastDropTime"))

        controller.destroy()
        // The file is cleared so the key left by the first broadcast is gone; its absence after
        // the second broadcast then shows that the receiver stopped listening on destroy.
        prefs.edit().clear().commit()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.contains("lastDropTime"))
    }
}
