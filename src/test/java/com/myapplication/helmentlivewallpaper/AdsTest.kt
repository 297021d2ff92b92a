/*
 * Robolectric tests of the ads code as the screens call it. Each test sets the billing state
 * through TestBilling before it builds its activity, because the ad code checks premium as it
 * runs. Ad views are read back through the TextViews they hold. Callback counts or event lists are
 * compared after idle moves the main looper on.
 */
package com.myapplication.helmentlivewallpaper

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.myapplication.helmentlivewallpaper.ads.GoogleMobileAdsConsentManager
import com.myapplication.helmentlivewallpaper.ads.InterstitialClass
import com.myapplication.helmentlivewallpaper.ads.collapsibleBanner.AdmobBannerAds
import com.myapplication.helmentlivewallpaper.ads.collapsibleBanner.BannerCallBack
import com.myapplication.helmentlivewallpaper.ads.collapsibleBanner.CollapsiblePositionType
import com.myapplication.helmentlivewallpaper.ui.activities.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Job 20: the ads package as the screens call it (non-premium, and premium where it differs). */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    // Looping Lottie views would otherwise get frame after frame within one idle(); paused frames
    // come only as the clock moves on.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Five 50 ms steps move the clock 250 ms in all, running any main-thread posts due by then.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * setup() takes the activity through create, start and resume.
     */
    private fun plain(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Collects the text of every TextView under v, depth first, so an ad can be checked by the
     * strings it shows.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun interstitialCallsBlockOnceAfterAdOrFailureAndAtOnceForPremium() {
        TestBilling.unpaid()
        val activity = plain()
        // A real ad unit and an empty id: whether the ad loads or fails, the block must run
        // exactly once.
        for (adId in listOf(activity.getString(R.string.interstitial_main), "")) {
            var calls = 0
            InterstitialClass.request_interstitial(activity, activity, adId) { calls++ }
            assertEquals(0, calls) // waits for the ad (or its failure)
            idle()
            assertEquals("ad id '$adId'", 1, calls)
        }
        TestBilling.paid()
        var calls = 0
        // For premium the block runs during the call, and idling afterwards must not run it a
        // second time.
        InterstitialClass.request_interstitial(activity, activity, "x") { calls++ }
        assertEquals(1, calls)
        idle()
        assertEquals(1, calls)
    }

    @Test
    fun fourKTabFillsSmallNativeAdOnlyForNonPremium() {
        TestBilling.unpaid()
        var activity = main()
        activity.findViewById<View>(R.id.item1).performClick()
        idle()
        val slot = activity.findViewById<FrameLayout>(R.id.nativeAd)
        assertEquals(1, slot.childCount)
        val ad = slot.getChildAt(0) as NativeAdView
        // The headline and body come from the loaded ad; the body names the small native unit id,
        // which shows that id was the one requested.
        assertEquals("Native ad", ad.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals("Ad unit " + activity.getString(R.string.ads_native_small_id),
            ad.findViewById<TextView>(R.id.ad_body).text.toString())

        TestBilling.paid()
        activity = main()
        activity.findViewById<View>(R.id.item1).performClick()
        idle()
        // For premium the whole placeholder is hidden and no ad view is added.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nativeBannerPlaceHolder).visibility)
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.nativeAd).childCount)
    }

    @Test
    fun homeShowsCollapsibleBannerAndBannerPassesEvents() {
        TestBilling.unpaid()
        val activity = main()
        idle()
        val home = activity.findViewById<ViewGroup>(R.id.ads_banner_place_holder)
        val banner = home.getChildAt(0) as AdView
        // The message lists every text found, in case the banner holds more or fewer than one.
        assertTrue(texts(banner).toString(), texts(banner).single().endsWith("(collapsible top)"))

        val events = mutableListOf<String>()
        val callBack = object : BannerCallBack {
            override fun onPreloaded() { events += "preloaded" }
            override fun onAdLoaded() { events += "loaded" }
            override fun onAdFailedToLoad(err: String) { events += "failed" }
            override fun onAdImpression() { events += "impression" }
            override fun onAdClicked() { events += "clicked" }
            override fun onAdOpened() { events += "opened" }
            override fun onAdClosed() { events += "closed" }
            override fun onAdSwipeGestureClicked() { events += "swipe" }
        }
        val container = FrameLayout(activity)
        val ads = AdmobBannerAds()
        // A fresh container and callback record the banner events in order for the ad id "unit".
        ads.loadBannerAds(activity, container, "unit", 1, CollapsiblePositionType.TOP, callBack)
        idle()
        assertEquals(listOf("preloaded", "loaded", "impression"), events)
        assertEquals(listOf("Banner ad: unit"), texts(container)) // not collapsible once shown
        events.clear()
        // An empty ad id must report only a failure, with no preloaded, loaded or impression
        // event.
        ads.loadBannerAds(activity, container, "", 0, CollapsiblePositionType.TOP, callBack)
        idle()
        assertEquals(listOf("failed"), events)
    }

    @Test
    fun consentGatheredWithoutErrorAndAdsMayBeRequested() {
        val activity = plain()
        val manager = GoogleMobileAdsConsentManager.getInstance(activity)
        // A non-null start value, so the null after idle shows the callback ran and reported no
        // error.
        var result: Any? = "not called"
        manager.gatherConsent(activity) { result = it }
        idle()
        assertNull(result)
        // Once consent is gathered, ads may be requested and no privacy options entry is required.
        assertTrue(manager.canRequestAds)
        assertFalse(manager.isPrivacyOptionsRequired)
    }
}
