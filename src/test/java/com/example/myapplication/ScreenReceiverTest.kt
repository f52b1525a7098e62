/*
 * Drives the screen-off and unlock handling against the shared SleepPrefs file, moving the
 * Robolectric clock between events. One test goes through a created SleepService and real
 * broadcasts; the others call ScreenReceiver.onReceive directly, so they need no looper idling.
 * Together they fix the three-hour threshold, show that a shorter later gap does not replace a
 * stored night, and show that an unlock with no earlier screen-off stores nothing.
 */
package com.example.myapplication

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class ScreenReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("SleepPrefs", Context.MODE_PRIVATE)
    /**
     * The key for today's entry, taken once when the test instance is built.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    @Test
    fun aNightHeardByTheServiceShowsOnTodaysCard() {
        Robolectric.buildService(SleepService::class.java).create()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // Broadcasts are queued on the main looper; idling delivers each one before the clock
        // moves on.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowSystemClock.advanceBy(Duration.ofHours(8))
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()

        // 28,800,000 ms is the 8 hours the clock was advanced.
        assertEquals(28_800_000L, prefs.getLong(today, 0))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val firstCard = activity.findViewById<LinearLayout>(R.id.cardsContainer).getChildAt(0)
        val row = (firstCard as CardView).getChildAt(0) as LinearLayout
        assertEquals("8h 0m", (row.getChildAt(1) as TextView).text)
    }

    @Test
    fun onlyAGapOfThreeHoursOrMoreIsStored() {
        receive(Intent.ACTION_SCREEN_OFF)
        // This is one millisecond short of 3 hours (10,800,000 ms), so nothing is written. The
        // second unlock, one millisecond later, reaches exactly 3 hours and is stored, which shows
        // that the screen-off time survives the rejected unlock.
        ShadowSystemClock.advanceBy(Duration.ofHours(3).minusMillis(1))
        receive(Intent.ACTION_USER_PRESENT)
        assertFalse(prefs.contains(today))

        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        receive(Intent.ACTION_USER_PRESENT)
        assertEquals(10_800_000L, prefs.getLong(today, 0))
    }

    @Test
    fun aShorterGapLaterTheSameDayKeepsTheNight() {
        receive(Intent.ACTION_SCREEN_OFF)
        ShadowSystemClock.advanceBy(Duration.ofHours(8))
        receive(Intent.ACTION_USER_PRESENT)
        receive(Intent.ACTION_SCREEN_OFF)
        ShadowSystemClock.advanceBy(Duration.ofHours(4))
        receive(Intent.ACTION_USER_PRESENT)
        assertEquals(28_800_000L, prefs.getLong(today, 0))
    }

    @Test
    fun unlockWithNoScreenOffStoresNothing() {
        ShadowSystemClock.advanceBy(Duration.ofHours(4))
        receive(Intent.ACTION_USER_PRESENT)
        assertFalse(prefs.contains(today))
    }

    private fun receive(action: String) = ScreenReceiver().onReceive(app, Intent(action))
}
