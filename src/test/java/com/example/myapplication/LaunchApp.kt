package com.example.myapplication

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock

/**
 * The app's start (README): Robolectric stands in for the phone, and this does the host's part and
 * no more. It opens the manifest's launcher activity and creates the service that the activity
 * asked to start. Given -Dsleep.hours=N it then spends a night as the phone would: screen off, N
 * hours on the clock, unlock, and opens the app again. It prints each card and saves the screen to
 * target/screenshot.png. Surefire's default includes do not match this name, so tests skip it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var activity = openLauncher(app)
        // This pops the intent the activity passed to startService. It is null if the launcher
        // started no service, and the !! then fails.
        val serviceIntent = shadowOf(app).nextStartedService
        @Suppress("UNCHECKED_CAST")
        val serviceClass = Class.forName(serviceIntent.component!!.className) as Class<Service>
        // Flags 0 and startId 1 match a first start by the system.
        Robolectric.buildService(serviceClass, serviceIntent).create().startCommand(0, 1)

        System.getProperty("sleep.hours")?.let { hours ->
            app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
            // Idling delivers the screen-off to the service's receiver before the clock moves, so
            // the drop is stamped at the old time.
            shadowOf(Looper.getMainLooper()).idle()
            // A value that is not a whole number throws NumberFormatException here.
            ShadowSystemClock.advanceBy(Duration.ofHours(hours.toLong()))
            app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
            shadowOf(Looper.getMainLooper()).idle()
            // A fresh activity reads the stored night, because the first activity is not redrawn.
            activity = openLauncher(app)
        }

        val cards = activity.findViewById<LinearLayout>(R.id.cardsContainer)
        for (i in 0 until cards.childCount) {
            // The card's first child is a row whose first two TextViews are the day label and the
            // duration.
            val row = (cards.getChildAt(i) as ViewGroup).getChildAt(0) as ViewGroup
            println("${(row.getChildAt(0) as TextView).text}   ${(row.getChildAt(1) as TextView).text}")
        }

        val screen = activity.window.decorView
        // The qualifiers give 411dp by 891dp at xxhdpi, which is 3 px per dp, so the bitmap is
        // about 1233 by 2673 px.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory, and opening it fails if target/ does not
        // exist.
        FileOutputStream("target/screenshot.png").use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screenshot: target/screenshot.png")
    }

    private fun openLauncher(app: Application): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Idling runs posted work so the cards are in place before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
