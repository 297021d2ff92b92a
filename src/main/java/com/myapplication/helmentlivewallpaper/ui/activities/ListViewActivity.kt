/*
 * Shows a two-column grid of wallpaper thumbnails for the category named by the "choseCategory"
 * intent extra, and opens an apply screen when a cell is tapped. onCreate hides or loads the
 * native ad and builds an empty adapter. It then picks the matching List entry in a coroutine and
 * submits it on the main thread. bindItem is the adapter's bind function: Pair items show their
 * first value and open the live-wallpaper fragment with their second, while Int items open the
 * panorama or static fragment depending on choseCategory. Non-premium users see an interstitial
 * before the fragment opens.
 */
package com.myapplication.helmentlivewallpaper.ui.activities

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ads.InterstitialClass
import com.myapplication.helmentlivewallpaper.ads.NativeAdsManager
import com.myapplication.helmentlivewallpaper.databinding.ActivityListViewBinding
import com.myapplication.helmentlivewallpaper.databinding.ItemViewAppGridWallpaperBinding
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.module.panorama_wallpaper.ApplyPanoramaWallpaperFragment
import com.myapplication.helmentlivewallpaper.module.static_wallpaper.ApplyWallpaperFragment
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.activities.languages.BaseActivity
import com.myapplication.helmentlivewallpaper.ui.adapters.GenericAdapter
import com.myapplication.helmentlivewallpaper.utils.List
import com.myapplication.helmentlivewallpaper.utils.setStatusBarColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.chromium.base.ThreadUtils

class ListViewActivity : BaseActivity() {

    /**
     * Assigned inside the coroutine in onCreate; bindItem handles elements that are either Pair or
     * Int.
     */
    lateinit var genericList: ArrayList<*>
    lateinit var genericAdapter: GenericAdapter<Any>
    /**
     * Read again at click time in bindItem to choose between the panorama and static fragments.
     */
    private var choseCategory: String = ""

    /**
     * Inflated on first access, which happens in setContentView inside onCreate.
     */
    private val binding: ActivityListViewBinding by lazy {
        ActivityListViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (BillingUtilsIAP.isPremium()) {
            binding.nativeAd.visibility = View.GONE
        } else {
            NativeAdsManager.loadNativeAd(
                this@ListViewActivity,
                binding.nativeAd,
                "small"
            )
        }

        setStatusBarColor(this@ListViewActivity, Color.parseColor("#000000"), false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // getStringExtra returns null when the extra is absent, and toString() then yields the
        // text "null" rather than throwing.
        choseCategory = intent.getStringExtra("choseCategory").toString()

        // The adapter must exist before the coroutine below calls submitList on it.
        initAdapter()

        // The list is picked on the IO dispatcher; the title and the adapter are updated on the
        // main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // Only the panorama, live and static keys change the title, and they do it through
            // runOnUiThread because views may only be touched on the main thread; the Style_ keys
            // keep the layout's title.
            when (choseCategory) {
                "Style_1" -> genericList = List.style1Wall
                "Style_2" -> genericList = List.style2Wall
                "Style_3" -> genericList = List.style3Wall
                "Style_4" -> genericList = List.style4Wall
                "panorama" -> {
                    runOnUiThread { binding.title.text = getString(R.string.panorama_wallpaper) }
                    genericList = List.panoramaAllWallpaper
                }
                "live" -> {
                    runOnUiThread { binding.title.text = getString(R.string.live_wallpaper) }
                    genericList = List.liveAllWallpaper
                }
                "static" -> {
                    runOnUiThread { binding.title.text = getString(R.string.static_wallpaper) }
                    genericList = List.staticAllWallpaper
                }
            }

            // Runs after genericList is assigned and switches to Main because submitList updates
            // the RecyclerView.
            withContext(Dispatchers.Main) {
                genericAdapter.submitList(genericList as kotlin.collections.List<Any>)
            }
        }

        binding.imgBack.setOnClickListener {
            this@ListViewActivity.finish()
        }
    }

    private fun initAdapter() {
        binding.animationRv.layoutManager = GridLayoutManager(this@ListViewActivity, 2)
        // Starts with an empty list, and bindItem is passed as the function that fills each cell.
        genericAdapter = GenericAdapter(
            R.layout.item_view_app_grid_wallpaper,
            emptyList(),
            ::bindItem
        )

        binding.animationRv.adapter = genericAdapter
    }

