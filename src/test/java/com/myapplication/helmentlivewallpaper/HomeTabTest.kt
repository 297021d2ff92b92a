/*
 * Robolectric tests of MainActivity's home tab, started through startMain once billing is set to
 * free or premium. They tap the style buttons, the category rows and the carousel. Results are
 * read from next(), the intents the app started in order, or from overlay(), the fragment shown
 * over the screen. Free users get an interstitial before each list and banner ads; premium users
 * get no ads and go on at once.
 */
package com.myapplication.helmentlivewallpaper

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.module.panorama_wallpaper.ApplyPanoramaWallpaperFragment
import com.myapplication.helmentlivewallpaper.module.static_wallpaper.ApplyWallpaperFragment
import com.myapplication.helmentlivewallpaper.ui.activities.ListViewActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SillyPreviewActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
import com.myapplication.helmentlivewallpaper.utils.List
import com.myapplication.helmentlivewallpaper.MainKit.click
import com.myapplication.helmentlivewallpaper.MainKit.idle
import com.myapplication.helmentlivewallpaper.MainKit.next
import com.myapplication.helmentlivewallpaper.MainKit.overlay
import com.myapplication.helmentlivewallpaper.MainKit.param
import com.myapplication.helmentlivewallpaper.MainKit.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 7: the home tab. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Each style button, paired with the choseCategory extra its ListViewActivity must get.
     */
    private val styles = listOf(R.id.btnEyes to "Style_1", R.id.btnWall to "Style_2",
        R.id.btnAll to "Style_3", R.id.style_four to "Style_4")

    @Test
    fun freeUserStyleButtonsWaitForTheInterstitialAndAdsShow() {
        TestBilling.unpaid()
        val main = startMain()
        assertTrue((main.findViewById<ViewGroup>(R.id.ads_banner_place_holder)).childCount > 0)
        for ((id, style) in styles) {
            main.findViewById<View>(id).performClick()
            // Nothing starts at the tap: the list opens only after idle lets the interstitial step
            // finish.
            assertNull(next())
            idle()
            val list = next()!!
            assertEquals(ListViewActivity::class.java.name to style, list.component!!.className to list.getStringExtra("choseCategory"))
        }
        main.click(R.id.subscription)
        assertEquals(SubscriptionActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun premiumUserSeesNoAdsAndGoesOnAtOnce() {
        TestBilling.paid()
        val main = startMain()
        // For premium the banner slot keeps its space but shows nothing (INVISIBLE, not GONE),
        // while the subscription button is removed.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.ads_banner_place_holder).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.subscription).visibility)
        main.findViewById<View>(R.id.btnEyes).performClick()
        // No idle before next(): premium opens the list during the click.
        assertEquals("Style_1", next()!!.getStringExtra("choseCategory"))
    }

    /** A phone-sized screen: the rows' RecyclerView in a ScrollView lays out only what the screen shows. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun threeRowsOpenTheirApplyScreensAndLists() {
        TestBilling.unpaid()
        val main = startMain()
        val rows = main.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, rows.adapter!!.itemCount)
        val models = List.wallpaperList
        // Each row's fifth item: the live row keeps it as the second of a pair, the other two rows
        // in categoryList.
        val expected = listOf(Triple(ApplyLiveWallpaperFragment::class, models[0].categoryListPair[4].second, "live"),
            Triple(ApplyPanoramaWallpaperFragment::class, models[1].categoryList[4], "panorama"),
            Triple(ApplyWallpaperFragment::class, models[2].categoryList[4], "static"))
        for ((row, want) in expected.withIndex()) {
            // A non-null view here means all three rows fit within the w360dp-h800dp screen.
            val view = rows.layoutManager!!.findViewByPosition(row)!!
            assertEquals(models[row].categoryName, view.findViewById<TextView>(R.id.category_name).text)
            view.findViewById<View>(R.id.static_wallpaper_image_view_five).performClick()
            idle()
            val apply = main.overlay()!!
            // param() gives the argument the apply fragment was opened with, which must be the
            // row's fifth item.
            assertEquals(want.first to want.second, apply::class to apply.param())
            // Popping the fragment returns to the home tab before view all is tapped on the same
            // row.
            main.supportFragmentManager.popBackStack(); idle()
            view.findViewById<View>(R.id.static_wallpaper_view_all).performClick()
            idle()
            val list = next()!!
            // View all opens ListViewActivity with the row's kind: live, panorama or static.
            assertEquals(ListViewActivity::class.java.name to want.third, list.component!!.className to list.getStringExtra("choseCategory"))
        }
    }

    @Test
    fun carouselPageOpensItsAnimationAndMovesOn() {
        TestBilling.paid()
        val main = startMain()
        val pager = main.findViewById<ViewPager2>(R.id.viewpager)
        val page = pager.currentItem
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!
        holder.itemView.findViewById<View>(R.id.animationView).performClick()
        // The carousel cycles through five animations in this order, so page % 5 picks the one its
        // page must open; page 7, for example, gives 7 % 5 = 2 and expects demo.
        val anim = listOf(R.raw.demo3, R.raw.demo4, R.raw.demo, R.raw.demo2, R.raw.demo5)[page % 5]
        val preview = next()!!
        assertEquals(SillyPreviewActivity::class.java.name to anim, preview.component!!.className to preview.getIntExtra("selected_giff", 0))
        // 3.5 s of idle must move the carousel on by exactly one page.
        idle(3500)
        assertEquals(page + 1, pager.currentItem)
    }
}
