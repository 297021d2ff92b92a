package com.myapplication.helmentlivewallpaper

import android.app.*
import android.content.*
import android.graphics.*
import android.service.wallpaper.WallpaperService
import android.view.*
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.android.internal.view.BaseSurfaceHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.myapplication.helmentlivewallpaper.ui.activities.*
import java.io.IOException
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers

// Shared by the wallpaper tests (jobs 14-17, 19).
private val app get() = RuntimeEnvironment.getApplication()

/** The colour of each demo animation's one shape (GraphicsMode NATIVE). */
val DEMO_COLORS = mapOf(R.raw.demo to 0xff80396c.toInt(), R.raw.demo2 to 0xff17f1ef.toInt(),
    R.raw.demo3 to 0xfff1c96c.toInt())

/** Opens [fragment] over MainActivity as the tabs do (android.R.id.content, back stack), from [tab]. */
fun openOverMain(fragment: Fragment, tab: Int): MainActivity = MainKit.startMain().also {
    it.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
    it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
        .addToBackStack(null).commitAllowingStateLoss()
    MainKit.idle()
    shadowOf(app).clearNextStartedActivities()
}

/** Idles until [done] holds (Glide, Lottie use threads). */
fun waitUntil(done: () -> Boolean) = repeat(100) { if (!done()) MainKit.idle(50) }.also { check(done()) }

fun drawnColors(view: View) =
    SrcCanvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)).also { view.draw(it) }.colors()

fun answerDialog(change: Boolean) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(if (change) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
    MainKit.idle()
}

fun runningService(service: Class<*>) = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
    .setServices(listOf(ActivityManager.RunningServiceInfo().also { it.service = ComponentName(app, service) }))

fun assertChooserFor(service: Class<*>, intent: Intent?) {
    assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent!!.action)
    assertEquals(ComponentName(app, service), intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
}

fun assertSuccessScreen(intent: Intent?, message: Int = R.string.set_wallpaper_successfully) {
    assertEquals(WallpaperSuccessfulActivity::class.java.name, intent!!.component!!.className)
    assertEquals(app.getString(message), intent.getStringExtra("status"))
}

/**
 * The system's part of attaching an engine (its binder wrapper can't be built on the host): sets
 * what isPreview() reads and the surface holder the engine draws through.
 */
fun WallpaperService.Engine.attachAs(preview: Boolean, holder: CanvasHolder = CanvasHolder()): CanvasHolder {
    val unsafe = ReflectionHelpers.getStaticField<Any>(Class.forName("sun.misc.Unsafe"), "theUnsafe")
    val wrapper = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
        .invoke(unsafe, Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper"))
    ReflectionHelpers.setField(wrapper, "mIsPreview", preview)
    ReflectionHelpers.setField(this, "mIWallpaperEngine", wrapper)
    WallpaperService.Engine::class.java.getDeclaredField("mSurfaceHolder").apply { isAccessible = true }.set(this, holder)
    return holder
}

/** A canvas on [bitmap] that keeps the source rect of every drawBitmap. */
class SrcCanvas(val bitmap: Bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)) : Canvas(bitmap) {
    val sources = mutableListOf<Rect>()
    override fun drawBitmap(b: Bitmap, src: Rect?, dst: Rect, paint: Paint?) {
        src?.let { sources += Rect(it) }
        super.drawBitmap(b, src, dst, paint)
    }
    fun colors() = (0 until width step 3).flatMap { x -> (0 until height step 3).map { bitmap.getPixel(x, it) } }.toSet()
}

/** A wallpaper window's surface: frames go to [canvas], each starting untransformed. */
class CanvasHolder(val canvas: SrcCanvas = SrcCanvas()) : BaseSurfaceHolder() {
    init {
        setSurfaceFrameSize(canvas.width, canvas.height)
        mSurface = object : Surface() { override fun isValid() = true }
    }
    override fun lockCanvas(): Canvas = canvas.apply { restoreToCount(1); save() }
    override fun unlockCanvasAndPost(canvas: Canvas) {}
    override fun onUpdateSurface() {}
    override fun onRelayoutContainer() {}
    override fun onAllowLockCanvas() = true
    override fun isCreating() = false
    override fun setKeepScreenOn(screenOn: Boolean) {}
}

/** As on a device: clear() puts back a default picture; setBitmap fails while [failing]. */
@Implements(WallpaperManager::class)
class DeviceWallpaperManager : ShadowWallpaperManager() {
    @Implementation
    protected fun clear(which: Int) {
        setBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), null, false, which)
    }

    @Implementation
    override fun setBitmap(bitmap: Bitmap, visibleCrop: Rect?, allowBackup: Boolean, which: Int): Int =
        if (failing) throw IOException("wallpaper store failed") else super.setBitmap(bitmap, visibleCrop, allowBackup, which)

    companion object { var failing = false }
}
