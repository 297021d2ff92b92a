/*
 * Checks the permissions screen in the unpaid state: its three status icons, the Next button's
 * request for the notification permission, and what follows a grant or a refusal. Each answer is
 * delivered as the result of the system's prompt. Whether a rationale would be shown decides what
 * a refusal brings: only a toast, or a dialog that opens the app's details page in settings.
 * Coming back from settings makes the screen ask again.
 */
package com.myapplication.helmentlivewallpaper

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.myapplication.helmentlivewallpaper.databinding.ActivityPermissionsBinding
import com.myapplication.helmentlivewallpaper.ui.activities.MainActivity
import com.myapplication.helmentlivewallpaper.ui.activities.PermissionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 5: status icons, Next asks for notifications, refusal for good offers the app's settings. */
@RunWith(RobolectricTestRunner::class)
class PermissionsFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: PermissionsActivity

    @Before
    fun setUp() {
        TestBilling.unpaid()
        screen = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
    }

    /**
     * Binds to the content frame's first child, the inflated layout, so each call sees the current
     * views.
     */
    private fun views() = ActivityPermissionsBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /**
     * distinct().single() throws unless all three icons come from one resource, so every call also
     * checks that the icons agree.
     */
    private fun icons() = views().run {
        listOf(internetPermissionStatusIcon, wallpaperPermissionStatusIcon, notificationPermissionStatusIcon)
    }.map { shadowOf(it.drawable).createdFromResId }.distinct().single()

    private fun next() {
        views().nextBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the request as the system does: the prompt's result carries names and grants. */
    private fun answer(granted: Boolean) {
        // The request must name exactly the notification permission.
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Taking the prompt off the started list also keeps it out of later nextStartedActivity
        // checks.
        val prompt = shadowOf(app).nextStartedActivity // the system's permission prompt
        // Granting in the shadow first makes later permission checks agree with the result
        // delivered below.
        if (granted) shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result carries permission names and grant codes at matching positions.
        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun granted_iconsTurnOn_nextGoesToMain() {
        assertEquals(R.drawable.no_access_icon, icons())
        next()
        answer(granted = true)
        assertEquals(R.drawable.access_icon, icons())
        // After a grant, nothing new starts until Next is pressed again.
        assertNull(shadowOf(app).nextStartedActivity)
        next()
        // With the permission held, the second Next starts MainActivity and finishes this screen.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun refused_toastWhileAskable_settingsOfferedWhenForGood_askedAgainOnReturn() {
        // With the rationale flag true, a refusal only shows a toast and no dialog.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
        next()
        answer(granted = false)
        assertEquals("Permission not Granted", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        // With the rationale flag false, a refusal brings up a dialog whose positive button opens
        // the settings page.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, false)
        next()
        answer(granted = false)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The details page is addressed by a package URI built from this app's package name.
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)

        // The last request is kept so the check below can show that cancelling out of settings
        // made a new one.
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertNotSame(asked, shadowOf(screen).lastRequestedPermission)
        assertEquals(R.drawable.no_access_icon, icons())
    }
}
