/*
 * Keeps sleep records from screen events in the "SleepPrefs" store. Turning the screen off saves a
 * timestamp. Unlocking measures the time since that timestamp and saves it only if it lasts at
 * least three hours. Saved values are keyed by date, the same keys that getLast7DaysSleep reads
 * back.
 */
package com.example.myapplication

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScreenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val prefs = context.getSharedPreferences("SleepPrefs", Context.MODE_PRIVATE)
        val editor = prefs.edit()

        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                editor.putLong("lastDropTime", System.currentTimeMillis())
                editor.apply()
            }
            Intent.ACTION_USER_PRESENT -> {
                val currentTime = System.currentTimeMillis()
                val lastDropTime = prefs.getLong("lastDropTime", 0L)

                // Zero is the default, meaning no screen-off has been recorded yet, so there is
                // nothing to measure.
                if (lastDropTime != 0L) {
                    val duration = currentTime - lastDropTime

                    // The threshold is 3 × 60 × 60 × 1000 = 10,800,000 ms, which is three hours.
                    if (duration >= 3 * 60 * 60 * 1000) {
                        // Qualifies as a sleep session: save duration, keeping the day's longest
                        val dateKey = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                        // The key is the date at unlock time, so a night that crosses midnight is
                        // counted under the morning's date.
                        editor.putLong(dateKey, maxOf(duration, prefs.getLong(dateKey, 0L)))
                        editor.apply()
                    } else {
                        // Otherwise: just log, don't save
                        Log.d("SleepDebug", "Sleep Duration (ms): $duration")
                    }
                }
            }
        }
    }
}
