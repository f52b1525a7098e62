/*
 * Starts the background sleep-tracking service, then shows the last seven days of stored sleep as
 * one card per day, built in code. The list from getLast7DaysSleep starts with today, so today's
 * card is added first and appears at the top of the container. Each stored duration in
 * milliseconds becomes an hours-and-minutes label. A day with no stored duration shows a dash, and
 * its card keeps the default background.
 */
package com.example.myapplication

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import java.text.SimpleDateFormat
import java.util.Locale

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val ctx = this
        val serviceIntent = Intent(ctx, SleepService::class.java)
        // If the service is already running, starting it again only calls its onStartCommand, so
        // reopening this screen does not register the screen receiver a second time.
        startForegroundService(serviceIntent)

        val data = getLast7DaysSleep(ctx)
        val container = findViewById<LinearLayout>(R.id.cardsContainer)

        for ((date, duration) in data) {
            // Integer division gives whole hours and the leftover minutes; for example, 27,000,000
            // ms gives 7 hours, and 450 minutes mod 60 gives 30, so the label reads "7h 30m".
            val totalHours = duration / (1000 * 60 * 60)
            val totalMinutes = (duration / (1000 * 60)) % 60
            val hasData = duration > 0

            val card = CardView(ctx).apply {
                radius = dpToPx(16f)
                cardElevation = dpToPx(0f)
                useCompatPadding = true

                // Cards for days with no data skip this call and keep the CardView's default
                // background, which sets them apart visually.
                if (hasData) {
                    setCardBackgroundColor(getColor(android.R.color.white))
                }
            }

            val cardParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // A 10dp bottom margin spaces the stacked cards apart.
            cardParams.setMargins(0, 0, 0, dpToPx(10f).toInt())
            card.layoutParams = cardParams

            val row = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(
                    dpToPx(16f).toInt(),
                    dpToPx(14f).toInt(),
                    dpToPx(16f).toInt(),
                    dpToPx(14f).toInt()
                )
            }

            val dateView = TextView(ctx).apply {
                text = formatDate(date)
                textSize = 13f
                typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                setTextColor(resolveColor(android.R.attr.textColorSecondary))
                // Zero width with weight 1 lets the date fill the spare width, which pushes the
                // duration text to the right end of the row.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            }

            val durationView = TextView(ctx).apply {
                text = if (hasData) "${totalHours}h ${totalMinutes}m" else "\u2014"
                textSize = 20f
                typeface = Typeface.create("serif", Typeface.BOLD)
                setTextColor(resolveColor(android.R.attr.textColorPrimary))
                gravity = Gravity.END
            }

            row.addView(dateView)
            row.addView(durationView)
            card.addView(row)
            container.addView(card)
        }
    }

    /**
     * Parses the yyyy-MM-dd key that the receiver stores and reformats it as a short weekday and
     * day of month; if parsing fails or returns null, the original string is shown instead.
     */
    private fun formatDate(dateStr: String): String {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.parse(dateStr)
            if (date != null) SimpleDateFormat("EEE  dd", Locale.getDefault()).format(date)
            else dateStr
        } catch (e: Exception) {
            dateStr
        }
    }

    /**
     * Converts dp to pixels using the screen density; callers truncate the result with toInt where
     * they need whole pixels.
     */
    private fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    /**
     * Resolves a theme attribute with references followed and returns the raw data field of the
     * resolved value.
     */
    private fun resolveColor(attr: Int): Int {
        val tv = TypedValue()
        theme.resolveAttribute(attr, tv, true)
        return tv.data
    }
}
