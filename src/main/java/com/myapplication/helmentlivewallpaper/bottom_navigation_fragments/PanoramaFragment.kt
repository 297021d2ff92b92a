/*
 * Shows panorama wallpapers from List.panoramaAllWallpaper in a two-column grid and opens
 * ApplyPanoramaWallpaperFragment over the activity content for the tapped image. onViewCreated
 * picks the premium or ad layout, builds the adapter that routes each cell to bindItem, and wires
 * the subscription button. Non-premium taps pass through InterstitialClass and a 200 ms
 * main-thread delay before the same transaction used for premium taps. onDestroy clears the
 * binding, so binding may be read only between onCreateView and onDestroy.
 */
package com.myapplication.helmentlivewallpaper.bottom_navigation_fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ads.InterstitialClass
import com.myapplication.helmentlivewallpaper.ads.NativeAdsManager
import com.myapplication.helmentlivewallpaper.databinding.FragmentPanoramaBinding
import com.myapplication.helmentlivewallpaper.databinding.ItemViewAppGridWallpaperBinding
import com.myapplication.helmentlivewallpaper.module.panorama_wallpaper.ApplyPanoramaWallpaperFragment
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
import com.myapplication.helmentlivewallpaper.ui.adapters.GenericAdapter
import com.myapplication.helmentlivewallpaper.utils.List
import org.chromium.base.ThreadUtils

class PanoramaFragment : Fragment() {
    private var _binding: FragmentPanoramaBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has set _binding back to null.
     */
    private val binding get() = _binding!!
    private lateinit var genericAdapter: GenericAdapter<Any>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPanoramaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (BillingUtilsIAP.isPremium()) {
            // INVISIBLE hides the placeholder but keeps its space in the layout, unlike GONE,
            // which is used for the subscription button.
            binding.nativeBannerPlaceHolder.visibility = View.INVISIBLE
            binding.subscription.visibility = View.GONE
        } else {
            NativeAdsManager.loadNativeAd(
                requireActivity(),
                binding.nativeAd,
                "small",
            )
        }

        initAdapter()
        binding.subscription.setOnClickListener {
            // Ignored when detached, since requireContext would throw.
            if (isAdded){
                startActivity(Intent(
                requireContext(),
                SubscriptionActivity::class.java
            ))}
        }



    }

    private fun initAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.animationRv.layoutManager = layoutManager

        // List is the app's utils.List; for each cell the adapter passes the view, its item and
        // its position to bindItem.
        genericAdapter = GenericAdapter(
            R.layout.item_view_app_grid_wallpaper, List.panoramaAllWallpaper
        ) { itemView, data, position ->
            bindItem(itemView, data, position)
        }

        binding.animationRv.adapter = genericAdapter
    }

    private fun bindItem(view: View, data: Any, position: Int) {
        val item = ItemViewAppGridWallpaperBinding.bind(view)

        // Pair entries return early and get no image or listener; Int entries are drawable
        // resource ids and are fully bound, while other types are skipped.
        when (data) {
            is Pair<*, *> -> return
            is Int -> {
                // Decodes at 80% of the cell size with 12 px corners, so a 500 px cell loads at
                // 400 px, with a 0.1 scale thumbnail shown first.
                Glide.with(this).load(data).transform(RoundedCorners(12)).thumbnail(0.1f).sizeMultiplier(0.8f).into(item.backGround)
               view.setOnClickListener {
                    if (BillingUtilsIAP.isPremium()) {
                        if (isAdded){
                            val fragment : ApplyPanoramaWallpaperFragment = ApplyPanoramaWallpaperFragment.newInstance(data)
                            val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                            // Adding over android.R.id.content layers the apply screen over the
                            // whole activity while this grid stays below; Back pops it, and
                            // commitAllowingStateLoss proceeds even after state has been saved.
                            fragmentTransaction.add(android.R.id.content,fragment).addToBackStack(null).commitAllowingStateLoss()
                        }


                    } else {
                        InterstitialClass.request_interstitial(
                            requireContext(),
                            requireActivity(),
                            requireContext().getString(R.string.interstitial_list)
                        ) {
                            // Waits 200 ms after the interstitial callback; the fragment may
                            // detach meanwhile, so isAdded is checked before requireActivity.
                            Handler(Looper.getMainLooper()).postDelayed({
                                ThreadUtils.runOnUiThread {
                                }
                                if (isAdded){
                                    val fragment : ApplyPanoramaWallpaperFragment = ApplyPanoramaWallpaperFragment.newInstance(data)
                                    val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                                    fragmentTransaction.add(android.R.id.content,fragment).addToBackStack(null).commitAllowingStateLoss()
                                }
                            }, 200)
                        }
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // From here on the binding accessor throws, so nothing that runs after onDestroy may touch
        // binding.
        _binding = null
    }
}
