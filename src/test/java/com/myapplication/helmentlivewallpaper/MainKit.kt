package com.myapplication.helmentlivewallpaper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.myapplication.helmentlivewallpaper.ui.activities.MainActivity
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Steps shared by MainScreenTest, HomeTabTest and ListScreensTest. */
object MainKit {
    /** Lets posted work (the ad stand-in, 200 ms navigation delays) run; IO threads get time too. */
    fun idle(ms: Long = 600) = repeat((ms / 50).toInt()) {
        Thread.sleep(5); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Starts a screen. Frames must not move the clock by themselves: the home carousel's looping Lottie
     * pages ask for a frame on every frame and the pager moves on every 3 s, so an idle() would never end.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    fun startMain() = start(MainActivity::class.java)

    fun FragmentActivity.tab() = supportFragmentManager.findFragmentById(R.id.frameLayout)
    fun FragmentActivity.overlay() = supportFragmentManager.findFragmentById(android.R.id.content)
    fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The picture or video an apply screen was opened with. */
    fun Fragment.param() = requireArguments().getInt("param1")

    /** Runs [block] while every IO worker is busy: work it sends to Dispatchers.IO starts after it, as on a slow device. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <T> withIoHeld(block: () -> T): T {
        val workers = maxOf(64, Runtime.getRuntime().availableProcessors())
        val busy = CountDownLatch(workers)
        val release = CountDownLatch(1)
        repeat(workers) { GlobalScope.launch(Dispatchers.IO) { busy.countDown(); release.await() } }
        busy.await()
        try { return block() } finally { release.countDown() }
    }
}
