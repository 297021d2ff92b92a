/*
 * Robolectric tests that follow a chosen animation from SillyPreviewActivity to the live wallpaper
 * engine, drawing for real. Each test runs as premium. preview starts the activity with the
 * animation's raw id, apply taps its button, and shownEngine builds an engine, shows it and lets
 * frames draw so its canvas colours can be checked. Two properties read what apply and the engine
 * write: the KEY_SELECTED_GIF preference and ApplyLiveWallpaperFragment.isWallpaperChanged.
 */
package com.myapplication.helmentlivewallpaper

import android.app.Activity
import android.content.Intent
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.myapplication.helmentlivewallpaper.MainKit.idle
import com.myapplication.helmentlivewallpaper.MainKit.next
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.lottie_service.SillyWallpaperService
import com.myapplication.helmentlivewallpaper.ui.activities.SillyPreviewActivity
import com.myapplication.helmentlivewallpaper.utils.PrefUtils
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*

/** Job 14: SillyPreviewActivity and SillyWallpaperService's engine (drawn for real: NATIVE). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnimatedWallpaperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = SillyWallpaperService::class.java
    // Read fresh on each access, since the code under test writes it.
    private val selected get() = PrefUtils.getInt(app, "KEY_SELECTED_GIF")
    private val changed get() = ApplyLiveWallpaperFragment.isWallpaperChanged

    @Before
    fun premium() = TestBilling.paid()

    private fun preview(anim: Int) = MainKit.start(SillyPreviewActivity::class.java,
        Intent(app, SillyPreviewActivity::class.java).putExtra("selected_giff", anim))

    private fun apply(activity: Activity) = activity.findViewById<View>(R.id.btnApply).performClick()

    // attachAs sets whether the engine runs as a preview; the engine is created, then made
    // visible, and 200 ms of idle lets frames reach the holder's canvas.
    private fun shownEngine(preview: Boolean) =
        Robolectric.setupService(service).onCreateEngine().let { engine ->
            val holder = engine.attachAs(preview)
            engine.onCreate(engine.surfaceHolder)
            engine.onVisibilityChanged(true)
            idle(200)
            engine to holder
        }

    @Test
    fun previewApplyChooserEngineThenSuccess() {
        ApplyLiveWallpaperFragment.isWallpaperChanged = true // left over from an earlier apply
        val activity = preview(R.raw.demo2)
        val view = activity.findViewById<LottieAnimationView>(R.id.animationView)
        waitUntil { view.composition != null }
        assertTrue(DEMO_COLORS[R.raw.demo2] in drawnColors(view))

        apply(activity)
        val chooser = next()
        assertChooserFor(service, chooser)
        // Apply stores the selection before the chooser opens but does not count as set; only a
        // shown non-preview engine sets the flag.
        assertEquals(R.raw.demo2, selected)
        assertFalse(changed)

        val (engine, holder) = shownEngine(preview = false)
        assertTrue(DEMO_COLORS[R.raw.demo2] in holder.canvas.colors())
        assertTrue(changed)
        engine.onSurfaceDestroyed(holder)
        // Clears the canvas so the next check can pass only on a frame drawn after the new
        // surface.
        holder.canvas.bitmap.eraseColor(0)
        engine.onSurfaceCreated(holder) // a new surface while shown: the animation goes on
        idle(200)
        assertTrue(DEMO_COLORS[R.raw.demo2] in holder.canvas.colors())

        // The chooser returning RESULT_OK leads to the success screen.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        assertSuccessScreen(next())
        assertFalse(changed) // cleared for the next launch
    }

    @Test
    fun previewOnlyOrCancelNeverCountsAsSet() {
        val activity = preview(R.raw.demo)
        apply(activity)
        val chooser = next()
        // A preview engine, even when shown, leaves the changed flag false.
        shownEngine(preview = true)
        assertFalse(changed)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        // After a cancel nothing else is started.
        assertNull(next())

    }

    @Test
    fun runningServiceAsksThenOnlyChangesTheAnimation() {
        PrefUtils.setInt(app, "KEY_SELECTED_GIF", R.raw.demo2)
        val (engine, holder) = shownEngine(preview = false)
        // With the service marked running, apply asks in a dialog instead of opening the chooser.
        runningService(service)
        val activity = preview(R.raw.demo3)

        apply(activity)
        answerDialog(change = false)
        // Declining keeps the earlier animation selected.
        assertEquals(R.raw.demo2, selected)
        apply(activity)
        answerDialog(change = true)
        assertEquals(R.raw.demo3, selected)
        assertSuccessScreen(next()) // straight away: no chooser
        assertNull(next())

        engine.onVisibilityChanged(false)
        engine.onVisibilityChanged(true) // its next showing draws the new animation
        idle(200)
        assertTrue(DEMO_COLORS[R.raw.demo3] in holder.canvas.colors())
    }
}
