/*
 * Drives ActivityLanguages in two ways, chosen by its origin extra. Opened with "splash", it must
 * show the native ad placed in AdManager beforehand, save the chosen language, start
 * OnBoardingActivity and finish. Opened with no origin, as from settings, it must return a result
 * instead of starting anything. Before each test, setUp marks the user unpaid and preloads a fake
 * ad, so a test that wants premium calls TestBilling.paid() before open(). The default Locale
 * captured when the test instance is built is put back after each test.
 */
package com.myapplication.helmentlivewallpaper

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.myapplication.helmentlivewallpaper.ads.AdManager
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity
import com.myapplication.helmentlivewallpaper.ui.activities.languages.ActivityLanguages
import com.myapplication.helmentlivewallpaper.ui.activities.languages.BaseActivity
import com.myapplication.helmentlivewallpaper.ui.activities.onboarding.OnBoardingActivity
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 2: the language screen saves the choice, every later screen uses it, and it goes on or back. */
@RunWith(RobolectricTestRunner::class)
class LanguageFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so each test restores the Locale it
     * started with.
     */
    private val locale = Locale.getDefault()

    /**
     * A hand-built NativeAd with fixed text, so the ad slot can be checked by its headline with no
     * network load. Its icon is null, so the screen is run with no ad icon.
     */
    private val ad = object : NativeAd() {
        override fun getHeadline() = "Preloaded ad"
        override fun getBody() = "body"
        override fun getCallToAction() = "Go"
        override fun getIcon(): Image? = null
    }

    @Before
    fun setUp() {
        // Unpaid is the starting state; a test that calls TestBilling.paid() later overrides it.
        TestBilling.unpaid()
        // Placed in AdManager before the screen opens, as SplashActivity does on a first launch,
        // so the screen must show this ad rather than load one.
        AdManager.setNativeAdLan(ad)
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * The "splash" origin continues to onboarding, while null returns a result to the opener.
     * setup() runs the activity up to resumed, so its views exist.
     */
    private fun open(origin: String?) = Robolectric.buildActivity(ActivityLanguages::class.java,
        Intent(app, ActivityLanguages::class.java).putExtra("origin", origin)).setup().get()

    /**
     * Done acts on whichever radio button is checked at that moment, so Spanish is chosen first.
     */
    private fun chooseSpanish(screen: Activity) {
        screen.findViewById<RadioButton>(R.id.language_es).performClick()
        screen.findViewById<Button>(R.id.languages_done).performClick()
    }

    @Test
    fun fromSplash_savesChoice_goesToOnboarding_laterScreensSpeakIt() {
        val screen = open("splash")
        val slot = screen.findViewById<FrameLayout>(R.id.languages_native_ad)
        // The preloaded ad is inflated into a NativeAdView as the slot's first child, and its
        // headline proves the screen used AdManager's ad.
        val adView = slot.getChildAt(0) as NativeAdView
        assertEquals("Preloaded ad", adView.findViewById<TextView>(R.id.ad_headline).text)

        chooseSpanish(screen)
        assertEquals("es", BaseActivity.savedLanguage(app))
        // nextStartedActivity takes the intent off the queue, so each start is checked only once.
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)

        // A screen created after the choice shows Spanish text, so the saved language reaches
        // screens opened later.
        val later = Robolectric.buildActivity(WallpaperSuccessfulActivity::class.java).setup().get()
        assertEquals("Volver al inicio", later.findViewById<Button>(R.id.back_home_btn).text)
    }

    @Test
    fun fromSettings_returnsOkOnChange_premiumShowsNoAd() {
        // Set before open(), because the ad slot is decided when the screen is created.
        TestBilling.paid()
        val screen = open(null)
        val slot = screen.findViewById<FrameLayout>(R.id.languages_native_ad)
        // Premium hides the slot and inflates no ad view into it.
        assertEquals(View.GONE, slot.visibility)
        assertEquals(0, slot.childCount)

        chooseSpanish(screen)
        // From settings nothing new starts; the opener learns of the change only through
        // RESULT_OK.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)

        // Reopened, it marks the saved choice; Done without a change asks the opener for nothing.
        val again = open(null)
        assertTrue(again.findViewById<RadioButton>(R.id.language_es).isChecked)
        again.findViewById<Button>(R.id.languages_done).performClick()
        // RESULT_CANCELED tells the opener the language is unchanged.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).resultCode)
        assertTrue(again.isFinishing)
    }
}
