/*
 * Lists animated Lottie wallpapers from List.lottie in a two-column grid, each cell playing its
 * animation, and opens SillyPreviewActivity for the tapped one. onViewCreated shows a native ad
 * unless the user is premium, wires the back button and builds the adapter whose callback is
 * bindItem. Premium taps open the preview directly; other taps wait for an interstitial callback
 * and a 200 ms delay, and both send the same resource id extra.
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
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ads.InterstitialClass
import com.myapplication.helmentlivewallpaper.ads.NativeAdsManager
import com.myapplication.helmentlivewallpaper.databinding.FragmentLottieBinding
import com.myapplication.helmentlivewallpaper.databinding.ItemViewAppGridLottieWallpaperBinding
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.activities.SillyPreviewActivity
import com.myapplication.helmentlivewallpaper.ui.adapters.GenericAdapter
import com.myapplication.helmentlivewallpaper.utils.List
import org.chromium.base.ThreadUtils

class LottieFragment : Fragment() {
    private var _binding: FragmentLottieBinding? = null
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
        _binding = FragmentLottieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the placeholder is hidden for premium users; GONE also removes the space it took.
        if (BillingUtilsIAP.isPremium()) {
            binding.nativeBannerPlaceHolder.visibility = View.GONE

        } else {
            NativeAdsManager.loadNativeAd(
                requireActivity(),
                binding.nativeAd,
                "small",

            )
        }
        binding.imgBack.setOnClickListener {
            // popBackStack is queued rather than run at once, so the stack changes on a later
            // main-thread pass.
            requireActivity().supportFragmentManager.popBackStack()
        }
        initAdapter()
    }

    private fun initAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.animationRv.layoutManager = layoutManager

        genericAdapter = GenericAdapter(
            R.layout.item_view_app_grid_lottie_wallpaper, List.lottie
        ) { itemView, data, position ->
            bindItem(itemView, data, position)
        }

        binding.animationRv.adapter = genericAdapter
    }

    private fun bindItem(view: View, data: Any, position: Int) {
        val item = ItemViewAppGridLottieWallpaperBinding.bind(view)

        // Only Int entries, used as raw resource ids for Lottie, are bound; Pair entries return
        // early with neither animation nor click listener, and other types are skipped.
        when (data) {
            is Pair<*, *> -> return
            is Int -> {
                item.animationView.setAnimation(data)
                // Playback starts on every bind, so each bound cell animates at the same time.
                item.animationView.playAnimation()
                view.setOnClickListener {
                    if (BillingUtilsIAP.isPremium()) {
                        if (isAdded){
                            val intent = Intent(
                                requireContext(),
                                SillyPreviewActivity::class.java
                            )
                            // The Int resource id travels under the key "selected_giff", so that
                            // exact key is what SillyPreviewActivity must read.
                            intent.putExtra("selected_giff", data)

                            startActivity(intent)
                        }
                    } else {
                        InterstitialClass.request_interstitial(
                            requireContext(),
                            requireActivity(),
                            requireContext().getString(R.string.interstitial_list)
                        ) {
                            // Runs 200 ms after the interstitial callback; isAdded guards
                            // requireContext, which throws once the fragment is detached.
                            Handler(Looper.getMainLooper()).postDelayed({
                                ThreadUtils.runOnUiThread {
                                }
                                if (isAdded){
                                    val intent = Intent(
                                        requireContext(),
                                        SillyPreviewActivity::class.java
                                    )
                                    intent.putExtra("selected_giff", data)

                                    startActivity(intent)
                                }
                            }, 200)
                        }
                    }
                }
            }
        }

    }
}