    /**
     * Binds one grid cell and sets its click listener. The runtime type of the item picks the
     * path, and an item that is neither a Pair nor an Int gets no image and no listener.
     */
    fun bindItem(root: View, item: Any, position: Int) {
        val itemView = ItemViewAppGridWallpaperBinding.bind(root)
        val activity = this@ListViewActivity

        when (item) {
            is Pair<*, *> -> {
                // thumbnail(0.1f) first shows a tenth-size load, sizeMultiplier(0.8f) loads the
                // image at 80% of the view's size, and the corners are rounded with a 13 px
                // radius.
                Glide.with(activity)
                    .load(item.first as Int)
                    .transform(RoundedCorners(13))
                    .thumbnail(0.1f)
                    .sizeMultiplier(0.8f)
                    .into(itemView.backGround)

                // Premium users get the fragment at once, while other users see the interstitial
                // first and the fragment opens in its callback.
                root.setOnClickListener {
                    if (BillingUtilsIAP.isPremium()) {
                        val fragment = ApplyLiveWallpaperFragment.newInstance(item.second as Int)
                        // add places the fragment over android.R.id.content and keeps the grid
                        // beneath it; addToBackStack lets Back remove it.
                        activity.supportFragmentManager.beginTransaction()
                            .add(android.R.id.content, fragment)
                            .addToBackStack(null)
                            .commit()
                    } else {
                        InterstitialClass.request_interstitial(
                            this@ListViewActivity,
                            this@ListViewActivity,
                            getString(R.string.interstitial_list)
                        ) {
                            val handler = Handler(Looper.getMainLooper())
                            // Opens the fragment 200 ms after the interstitial callback on the
                            // main looper; commitAllowingStateLoss still commits if the activity
                            // has already saved its state by then.
                            handler.postDelayed({
                                ThreadUtils.runOnUiThread {
                                }
                                val fragment =
                                    ApplyLiveWallpaperFragment.newInstance(item.second as Int)
                                activity.supportFragmentManager.beginTransaction()
                                    .add(android.R.id.content, fragment)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss()
                            }, 200)
                        }
                    }
                }
            }

            is Int -> {
                // The Int is both the image Glide loads and the argument passed to the apply
                // fragment.
                Glide.with(activity)
                    .load(item)
                    .transform(RoundedCorners(13))
                    .thumbnail(0.1f)
                    .sizeMultiplier(0.8f)
                    .into(itemView.backGround)

                root.setOnClickListener {
                    if (BillingUtilsIAP.isPremium()) {
                        // Only "panorama" opens the panorama fragment; "static" and every other
                        // key, including the Style_ ones, open the static-wallpaper fragment.
                        val fragment = when (choseCategory) {
                            "panorama" -> ApplyPanoramaWallpaperFragment.newInstance(item)
                            "static" -> ApplyWallpaperFragment.newInstance(item)
                            else -> ApplyWallpaperFragment.newInstance(item)
                        }
                        // Unlike the live path's add, replace removes any fragments already in
                        // android.R.id.content before showing the new one.
                        activity.supportFragmentManager.beginTransaction()
                            .replace(android.R.id.content, fragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss()
                    } else {
                        InterstitialClass.request_interstitial(
                            this@ListViewActivity,
                            this@ListViewActivity,
                            getString(R.string.interstitial_list)
                        ) {
                            val handler = Handler(Looper.getMainLooper())
                            // Uses the same 200 ms delayed open as the live path, choosing the
                            // fragment from choseCategory at the moment it runs.
                            handler.postDelayed({
                                ThreadUtils.runOnUiThread {
                                }
                                val fragment = when (choseCategory) {
                                    "panorama" -> ApplyPanoramaWallpaperFragment.newInstance(item)
                                    "static" -> ApplyWallpaperFragment.newInstance(item)
                                    else -> ApplyWallpaperFragment.newInstance(item)
                                }
                                activity.supportFragmentManager.beginTransaction()
                                    .replace(android.R.id.content, fragment)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss()
                            }, 200)
                        }
                    }
                }
            }
        }
    }
}
