/*
 * Drives the panorama apply screen, opened over MainActivity in the paid state, and reads back the
 * source rectangle of each bitmap draw to check how tilt pans a zoomed window across the 64 x 96
 * picture. The same tilt helper feeds accelerometer events both to the in-app view and to a
 * wallpaper engine that is attached to a recording canvas. The tests also check three things: the
 * chooser intent for the engine's service, that a preview engine leaves the changed flag unset
 * while a shown engine sets it, and the dialog shown when the service is already running.
 */
package com.myapplication.helmentlivewallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.app.WallpaperManager.FLAG_SYSTEM
import android.content.Context
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import com.myapplication.helmentlivewallpaper.MainKit.idle
import com.myapplication.helmentlivewallpaper.MainKit.next
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.module.panorama_wallpaper.ApplyPanoramaWallpaperFragment
import com.myapplication.helmentlivewallpaper.share_with_other_feature.canva.PanoramaCustomWallpaperView
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.panorama_service.PanoramaCustomWallpaperService
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers

/** Job 17: the panorama apply screen over MainActivity, its tilt view and the panorama engine. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceWallpaperManager::class])
class PanoramaWallpaperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = PanoramaCustomWallpaperService::class.java
    /**
     * open() adds the accelerometer to this shadow before it touches the lazy activity, so the
     * sensor exists before the fragment's views come up.
     */
    private val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val fragment = ApplyPanoramaWallpaperFragment.newInstance(R.drawable.horor3) // 64 x 96
    /**
     * The activity is lazy so that billing is set to paid and the sensor is added before
     * MainActivity and the fragment are created.
     */
    private val activity by lazy { openOverMain(fragment, R.id.item2) }

    @Before
    fun open() = TestBilling.paid().also { sensors.addSensor(accelerometer); activity }

    private fun click(id: Int) = fragment.requireView().findViewById<View>(id).performClick()

    /** Tilts the device; drawings follow at most every 16 ms of wall-clock time. */
    private fun tilt(x: Float, y: Float) {
        // Sleeping 20 ms, more than the 16 ms gap, keeps each new event from being dropped as too
        // soon after the previous drawing.
        Thread.sleep(20)
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, y, 9f)).build())
        // Runs queued main-thread work so that the redraw caused by the event reaches the canvas
        // before the caller reads its sources.
        idle(100)
    }

    /**
     * Each call builds a new service and engine and attaches it as preview or shown. It then gives
     * the engine a 120 x 120 surface and makes it visible, in that order, and returns the engine
     * with the canvas whose sources the test reads.
     */
    private fun shownEngine(preview: Boolean) = Robolectric.setupService(service).onCreateEngine().let {
        val holder = it.attachAs(preview)
        it.onSurfaceChanged(holder, 0, 120, 120)
        it.onVisibilityChanged(true)
        it to holder.canvas
    }

    /** On a small screen the 1.8x zoomed window fits in the 64 x 96 picture and can pan. */
    @Test
    @Config(qualifiers = "w32dp-h48dp-mdpi")
    fun previewAndFullViewPanWithTilt() {
        val view = fragment.requireView().findViewById<PanoramaCustomWallpaperView>(R.id.main_image_panorama)
        val surface = SrcCanvas()
        // The shadow's holder is swapped so that lockCanvas hands the view the recording canvas,
        // and surfaceCreated is then called by hand to start drawing.
        ReflectionHelpers.setField(shadowOf(view), "fakeSurfaceHolder",
            object : ShadowSurfaceView.FakeSurfaceHolder() { override fun lockCanvas() = surface })
        view.surfaceCreated(view.holder)
        // 32 x 1.8 = 57.6 and 48 x 1.8 = 86.4, truncated to 57 and 86, with the window starting at
        // the picture's top-left corner.
        assertEquals(Rect(0, 0, 57, 86), surface.sources.last()) // 32 x 48 screen x 1.8
        tilt(-1f, 2f)
        assertEquals(Rect(3, 6, 60, 92), surface.sources.last())
        tilt(-10f, 10f)
        // The largest offsets are 64 - 57 = 7 and 96 - 86 = 10, so the strong tilt stops exactly
        // there.
        assertEquals(Rect(7, 10, 64, 96), surface.sources.last()) // clamped to the picture's edge

        click(R.id.previewButton)
        val full = ShadowDialog.getLatestDialog()
        assertNotNull(full.findViewById<PanoramaCustomWallpaperView>(R.id.fullViewPanoramaImage))
        assertTrue(full.findViewById<View>(R.id.closeButton).performClick() && !full.isShowing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun setOpensChooserAndEngineDrawsStoredPicturePannedByTilt() {
        click(R.id.set_wallpaper_btn)
        val chooser = next()
        assertChooserFor(service, chooser)
        // A preview engine is shown first, to check that drawing in preview does not set the
        // changed flag.
        shownEngine(preview = true)
        assertFalse(ApplyLiveWallpaperFragment.isWallpaperChanged)

        val (engine, surface) = shownEngine(preview = false)
        assertTrue(0xff181818.toInt() in surface.colors()) // horor3, not black
        // The scale is 120 / 64 x 1.2 = 2.25, so the visible part is 120 / 2.25 = 53.3 pixels of
        // the picture, truncated to 53 on each side.
        assertEquals(Rect(0, 0, 53, 53), surface.sources.last()) // 120 / (120 / 64 x 1.2)
        tilt(-2f, 3f)
        assertEquals(Rect(6, 9, 59, 62), surface.sources.last())
        tilt(-20f, 20f)
        assertEquals(Rect(10, 42, 64, 96), surface.sources.last()) // clamped to the picture's edge
        engine.onSurfaceDestroyed(engine.surfaceHolder)
        // Destroying and recreating the surface on the same holder checks that the engine still
        // reacts to tilt afterwards.
        engine.onSurfaceCreated(engine.surfaceHolder) // a new surface while shown: tilting still pans
        tilt(20f, -20f)
        // The opposite strong tilt returns the window to the top-left corner.
        assertEquals(Rect(0, 0, 53, 53), surface.sources.last())
        assertTrue(ApplyLiveWallpaperFragment.isWallpaperChanged)

        // A RESULT_OK from the chooser leads to the success screen with the default status
        // message.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        assertSuccessScreen(next())
    }

    @Test
    fun runningServiceAsksThenClearsAndReopensChooser() {
        // Makes the ActivityManager report the panorama service as running, so tapping Set first
        // shows a dialog.
        runningService(service)
        val wm = shadowOf(WallpaperManager.getInstance(app))
        click(R.id.set_wallpaper_btn)
        answerDialog(change = false)
        assertNull(next())
        // Declining starts nothing and leaves the system bitmap unset.
        assertNull(wm.getBitmap(FLAG_SYSTEM))
        click(R.id.set_wallpaper_btn)
        answerDialog(change = true)
        // DeviceWallpaperManager.clear stores a 1 x 1 bitmap, so a non-null bitmap shows the
        // wallpaper was cleared before the chooser opened.
        assertNotNull(wm.getBitmap(FLAG_SYSTEM)) // back to a default picture
        assertChooserFor(service, next())
    }
}
