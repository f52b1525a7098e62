/*
 * Builds seven entries of date key and stored milliseconds, starting today and stepping back one
 * day per pass. A day with nothing stored gives 0.
 */
package com.example.myapplication

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun getLast7DaysSleep(context: Context): List<Pair<String, Long>> {
    val prefs = context.getSharedPreferences("SleepPrefs", Context.MODE_PRIVATE)
    val result = mutableListOf<Pair<String, Long>>()
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    val cal = Calendar.getInstance()

    for (i in 0..6) {
        val dateStr = sdf.format(cal.time)
        val duration = prefs.getLong(dateStr, 0) // millis
        result.add(Pair(dateStr, duration))
        // Subtracting DAY_OF_YEAR rolls correctly across month and year boundaries.
        cal.add(Calendar.DAY_OF_YEAR, -1)
    }

    return result
}
