/*
 * Checks three helper rules directly. A stored int falls back to the given default until a value
 * is saved. The network counts as connected only when an active network exists and is connected. A
 * tapped settings row is disabled for exactly one second.
 */
package com.myapplication.helmentlivewallpaper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import com.myapplication.helmentlivewallpaper.ui.activities.SettingActivity
import com.myapplication.helmentlivewallpaper.utils.Constants
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Issue 4: utils rules no screen test reaches (first launch, the notification permission and its
 * dialog are covered by the launch, onboarding and permissions flow tests).
 */
@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun storedIntFallsBackToDefault() {
        // The preferences are initialized with the app before any read or write.
        MySharedPreferences.initialize(app)
        // Nothing is stored under the key yet, so the default 7 comes back; after 3 is saved, the
        // same default is ignored.
        assertEquals(7, MySharedPreferences.getInt("live_wallpaper", 7))
        MySharedPreferences.saveInt("live_wallpaper", 3)
        assertEquals(3, MySharedPreferences.getInt("live_wallpaper", 7))
    }

    @Test
    fun networkConnectedOnlyWithConnectedActiveNetwork() {
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The detailed state is looked up by the coarse state's name, so CONNECTED and
        // DISCONNECTED each map to their matching detailed state.
        fun info(state: NetworkInfo.State) = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, true, state)
        cm.setActiveNetworkInfo(info(NetworkInfo.State.CONNECTED))
        assertTrue(Constants.isNetworkConnected(app))
        cm.setActiveNetworkInfo(info(NetworkInfo.State.DISCONNECTED))
        assertFalse(Constants.isNetworkConnected(app))
        // No active network at all also counts as not connected.
        cm.setActiveNetworkInfo(null)
        assertFalse(Constants.isNetworkConnected(app))
    }

    @Test
    fun tappedSettingsRowIsDisabledForOneSecond() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val row = activity.findViewById<View>(R.id.privacy_policy)
        row.performClick()
        assertFalse(row.isEnabled)
        // At 999 ms the row is still disabled and one more millisecond enables it again, which
        // fixes the delay at exactly 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertFalse(row.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(row.isEnabled)
    }
}
