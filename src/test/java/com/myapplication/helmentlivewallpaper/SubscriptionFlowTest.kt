/*
 * Opens the subscription screen with a "source" extra, which decides where closing leads. From the
 * splash source it goes to the permissions screen until notifications are granted, then to
 * MainActivity, while with no source closing just finishes. Buying is tested by swapping
 * BillingUtilsIAP's private client for one that counts launchBillingFlow calls: the purchase does
 * not complete, so a toast appears, the user stays non-premium and the screen stays open. The two
 * links start ACTION_VIEW intents for URLs from string resources.
 */
package com.myapplication.helmentlivewallpaper

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.myapplication.helmentlivewallpaper.databinding.SubscriptionLayoutBinding
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.activities.MainActivity
import com.myapplication.helmentlivewallpaper.ui.activities.PermissionsActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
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
import org.robolectric.shadows.ShadowToast

/** Job 4: the offer, buying through BillingUtilsIAP, close/back and the two links. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestBilling.unpaid()

    private fun open(source: String?): Pair<SubscriptionActivity, SubscriptionLayoutBinding> {
        val intent = Intent(app, SubscriptionActivity::class.java).putExtra("source", source)
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        // Binds to the content frame's first child, the inflated layout.
        return screen to SubscriptionLayoutBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Takes the next started activity off the list and gives its class name, or null when nothing
     * was started.
     */
    private fun next() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun buy_reachesStandIn_reportsNotCompleted_staysNonPremium() {
        var flows = 0
        // The override keeps the normal behaviour and only adds a count.
        val client = object : BillingClient(BillingUtilsIAP) {
            override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) =
                super.launchBillingFlow(activity, params).also { flows++ }
        }
        // Reflection replaces the private field so that the buy button goes through the counting
        // client.
        BillingUtilsIAP::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
            .set(BillingUtilsIAP, client)
        val (screen, b) = open("SplashActivity")
        assertEquals(View.GONE, b.monthlyPrice.visibility) // the stand-in names no price
        b.premiumCardBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One click launches exactly one billing flow.
        assertEquals(1, flows)
        assertEquals(app.getString(R.string.screens_purchase_not_completed), ShadowToast.getTextOfLatestToast())
        assertFalse(BillingUtilsIAP.isPremium())
        assertFalse(screen.isFinishing)
        assertNull(next())
    }

    @Test
    fun closeFromLaunch_permissionsUntilGranted_thenMain() {
        val (first, b) = open("SplashActivity")
        b.cancelBtn.performClick()
        // Without the notification permission, closing from the splash source leads to the
        // permissions screen.
        assertEquals(PermissionsActivity::class.java.name, next())
        assertTrue(first.isFinishing)

        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        val (second, _) = open("SplashActivity")
        // With the permission granted, the back press leads to MainActivity instead.
        second.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, next())
        assertTrue(second.isFinishing)
    }

    @Test
    fun insideApp_linksOpenPages_closeJustReturns() {
        val (screen, b) = open(null)
        for ((link, url) in listOf(b.privacyPolicyBtn to R.string.screens_url_privacy_policy,
                b.termOfUseBtn to R.string.screens_url_terms_of_use)) {
            link.performClick()
            val page = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(app.getString(url), page.dataString)
        }
        b.cancelBtn.performClick()
        // With no source, closing starts nothing.
        assertNull(next())
        assertTrue(screen.isFinishing)
    }
}
