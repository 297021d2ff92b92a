/*
 * Checks MainActivity's bottom tabs, the order Back follows, the exit dialog with its rating
 * stars, and the links on the settings tab and SettingActivity. Every screen is started through
 * MainKit, so time passes only when a test idles. Back first pops an overlay fragment, then
 * returns from another tab to Home, and shows the exit dialog only on Home. assertLinks is shared
 * by both settings screens: it taps privacy, more apps, rate, update and share and reads each
 * started intent. Tests set billing first, since premium state decides what the screens show.
 */
package com.myapplication.helmentlivewallpaper

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import com.myapplication.helmentlivewallpaper.bottom_navigation_fragments.FourKFragment
import com.myapplication.helmentlivewallpaper.bottom_navigation_fragments.HomeFragment
import com.myapplication.helmentlivewallpaper.bottom_navigation_fragments.LottieFragment
import com.myapplication.helmentlivewallpaper.bottom_navigation_fragments.PanoramaFragment
import com.myapplication.helmentlivewallpaper.bottom_navigation_fragments.SettingFragment
import com.myapplication.helmentlivewallpaper.ui.activities.SettingActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
import com.myapplication.helmentlivewallpaper.ui.activities.languages.ActivityLanguages
import com.myapplication.helmentlivewallpaper.MainKit.click
import com.myapplication.helmentlivewallpaper.MainKit.idle
import com.myapplication.helmentlivewallpaper.MainKit.next
import com.myapplication.helmentlivewallpaper.MainKit.overlay
import com.myapplication.helmentlivewallpaper.MainKit.start
import com.myapplication.helmentlivewallpaper.MainKit.startMain
import com.myapplication.helmentlivewallpaper.MainKit.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 6, 10, 11: the main screen, its tabs, Back, the exit dialog and both settings screens. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * On the settings tab, rate and update must open the store page for this app's own package.
     */
    private val market = "market://details?id=" + RuntimeEnvironment.getApplication().packageName

    @Test
    fun tabsSwitchTheFrame() {
        TestBilling.paid()
        val main = startMain()
        assertTrue(main.tab() is HomeFragment)
        // Ends on item0, so switching back to Home is covered after three other tabs.
        for ((id, type) in listOf(R.id.item1 to FourKFragment::class, R.id.item2 to PanoramaFragment::class,
                R.id.item3 to SettingFragment::class, R.id.item0 to HomeFragment::class)) {
            main.click(id)
            assertTrue(type.isInstance(main.tab()))
        }
    }

    @Test
    fun backPopsOverlayThenGoesHomeThenAsksToExit() {
        TestBilling.paid()
        val main = startMain()
        main.click(R.id.txtSillyEyesViewAll)
        assertTrue(main.overlay() is LottieFragment)
        // Back goes through the dispatcher as a real key press would, and the idle lets the
        // fragment transaction run.
        main.onBackPressedDispatcher.onBackPressed(); idle()
        assertNull(main.overlay())
        assertTrue(main.tab() is HomeFragment)
        main.click(R.id.item2)
        // From a tab other than Home, Back returns to Home and shows no dialog.
        main.onBackPressedDispatcher.onBackPressed(); idle()
        assertTrue(main.tab() is HomeFragment)
        assertNull(ShadowDialog.getLatestDialog())
        main.onBackPressedDispatcher.onBackPressed(); idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && !main.isFinishing)

        val stars = dialog.findViewById<RatingBar>(R.id.ratingbar)
        // At 3 stars only a thanks toast appears and nothing starts.
        stars.rating = 3f
        assertEquals("Thanks", ShadowToast.getTextOfLatestToast())
        assertNull(next())
        // At 4 stars the store page opens.
        stars.rating = 4f
        val store = next()!!
        assertEquals(Intent.ACTION_VIEW to market, store.action to store.dataString)
        // No closes the dialog and keeps the activity running.
        dialog.findViewById<View>(R.id.no_exit).performClick()
        assertTrue(!dialog.isShowing && !main.isFinishing)
    }

    @Test
    fun exitDialogYesFinishes() {
        TestBilling.paid()
        val main = startMain()
        main.onBackPressedDispatcher.onBackPressed(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_exit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun settingsTabOpensItsScreensAndLinks() {
        TestBilling.unpaid()
        val main = startMain()
        main.click(R.id.item3)
        for ((id, screen) in listOf(R.id.language to ActivityLanguages::class.java,
                R.id.premium_card_btn to SubscriptionActivity::class.java, R.id.btnSetting to SettingActivity::class.java)) {
            main.click(id)
            assertEquals(screen.name, next()!!.component!!.className)
        }
        assertLinks(main)
    }

    @Test
    fun settingsTabPremiumHidesCardAndDeactivateRuns() {
        TestBilling.paid()
        val main = startMain()
        main.click(R.id.item3)
        // Premium hides the premium card.
        assertEquals(View.GONE, main.findViewById<View>(R.id.premium_card_btn).visibility)
        // removeWallpaper's WallpaperManager.clear() goes to the system service, which keeps no
        // state here: the click must run through it and stay on this screen.
        main.click(R.id.de_activate_wall)
        assertTrue(next() == null && main.tab() is SettingFragment)
    }

    @Test
    fun settingActivityBackAndLinks() {
        val screen = start(SettingActivity::class.java)
        // SettingActivity's rate and update links use a fixed store id rather than this package.
        assertLinks(screen, "market://details?id=com.helmeteyes.smileyeyes.livewallpapers.prankeyes.funkysmiles.staringeyes")
        screen.click(R.id.backButton)
        assertTrue(screen.isFinishing)
    }

    /** privacy, more apps, rate, update, share: each starts its intent. */
    private fun assertLinks(a: Activity, store: String = market) {
        // Privacy and more-apps are fixed URLs; rate and update use the store argument.
        val views = listOf(R.id.privacy_policy to "https://privacy.example/privacy-policy.html",
            R.id.more_app to "https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
            R.id.rate_app to store, R.id.update_app to store)
        for ((id, url) in views) {
            // click idles after each tap, and next() then takes that tap's intent off the queue.
            a.click(id)
            val i = next()!!
            assertEquals(Intent.ACTION_VIEW to url, i.action to i.dataString)
        }
        a.click(R.id.share_app)
        // Share is wrapped in a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        val share = next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Only the tail from details?id= is compared, so the shared text may carry any prefix
        // before it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + store.substringAfter("id=")))
    }
}
