/*
 * Runs the static apply screen over MainActivity with the 4K tab selected. It picks a target in
 * the bottom sheet and reads the stored system and lock bitmaps through the wallpaper manager
 * shadow. Each target ends on the success screen with its own message. A store failure, switched
 * on through the shadow's static flag, must give an error toast and start no screen.
 */
package com.myapplication.helmentlivewallpaper

import android.app.WallpaperManager
import android.app.WallpaperManager.FLAG_LOCK
import android.app.WallpaperManager.FLAG_SYSTEM
import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.myapplication.helmentlivewallpaper.MainKit.idle
import com.myapplication.helmentlivewallpaper.MainKit.next
import com.myapplication.helmentlivewallpaper.module.static_wallpaper.ApplyWallpaperFragment
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 15: the static apply screen over MainActivity, opened as the 4K tab opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceWallpaperManager::class])
class StaticWallpaperTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use takes the shadow of the current manager instance.
     */
    private val wm get() = shadowOf(WallpaperManager.getInstance(app))
    private val fragment = ApplyWallpaperFragment.newInstance(R.drawable.cute3)

    @Before
    fun open() {
        TestBilling.paid()
        // The flag is static and outlives a test, so it is reset before each one.
        DeviceWallpaperManager.failing = false
        openOverMain(fragment, R.id.item1)
    }

    private fun click(id: Int) = assertTrue(fragment.requireView().findViewById<View>(id).performClick())

    /**
     * Taps Set, picks the target row, checks that the sheet closed, then idles so that the store
     * and the navigation can finish.
     */
    private fun setOn(target: Int) {
        click(R.id.set_wallpaper_btn)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(target)!!.performClick()
        assertFalse(sheet.isShowing)
        idle(1000)
    }

    @Test
    fun previewFullViewThenHomeScreen() {
        // The image is loaded off the main thread, so the test polls before opening the preview.
        waitUntil { fragment.requireView().findViewById<ImageView>(R.id.main_image).drawable != null }
        click(R.id.previewButton)
        val full = ShadowDialog.getLatestDialog()
        waitUntil { full.findViewById<ImageView>(R.id.fullViewImage).drawable != null }
        assertTrue(full.findViewById<View>(R.id.closeButton).performClick() && !full.isShowing)

        setOn(R.id.home_screen)
        val home = wm.getBitmap(FLAG_SYSTEM)!! // stretched to the screen
        val screen = app.resources.displayMetrics
        assertEquals(screen.widthPixels to screen.heightPixels, home.width to home.height)
        assertNull(wm.getBitmap(FLAG_LOCK))
        assertSuccessScreen(next(), R.string.set_succes_home_wall)
    }

    @Test
    fun lockAndBothWaitForTheAdForFreeUsers() {
        TestBilling.unpaid()
        setOn(R.id.lock_screen)
        // The lock target is stored from the resource id, so the system bitmap stays unset.
        assertTrue(WallpaperManager.getInstance(app).hasResourceWallpaper(R.drawable.cute3))
        assertNull(wm.getBitmap(FLAG_SYSTEM))
        assertSuccessScreen(next(), R.string.set_succes_lock_wall)

        setOn(R.id.both_screen)
        assertNotNull(wm.getBitmap(FLAG_SYSTEM))
        assertNotNull(wm.getBitmap(FLAG_LOCK))
        assertSuccessScreen(next(), R.string.set_succes_both_wall)
    }

    @Test
    fun failedStoreShowsToastAndNoSuccess() {
        DeviceWallpaperManager.failing = true
        setOn(R.id.home_screen)
        assertEquals("Error Setting Wallpaper", ShadowToast.getTextOfLatestToast())
        // A failed store starts no activity.
        assertNull(next())
    }
}
