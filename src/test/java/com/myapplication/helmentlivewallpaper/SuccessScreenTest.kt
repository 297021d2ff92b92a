/*
 * Starts the success screen with a "status" extra and checks that the text view shows that string.
 * It then checks that the back-home button starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
 * finishes the screen.
 */
package com.myapplication.helmentlivewallpaper

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.myapplication.helmentlivewallpaper.ui.activities.MainActivity
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 18: the success screen shows the status it is given and leads back to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SuccessScreenTest {
    @Before
    fun setUp() = TestBilling.unpaid()

    @Test
    fun showsStatus_backHomeReturnsToMain() {
        val app = RuntimeEnvironment.getApplication()
        val status = app.getString(R.string.set_succes_lock_wall)
        val screen = Robolectric.buildActivity(WallpaperSuccessfulActivity::class.java,
            Intent(app, WallpaperSuccessfulActivity::class.java).putExtra("status", status)).setup().get()
        assertEquals(status, screen.findViewById<TextView>(R.id.status_text).text)

        screen.findViewById<Button>(R.id.back_home_btn).performClick()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // CLEAR_TOP is checked as one bit, so other flags on the intent do not fail the test.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(screen.isFinishing)
    }
}
