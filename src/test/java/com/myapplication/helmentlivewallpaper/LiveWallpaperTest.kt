/*
 * Opens ApplyLiveWallpaperFragment for one raw video over MainActivity's item3 tab, with premium
 * set. It checks the looping preview, the full-screen dialog, and then the Set button. That button
 * starts the live-wallpaper chooser for LiveWallpaperService, or asks in a dialog first when that
 * service is already the wallpaper. The service's engine is driven by hand through its surface and
 * visibility callbacks. Only a non-preview engine marks the wallpaper as changed, and its
 * MediaPlayer plays, pauses, resumes and is released with the surface. WallpaperManager calls go
 * through the DeviceWallpaperManager shadow.
 */
package com.myapplication.helmentlivewallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.media.MediaPlayer
import android.view.View
import android.widget.VideoView
import com.myapplication.helmentlivewallpaper.MainKit.next
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service.LiveWallpaperService
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import org.robolectric.shadows.util.DataSource

/** Job 16: the video apply screen over MainActivity and the engine of LiveWallpaperService. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceWallpaperManager::class])
class LiveWallpaperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = LiveWallpaperService::class.java
    /**
     * The android.resource URI that both the preview and the full view must play.
     */
    private val video = "android.resource://${app.packageName}/${R.raw.new_1}"
    private val fragment = ApplyLiveWallpaperFragment.newInstance(R.raw.new_1)
    private val activity by lazy { openOverMain(fragment, R.id.item3) }

    @Before
    fun premium() = TestBilling.paid()

    /**
     * Reads activity first, so the lazy open runs before the fragment's view is looked up.
     */
    private fun click(id: Int) = activity.let { fragment.requireView().findViewById<View>(id).performClick() }

    /**
     * Each call builds a new service and a new engine.
     */
    private fun engine() = Robolectric.setupService(service).onCreateEngine()

    @Test
    fun loopingPreviewFullViewChooserEngineThenSuccess() {
        // Paused first, so a START state afterwards can only come from the completion listener
        // restarting the video.
        val preview = activity.findViewById<VideoView>(R.id.simpleVideoView).also { it.pause() }
        shadowOf(preview).onCompletionListener.onCompletion(null) // loops
        assertEquals(video to ShadowVideoView.START, shadowOf(preview).videoURIString to shadowOf(preview).currentVideoState)
        click(R.id.previewButton)
        val full = ShadowDialog.getLatestDialog()
        val fullVideo = shadowOf(full.findViewById<VideoView>(R.id.fullViewVideo))
        assertEquals(video to ShadowVideoView.START, fullVideo.videoURIString to fullVideo.currentVideoState)
        assertTrue(full.findViewById<View>(R.id.closeButton).performClick() && !full.isShowing)

        click(R.id.set_wallpaper_btn)
        val chooser = next()
        assertChooserFor(service, chooser)
        // A preview engine becoming visible must not count as the wallpaper being applied.
        engine().run { attachAs(preview = true); onVisibilityChanged(true) }
        assertFalse(ApplyLiveWallpaperFragment.isWallpaperChanged)

        // Registers a 1000 ms media entry for the URI so the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), ShadowMediaPlayer.MediaInfo(1000, 0))
        var player: MediaPlayer? = null
        // Captures the MediaPlayer the engine creates.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val engine = engine()
        val holder = engine.attachAs(preview = false)
        engine.onSurfaceCreated(holder)
        assertEquals(R.raw.new_1, shadowOf(player).sourceResId) // the stored video
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) // as on a device
        assertTrue(player!!.isPlaying && player!!.isLooping)
        // Only the non-preview engine becoming visible sets isWallpaperChanged.
        engine.onVisibilityChanged(true)
        assertTrue(ApplyLiveWallpaperFragment.isWallpaperChanged)
        // Losing the surface pauses the player without releasing it, so the same player can
        // resume.
        engine.onSurfaceDestroyed(holder)
        assertFalse(player!!.isPlaying)
        engine.onSurfaceCreated(holder) // a new surface for the same engine: the video goes on
        assertTrue(player!!.isPlaying)
        // Destroying the engine releases the player, leaving it in the END state.
        engine.onDestroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)

        // RESULT_OK from the chooser leads on to the success screen.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        assertSuccessScreen(next())
    }

    @Test
    fun runningServiceAsksThenRemovesItAndReopensChooser() {
        // Granted so setWallpaperComponent can make the service the current wallpaper.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        val wm = WallpaperManager.getInstance(app)
        wm.setWallpaperComponent(ComponentName(app, service))
        click(R.id.set_wallpaper_btn)
        // Declining keeps the wallpaper and starts nothing; accepting clears it and reopens the
        // chooser.
        answerDialog(change = false)
        assertNotNull(wm.wallpaperInfo)
        assertNull(next())
        click(R.id.set_wallpaper_btn)
        answerDialog(change = true)
        assertNull(wm.wallpaperInfo)
        assertChooserFor(service, next())
    }
}
