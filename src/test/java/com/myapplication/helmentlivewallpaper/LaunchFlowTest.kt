/*
 * Launches SplashActivity and checks which screen it starts next, and when, for each mix of first
 * launch, premium state and connectivity. Online non-premium launches move on once the app-open ad
 * is dismissed or fails to load. A first launch also preloads the language screen's native ad.
 * Premium and offline launches wait a fixed 3 s with no ads. The main looper is driven by hand, so
 * each time-based step is reached only through an explicit idleFor.
 */
package com.myapplication.helmentlivewallpaper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.myapplication.helmentlivewallpaper.ads.AdManager
import com.myapplication.helmentlivewallpaper.ui.activities.MainActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
import com.myapplication.helmentlivewallpaper.ui.activities.languages.ActivityLanguages
import com.myapplication.helmentlivewallpaper.utils.PrefManagers
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 1: SplashActivity picks the next screen after the ad, or after a fixed 3 s. */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBilling.unpaid()
        // AdManager holds the language ad outside any one activity, so it is cleared here and
        // getNativeAdLan reflects only this launch.
        AdManager.setNativeAdLan(null)
    }

    /** Runs the IO check and posted ad callbacks, clock stopped (visible() would move it ~2 s). */
    private fun launch(): SplashActivity = launching().get()

    /**
     * Fifteen rounds of a 20 ms sleep followed by an idle give the background connectivity check
     * about 300 ms of real time. Posted callbacks run in each round, but the looper clock does not
     * move.
     */
    private fun launching() = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume().also {
        repeat(15) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun firstLaunch_afterAppOpenAd_opensLanguagesFromSplash_withPreloadedNative() {
        val splash = launch()
        // No clock time passed: only the dismissed app-open ad can have moved on.
        assertNotNull(splash.openAd)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ActivityLanguages::class.java.name, next.component!!.className)
        // The language screen reads "splash" to continue to onboarding rather than return a
        // result.
        assertEquals("splash", next.getStringExtra("origin"))
        assertNotNull(AdManager.getNativeAdLan())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunch_nonPremium_opensSubscriptionFromSplash_withoutLanguageAd() {
        // With the first-launch flag cleared, a non-premium user is sent to the subscription
        // screen with the source "SplashActivity".
        PrefManagers(app).setFirstTimeLaunch(false)
        launch()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, next.component!!.className)
        assertEquals("SplashActivity", next.getStringExtra("source"))
        assertNull(AdManager.getNativeAdLan()) // preloaded on a first launch only
    }

    @Test
    @Config(shadows = [NoFillAppOpenAd::class], instrumentedPackages = ["com.google.android.gms.ads.appopen"])
    fun noAdServed_movesOnAfterSixteenSeconds_unlessTheUserLeftFirst() {
        PrefManagers(app).setFirstTimeLaunch(false)
        launch()
        // Sixteen seconds covers the wait after a failed ad load, so the subscription screen must
        // have started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // A second launch in the same test. Finishing and destroying it during the wait must
        // cancel the pending move, so nothing is queued even after another 16 s; peek leaves the
        // queue as it is.
        val left = launching()
        left.get().finish() // back during the wait
        left.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun laterLaunch_premium_waitsThreeSeconds_noAd_thenMain() {
        TestBilling.paid()
        PrefManagers(app).setFirstTimeLaunch(false)
        val splash = launch()
        // Here 2900 ms then 100 ms bracket the 3 s delay: nothing has started at 2.9 s, and
        // MainActivity starts at exactly 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(app).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Premium never loads an app-open ad.
        assertNull(splash.openAd)
    }

    @Test
    fun offline_takesFixedThreeSecondPath_withoutAds() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marks the shadow's active network disconnected, which sends the splash down its offline
        // path.
        shadowOf(cm.activeNetworkInfo).setConnectionStatus(NetworkInfo.State.DISCONNECTED)
        val splash = launch()
        // Offline, nothing starts at once, because the fixed 3 s delay still applies.
        assertNull(shadowOf(app).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // An offline first launch still goes to the language screen, but with no native ad
        // preloaded.
        assertEquals(ActivityLanguages::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(splash.openAd)
        assertNull(AdManager.getNativeAdLan())
    }
}
