/*
 * Drives the 4K and panorama tabs of MainActivity, ListViewActivity for each category, and the
 * Lottie list through MainKit's helpers. Each grid must hold as many tiles as its source list in
 * utils.List. Tapping the first tile must open the matching apply screen with that tile's item.
 * tapFirst and assertOverlay pair up: one taps and waits out the interstitial, the other checks
 * the overlay's class and param1 and then pops it, so the next case starts from the bare screen.
 * Premium runs check instead that ads and the subscription button are hidden.
 */
package com.myapplication.helmentlivewallpaper

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.myapplication.helmentlivewallpaper.bottom_navigation_fragments.LottieFragment
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.module.panorama_wallpaper.ApplyPanoramaWallpaperFragment
import com.myapplication.helmentlivewallpaper.module.static_wallpaper.ApplyWallpaperFragment
import com.myapplication.helmentlivewallpaper.ui.activities.ListViewActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SillyPreviewActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
import com.myapplication.helmentlivewallpaper.utils.List
import kotlin.reflect.KClass
import com.myapplication.helmentlivewallpaper.MainKit.click
import com.myapplication.helmentlivewallpaper.MainKit.idle
import com.myapplication.helmentlivewallpaper.MainKit.next
import com.myapplication.helmentlivewallpaper.MainKit.overlay
import com.myapplication.helmentlivewallpaper.MainKit.param
import com.myapplication.helmentlivewallpaper.MainKit.start
import com.myapplication.helmentlivewallpaper.MainKit.startMain
import com.myapplication.helmentlivewallpaper.MainKit.tab
import com.myapplication.helmentlivewallpaper.MainKit.withIoHeld
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs 8, 9, 12, 13: the 4K and panorama tabs, the category list and the Lottie list. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    /**
     * Every grid on these screens uses the id animationRv, so one lookup serves the tabs, the
     * Lottie fragment and the list activity's decor view.
     */
    private fun View.grid() = findViewById<RecyclerView>(R.id.animationRv)

    /** Taps the first tile: nothing opens before the interstitial has run its course. */
    private fun FragmentActivity.tapFirst(grid: RecyclerView) {
        // Recorded before the tap, so an identity check afterwards proves no new fragment went
        // over the screen yet.
        val before = overlay()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // next() is null when nothing has started, so a start before the interstitial has run
        // fails here.
        assertTrue(overlay() === before && next() == null)
        // The default 600 ms lets the interstitial finish and the delayed navigation run.
        idle()
    }

    private fun FragmentActivity.assertOverlay(type: KClass<*>, param: Int) {
        // The !! fails the test if the tap opened no fragment over android.R.id.content.
        val f = overlay()!!
        // Comparing class and param as one pair reports both when either is wrong; for the 4K tab
        // it expects ApplyWallpaperFragment with List.staticAllWallpaper[0].
        assertEquals(type to param, f::class to f.param())
        // Idling after the pop applies the back-stack change before the next case looks at
        // overlay().
        supportFragmentManager.popBackStack(); idle()
    }

    @Test
    fun fourKAndPanoramaTabsOpenTheirApplyScreensAndShowAds() {
        TestBilling.unpaid()
        val main = startMain()
        // Each Triple holds the tab's menu id, the list its grid shows and the apply fragment its
        // tiles open.
        for ((tab, list, type) in listOf(Triple(R.id.item1, List.staticAllWallpaper, ApplyWallpaperFragment::class),
                Triple(R.id.item2, List.panoramaAllWallpaper, ApplyPanoramaWallpaperFragment::class))) {
            main.click(tab)
            val view = main.tab()!!.requireView()
            assertEquals(list.size, view.grid().adapter!!.itemCount)
            // Unpaid, a native ad view is inflated into the tab.
            assertTrue(view.findViewById<ViewGroup>(R.id.nativeAd).childCount > 0)
            main.tapFirst(view.grid())
            main.assertOverlay(type, list[0])
            // Subscription is checked last in each round; it only records an intent, so the loop
            // goes on with the same main screen.
            main.click(R.id.subscription)
            assertEquals(SubscriptionActivity::class.java.name, next()!!.component!!.className)
        }
    }

    @Test
    fun fourKAndPanoramaTabsHideAdsForPremium() {
        TestBilling.paid()
        val main = startMain()
        // The two tabs hide the ad placeholder differently: GONE on the 4K tab, and INVISIBLE on
        // panorama, which keeps its space.
        for ((tab, hidden) in listOf(R.id.item1 to View.GONE, R.id.item2 to View.INVISIBLE)) {
            main.click(tab)
            val view = main.tab()!!.requireView()
            assertEquals(hidden, view.findViewById<View>(R.id.nativeBannerPlaceHolder).visibility)
            assertEquals(View.GONE, view.findViewById<View>(R.id.subscription).visibility)
        }
    }

    @Test
    @Config(fontScale = 2.0f) // the largest font: "Panorama Wallpaper" takes two lines, so setting it lays the screen out again
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listViewShowsEachCategoryAndOpensItsApplyScreen() {
        TestBilling.unpaid()
        val app = RuntimeEnvironment.getApplication()
        // Live lists hold pairs whose second element is the item the apply screen receives; the
        // panorama and static lists hold those values directly.
        val live = List.liveAllWallpaper[0].second
        // Each Case holds the category extra, the title string expected, the tile count and the
        // apply fragment with its expected param.
        for ((category, title, size, opens) in listOf(
                Case("live", R.string.live_wallpaper, List.liveAllWallpaper.size, ApplyLiveWallpaperFragment::class to live),
                Case("panorama", R.string.panorama_wallpaper, List.panoramaAllWallpaper.size,
                    ApplyPanoramaWallpaperFragment::class to List.panoramaAllWallpaper[0]),
                Case("static", R.string.static_wallpaper, List.staticAllWallpaper.size,
                    ApplyWallpaperFragment::class to List.staticAllWallpaper[0]),
                Case("Style_1", R.string.bindings_wallpapers, List.style1Wall.size,
                    ApplyLiveWallpaperFragment::class to List.style1Wall[0].second))) {
            // IO held: the list and its title are picked only once the screen is shown, as on a slow device.
            val screen = withIoHeld { start(ListViewActivity::class.java, Intent(app, ListViewActivity::class.java).putExtra("choseCategory", category)) }
            // grid() is a View extension, so the activity's grid is reached through its window's
            // decor view.
            val grid = screen.window.decorView.grid()
            // Idles at most 20 times for 100 ms each (2 s in all) while the adapter is still
            // empty, and stops idling once the held IO work has filled it.
            repeat(20) { if (grid.adapter!!.itemCount == 0) idle(100) }
            assertEquals(app.getString(title), screen.findViewById<TextView>(R.id.title).text)
            assertEquals(size, grid.adapter!!.itemCount)
            assertTrue(screen.findViewById<ViewGroup>(R.id.nativeAd).childCount > 0)
            screen.tapFirst(grid)
            screen.assertOverlay(opens.first, opens.second)
            // Back finishes this list screen; the loop then starts a fresh one for the next
            // category.
            screen.click(R.id.imgBack)
            assertTrue(screen.isFinishing)
        }
    }

    /**
     * Named fields let the loop destructure four values, more than a Triple holds.
     */
    private data class Case(val category: String, val title: Int, val size: Int, val opens: Pair<KClass<*>, Int>)

    @Test
    fun lottieListOpensThePreviewAndGoesBack() {
        TestBilling.unpaid()
        val main = startMain()
        /**
         * Clicked without idling: the Lottie fragment is added by posted work, so right after the
         * click nothing is over the screen yet.
         */
        main.findViewById<View>(R.id.txtSillyEyesViewAll).performClick()
        assertNull(main.overlay())
        idle()
        val lottie = main.overlay() as LottieFragment
        val grid = lottie.requireView().grid()
        assertEquals(List.lottie.size, grid.adapter!!.itemCount)
        main.tapFirst(grid)
        /**
         * Lottie tiles start SillyPreviewActivity rather than an overlay fragment, passing the
         * item in "selected_giff".
         */
        val preview = next()!!
        assertEquals(SillyPreviewActivity::class.java.name to List.lottie[0], preview.component!!.className to preview.getIntExtra("selected_giff", 0))
        /**
         * The fragment's own back button removes it, leaving nothing over the main screen.
         */
        lottie.requireView().findViewById<View>(R.id.imgBack).performClick(); idle()
        assertNull(main.overlay())
    }
}
