/*
 * Robolectric tests that draw for real to check three Lottie adapters and a Parcelable model. Each
 * adapter check waits for a LottieAnimationView's composition, then looks for the animation's
 * known colour among the drawn pixels, so a wrong or unloaded animation fails. The list tests also
 * tap rows and record what the adapters report. One test queues Lottie's loads so they can finish
 * out of order, and the last writes each category model into a Parcel and reads it back.
 */
package com.myapplication.helmentlivewallpaper

import android.os.Parcel
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.myapplication.helmentlivewallpaper.MainKit.idle
import com.myapplication.helmentlivewallpaper.MainKit.next
import com.myapplication.helmentlivewallpaper.ui.WallpaperCategoryModel
import com.myapplication.helmentlivewallpaper.ui.activities.SillyPreviewActivity
import com.myapplication.helmentlivewallpaper.ui.adapters.AdapterSillyEyes
import com.myapplication.helmentlivewallpaper.ui.adapters.AnimationAdapter
import com.myapplication.helmentlivewallpaper.ui.adapters.ViewPagerSillyAdapter
import com.myapplication.helmentlivewallpaper.utils.List
import com.myapplication.helmentlivewallpaper.utils.PrefUtils
import java.util.concurrent.Executor
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.*

/** Job 19: the Lottie adapters in a list / pager, and WallpaperCategoryModel in a Parcel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdaptersTest {
    // Row i of every adapter is expected to show anims[i], so this order is the expected order on
    // screen.
    private val anims = listOf(R.raw.demo, R.raw.demo2, R.raw.demo3)
    // Lazy, so the activity starts on first use inside a test; JUnit makes a new instance for each
    // test.
    private val activity by lazy { MainKit.start(AppCompatActivity::class.java) }

    /** Shows [adapter] as a list; each row must show its animation, then is tapped. */
    private fun <VH : RecyclerView.ViewHolder> tapRows(adapter: RecyclerView.Adapter<VH>, view: (VH) -> LottieAnimationView) {
        assertEquals(3, adapter.itemCount)
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        idle()
        for (i in anims.indices) {
            @Suppress("UNCHECKED_CAST") val row = list.findViewHolderForAdapterPosition(i) as VH
            assertShows(anims[i], view(row))
            row.itemView.performClick()
        }
    }

    private fun assertShows(anim: Int, view: LottieAnimationView) {
        // Compositions load asynchronously, so the colour check waits until one is set.
        waitUntil { view.composition != null }
        assertTrue(DEMO_COLORS[anim] in drawnColors(view))
    }

    @Test
    fun listAdaptersShowEachAnimationAndReportTheTappedRow() {
        val taps = mutableListOf<Int>()
        tapRows(AnimationAdapter(activity, anims) { taps += it }) { it.animationView }
        assertEquals(listOf(0, 1, 2), taps)

        val stored = mutableListOf<Pair<Int, Int>>() // the row reported, the row stored before
        // The callback reads "gifPos" as it runs, so each pair records the row reported and the
        // value AdapterSillyEyes had already stored; 0 to 0, 1 to 1, 2 to 2 means it stores the
        // position before it reports.
        tapRows(AdapterSillyEyes(activity, anims) { stored += it to PrefUtils.getInt(activity, "gifPos") }) {
            it.binding.animationView
        }
        assertEquals(listOf(0 to 0, 1 to 1, 2 to 2), stored)
    }

    @Test
    fun aRecycledRowKeepsTheAnimationOfItsNewRowWhenTheOldRowsLoadEnds() {
        // With an empty cache every load goes through LottieTask.EXECUTOR instead of being served
        // at once.
        LottieCompositionFactory.clearCache(activity)
        // With no view cache, a row scrolled off goes straight to the recycled pool and is rebound
        // for the next row.
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.setItemViewCacheSize(0) }
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        val layOut = { list.measure(exactly(100), exactly(1)); list.layout(0, 0, 100, 1) } // one row at a time
        val loads = mutableListOf<Runnable>()
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { loads += it } // each row's load ends when the test says
        try {
            val holder = MainKit.withIoHeld { // the preload waits too, so row 0 loads demo by itself
                list.adapter = AnimationAdapter(activity, anims) {}
                layOut()
                val first = list.findViewHolderForAdapterPosition(0)
                list.scrollToPosition(1); layOut()
                list.scrollToPosition(2); layOut()
                first as AnimationAdapter.ImageViewHolder
            }
            assertSame(holder, list.findViewHolderForAdapterPosition(2)) // row 0's holder, recycled
            loads.drop(1).forEach { it.run() } // rows 1 and 2 load first
            idle()
            loads[0].run() // row 0's load ends last
            idle()
            // Row 0's late demo result must not replace the demo3 now bound to the recycled
            // holder.
            assertShows(R.raw.demo3, holder.animationView)
        } finally {
            // Restores the shared executor so later tests load normally.
            LottieTask.EXECUTOR = executor
        }
    }

    @Test
    fun viewPagerSillyAdapterOpensThePreviewOfTheTappedPage() {
        val pager = ViewPager2(activity).also { it.adapter = ViewPagerSillyAdapter(anims) }
        activity.setContentView(pager)
        pager.setCurrentItem(2, false)
        idle()
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)
            as ViewPagerSillyAdapter.ViewHolder
        assertShows(R.raw.demo3, page.binding.animationView)
        page.binding.animationView.performClick()
        val intent = next()!!
        assertEquals(SillyPreviewActivity::class.java.name, intent.component!!.className)
        // The preview gets the raw resource id of the tapped page's animation.
        assertEquals(R.raw.demo3, intent.getIntExtra("selected_giff", 0))
    }

    @Test
    fun categoryModelsWithPairsSurviveAParcel() {
        assertTrue(List.wallpaperList.any { it.categoryListPair.isNotEmpty() })
        // The default model is added so an empty one is checked too.
        for (model in List.wallpaperList + WallpaperCategoryModel()) {
            val parcel = Parcel.obtain()
            model.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(model, WallpaperCategoryModel.createFromParcel(parcel))
        }
    }
}
