/*
 * Opens OnBoardingActivity and walks its four-page pager with Next or Skip. The page, the dot
 * indicator and Skip's visibility are read through a view binding built over the activity's
 * content. Unpaid, the last Next runs an interstitial and then, 200 ms later, starts the
 * subscription screen. Premium Skip goes to MainActivity at once. Both paths clear the
 * first-launch flag.
 */
package com.myapplication.helmentlivewallpaper

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.myapplication.helmentlivewallpaper.databinding.ActivityOnboardingBinding
import com.myapplication.helmentlivewallpaper.ui.activities.MainActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
import com.myapplication.helmentlivewallpaper.ui.activities.onboarding.OnBoardingActivity
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences
import com.myapplication.helmentlivewallpaper.utils.PrefManagers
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 3: four pages with Next, dots and Skip; leaving goes to Main (premium) or Subscription. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBilling.unpaid()
        MySharedPreferences.initialize(app) // done by SplashActivity before this screen
    }

    private fun open(): Pair<OnBoardingActivity, ActivityOnboardingBinding> {
        val screen = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // Binds the content view's first child, which is the root the activity inflated, so the
        // test gets typed access to the same views.
        return screen to ActivityOnboardingBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Finds the one dot whose drawable was built from indicator_active; single() fails if no dot,
     * or more than one, is active.
     */
    private fun activeDot(b: ActivityOnboardingBinding) = (0 until b.customIndicator.childCount).single {
        shadowOf((b.customIndicator.getChildAt(it) as ImageView).drawable).createdFromResId ==
            R.drawable.indicator_active
    }

    @Test
    fun nextMovesPagesAndDots_skipHiddenOnLast_thenInterstitialThenSubscription() {
        val (_, b) = open()
        assertEquals(4, b.viewpager.adapter!!.itemCount)
        assertEquals(app.getString(R.string.heading_one),
            b.viewpager.findViewById<TextView>(R.id.ic_intro_text_1).text)
        // Unpaid, exactly one native ad view fills the slot.
        assertEquals(1, b.nativeAd.childCount)
        assertEquals(4, b.customIndicator.childCount)
        assertEquals(0, activeDot(b))
        // Pages 1 to 3: Skip is visible before each press, and the page and active dot follow it.
        // After the third press the pager is on page 3, the last, where Skip is hidden.
        for (page in 1..3) {
            assertEquals(View.VISIBLE, b.skip.visibility)
            b.btnNext.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, b.viewpager.currentItem)
            assertEquals(page, activeDot(b))
        }
        assertEquals(View.INVISIBLE, b.skip.visibility)

        b.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle() // interstitial loads, shows and is closed
        // Nothing has started yet when the ad closes; the 200 ms delay must pass first.
        assertNull(shadowOf(app).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, next.component!!.className)
        assertEquals("SplashActivity", next.getStringExtra("source"))
        // Leaving onboarding clears the first-launch flag, so a later launch takes the non-first
        // path.
        assertFalse(PrefManagers(app).isFirstTimeLaunch())
    }

    @Test
    fun premium_skip_goesStraightToMain_withoutAd() {
        TestBilling.paid()
        val (screen, b) = open()
        // Premium hides the ad placeholder but keeps its space.
        assertEquals(View.INVISIBLE, b.nativeBannerPlaceHolder.visibility)
        b.skip.performClick()
        // Read without idling the looper: Skip starts MainActivity immediately, with no ad or
        // delay first.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(PrefManagers(app).isFirstTimeLaunch())
        assertTrue(screen.isFinishing)
    }
}
