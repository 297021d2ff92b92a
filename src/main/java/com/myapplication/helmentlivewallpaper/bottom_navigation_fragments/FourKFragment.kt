/*
 * Shows a two-column grid of still wallpapers from List.staticAllWallpaper, with a native ad and a
 * subscription button for non-premium users. onViewCreated picks the premium or ad layout and then
 * calls initAdapter, whose GenericAdapter hands each cell to bindItem. A tap opens
 * ApplyWallpaperFragment at once for premium users, or after an interstitial callback and a 200 ms
 * delay for others, through the same transaction.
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
import com.myapplication.helmentlivewallpaper.databinding.FragmentFourKBinding
import com.myapplication.helmentlivewallpaper.databinding.ItemViewAppGridWallpaperBinding
import com.myapplication.helmentlivewallpaper.module.static_wallpaper.ApplyWallpaperFragment
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
import com.myapplication.helmentlivewallpaper.ui.adapters.GenericAdapter
import com.myapplication.helmentlivewallpaper.utils.List
import org.chromium.base.ThreadUtils

class FourKFragment : Fragment() {
    private var _binding: FragmentFourKBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    private lateinit var genericAdapter: GenericAdapter<Any>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFourKBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Premium is read only when the view is created, so buying while this view exists leaves
        // the ad and button until the view is rebuilt.
        if (BillingUtilsIAP.isPremium()) {
            binding.nativeBannerPlaceHolder.visibility = View.GONE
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
            // requireContext throws once the fragment is detached, so the tap does nothing unless
            // isAdded.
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

        // List is the app's utils.List, not the Kotlin collection; the adapter calls bindItem with
        // each cell view, its item and its position.
        genericAdapter = GenericAdapter(
            R.layout.item_view_app_grid_wallpaper, List.staticAllWallpaper
        ) { itemView, data, position ->
            bindItem(itemView, data, position)
        }

        binding.animationRv.adapter = genericAdapter
    }

    private fun bindItem(view: View, data: Any, position: Int) {
        val item = ItemViewAppGridWallpaperBinding.bind(view)

        // Pair entries return before binding, so they get no image and no listener here; only Int
        // entries, used as drawable resource ids, are bound, and other types are skipped.
        when (data) {
            is Pair<*, *> -> return
            is Int -> {
                // Decodes at 0.8 of the cell size with 12 px rounded corners, so a 400 px cell
                // loads at 320 px, with a 0.1 scale thumbnail shown first.
                Glide.with(this).load(data).transform(RoundedCorners(12)).thumbnail(0.1f).sizeMultiplier(0.8f).into(item.backGround)
                view.setOnClickListener {
                    if (BillingUtilsIAP.isPremium()) {
                        if (isAdded){

                            val fragment : ApplyWallpaperFragment = ApplyWallpaperFragment.newInstance(data)
                            val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                            // add keeps this grid underneath instead of replacing it, the back
                            // stack entry lets Back remove the apply screen, and
                            // commitAllowingStateLoss does not throw if state is already saved.
                            fragmentTransaction.add(android.R.id.content,fragment).addToBackStack(null).commitAllowingStateLoss()


                        }
                    } else {
                        InterstitialClass.request_interstitial(
                            requireContext(),
                            requireActivity(),
                            requireContext().getString(R.string.interstitial_list)
                        ) {
                            // The InterstitialClass callback is delayed 200 ms on the main looper;
                            // the fragment may detach meanwhile, hence the isAdded check before
                            // requireActivity.
                            Handler(Looper.getMainLooper()).postDelayed({
                                ThreadUtils.runOnUiThread {
                                }
                                if (isAdded){
                                    val fragment : ApplyWallpaperFragment = ApplyWallpaperFragment.newInstance(data)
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
}
