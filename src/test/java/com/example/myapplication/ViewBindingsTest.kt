/*
 * Inflates each generated view binding and checks that the named views are direct children of the
 * root and carry the right ids. It then checks that binding an unrelated view fails with an error
 * naming the missing id.
 */
package com.example.myapplication

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.example.myapplication.databinding.ActivityMainBinding
import com.example.myapplication.databinding.SleepWidgetBinding
import com.example.myapplication.databinding.WidgetBgBinding
import com.example.myapplication.databinding.WidgetLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachBindingInflatesItsLayoutAndHandsOutItsViews() {
        val inflater = LayoutInflater.from(app)
        val main = ActivityMainBinding.inflate(inflater)
        assertSame(main.root, main.cardsContainer.parent)
        assertEquals(R.id.cardsContainer, main.cardsContainer.id)
        val widget = WidgetLayoutBinding.inflate(inflater)
        assertSame(widget.root, widget.sleepText.parent)
        assertEquals(R.id.sleepText, widget.sleepText.id)
        // Only the root is checked for these two bindings; no child views are asserted.
        assertNotNull(SleepWidgetBinding.inflate(inflater).root)
        assertNotNull(WidgetBgBinding.inflate(inflater).root)
    }

    @Test
    fun bindNamesTheRequiredViewThatIsMissing() {
        // An empty LinearLayout holds none of the required ids, so bind throws a
        // NullPointerException whose message gives the full resource name in package:id/name form.
        val mainError = assertThrows(NullPointerException::class.java) {
            ActivityMainBinding.bind(LinearLayout(app))
        }
        assertEquals(
            "Missing required view with ID: com.example.myapplication:id/cardsContainer",
            mainError.message
        )
        // The same check for the widget layout; here the missing view reported is sleepText.
        val widgetError = assertThrows(NullPointerException::class.java) {
            WidgetLayoutBinding.bind(LinearLayout(app))
        }
        assertEquals(
            "Missing required view with ID: com.example.myapplication:id/sleepText",
            widgetError.message
        )
    }
}
