/*
 * Seeds one stored night, launches the activity under Robolectric, and checks the card list and
 * the service start it requests. Today's card and yesterday's card fix the newest-first order and
 * cover both the filled case and the empty case.
 */
package com.example.myapplication

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun opensWithSevenDayCardsNewestFirstAndStartsTheService() {
        val app = RuntimeEnvironment.getApplication()
        val today = Calendar.getInstance()
        // Cloned so that moving back a day leaves today untouched; nothing is stored for
        // yesterday, so its card must show the empty dash.
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val key = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today.time)
        // The key is today's date in the yyyy-MM-dd pattern, and 27,000,000 ms is 7.5 hours, which
        // the card must show as 7h 30m. commit() writes at once, so the value is already there
        // when the activity is built.
        app.getSharedPreferences("SleepPrefs", Context.MODE_PRIVATE).edit()
            .putLong(key, 27_000_000L).commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val cards = activity.findViewById<LinearLayout>(R.id.cardsContainer)
        assertEquals(7, cards.childCount)
        val label = SimpleDateFormat("EEE  dd", Locale.getDefault())
        assertEquals(listOf(label.format(today.time), "7h 30m"), texts(cards, 0))
        assertEquals(listOf(label.format(yesterday.time), "\u2014"), texts(cards, 1))
        assertEquals(
            SleepService::class.java.name,
            shadowOf(app).nextStartedService.component!!.className
        )
    }

    /**
     * Each card's first child is its row; this returns the text of every TextView in that row,
     * with the date label first.
     */
    private fun texts(cards: LinearLayout, index: Int): List<String> {
        val row = (cards.getChildAt(index) as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
    }
}
