/*
 * Runs the app's home screen: an auto-advancing ViewPager2 carousel of animations from raw
 * resources, a vertical list of wallpaper categories, four style buttons and a subscription
 * button. Every entry point checks BillingUtilsIAP.isPremium() at tap time. Premium users open the
 * target at once. Others go through an interstitial whose callback waits 200 ms, re-checks isAdded
 * and then opens the same target. Targets are ListViewActivity with a choseCategory extra,
 * SillyPreviewActivity, or a fragment added over android.R.id.content. The carousel shares one
 * Handler and the runnable field, which onPageSelected, onResume and onPause schedule and cancel,
 * and its list doubles as paging nears the end.
 */
package com.myapplication.helmentlivewallpaper.bottom_navigation_fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ads.InterstitialClass
import com.myapplication.helmentlivewallpaper.ads.collapsibleBanner.AdmobBannerAds
import com.myapplication.helmentlivewallpaper.ads.collapsibleBanner.BannerCallBack
import com.myapplication.helmentlivewallpaper.ads.collapsibleBanner.CollapsiblePositionType
import com.myapplication.helmentlivewallpaper.databinding.FragmentHomeBinding
import com.myapplication.helmentlivewallpaper.databinding.ItemViewAppWallpaperCategoryBinding
import com.myapplication.helmentlivewallpaper.databinding.RvItemSillyEyesMainBinding
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.module.panorama_wallpaper.ApplyPanoramaWallpaperFragment
import com.myapplication.helmentlivewallpaper.module.static_wallpaper.ApplyWallpaperFragment
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.WallpaperCategoryModel
import com.myapplication.helmentlivewallpaper.ui.activities.ListViewActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SillyPreviewActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
import com.myapplication.helmentlivewallpaper.ui.adapters.GenericAdapter
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences
import com.myapplication.helmentlivewallpaper.utils.disableViewForOneSecond

import org.chromium.base.ThreadUtils

import kotlin.math.abs

/**
 * Views are inflated in onCreateView and all wiring happens in onViewCreated, so every helper
 * below assumes the binding exists when it is first called.
 */
class HomeFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws NullPointerException
     * outside that window, which is why delayed callbacks test isAdded before touching views.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * Raw resource ids backing the carousel; created in initViewPager, so runnableAddingList and
     * bindViewPagerItem must not run before that call.
     */
    private lateinit var imageList: ArrayList<Int>

    /**
     * Passed unchanged to loadBannerAds and never reassigned in this class, so it stays 0.
     */
    private var rcvBannerCollapsible: Int = 0

    /**
     * Set true by the banner's onAdOpened callback and false by onAdClosed.
     */
    private var isCollapsibleOpen: Boolean = false

    /**
     * Kept in a field so a repeated call to loadBannerCollapsibleAds reuses one AdmobBannerAds
     * object instead of building another.
     */
    private var admobBannerAds: AdmobBannerAds? = null

    /**
     * Loads the collapsible banner into adsBannerPlaceHolder anchored at TOP; onViewCreated calls
     * it only for non-premium users, after the binding is inflated.
     */
    private fun loadBannerCollapsibleAds() {
        // Only create instance if it's not already there
        if (admobBannerAds == null) {
            admobBannerAds = AdmobBannerAds()
        }

        admobBannerAds?.loadBannerAds(
            requireActivity(),

            binding.adsBannerPlaceHolder,
            getString(R.string.admob_collapse_banner_id),
            rcvBannerCollapsible,
            CollapsiblePositionType.TOP,
            object : BannerCallBack {
                // Only the open and close callbacks change state here; the other overrides have
                // empty bodies.
                override fun onAdClosed() {
                    isCollapsibleOpen = false
                }

                override fun onAdFailedToLoad(err: String) {
                }

                override fun onAdImpression() {
                }

                override fun onAdLoaded() {
                }

                override fun onAdOpened() {
                    isCollapsibleOpen = true
                }

                override fun onAdClicked() {
                }

                override fun onAdSwipeGestureClicked() {
                }

                override fun onPreloaded() {
                }
            }
        )
    }

    /**
     * Assigned twice during onViewCreated: first to the category list adapter in
     * initWallpaperAdapter, then overwritten with the carousel adapter in initViewPager.
     * runnableAddingList relies on the second assignment, so swapping those two calls would send
     * the doubled carousel list to the category list instead.
     */
    private lateinit var genericAdapter: GenericAdapter<Any>
    /**
     * Created in initViewPager on the looper of the thread running onViewCreated; onPageSelected,
     * onResume and onPause all use it afterwards.
     */
    private lateinit var handler: Handler

    private val runnableAddingList: Runnable
    private val runnable: Runnable

    /**
     * Both runnables are built at construction but read imageList, genericAdapter and binding only
     * when they run, so those lateinit and nullable fields may still be unset at this point
     * without harm.
     */
    init {
        runnableAddingList = Runnable {
            // ArrayList.addAll copies its argument to an array first, so adding the list to itself
            // doubles it in repeating order: 5 ids become 10, then 20.
            imageList.addAll(imageList)
            genericAdapter.submitList(imageList)
        }

        // Advances the carousel one page. That page change fires onPageSelected, which posts this
        // runnable again after 3000 ms, so a single post keeps the carousel cycling until onPause
        // removes it.
        runnable = Runnable {
            if (isAdded) {  // Ensures the fragment is still attached before running the handler
                binding.viewpager.setCurrentItem(binding.viewpager.currentItem + 1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the Fragment framework attaches the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns before any requireContext call, which throws IllegalStateException on a detached
        // fragment.
        if (!isAdded) return

        // Initialize Shared Preferences



        MySharedPreferences.initialize(requireContext())


        // Checking Premium User
        val isPremium = BillingUtilsIAP.isPremium()


        // Premium status is read once here for the banner and subscription button; each click
        // handler reads it again, so a change affects navigation on the next tap without
        // recreating the view.
        if (isPremium) {

            // Hide Ads or Unlock
            binding.adsBannerPlaceHolder.visibility = View.INVISIBLE
            // INVISIBLE keeps the placeholder's space in the layout, while GONE removes the
            // subscription button's space entirely.
            binding.subscription.visibility = View.GONE

        } else {

            // Load Ads
            loadBannerCollapsibleAds()

        }


        // Order matters: initWallpaperAdapter must precede initViewPager (see genericAdapter), and
        // initViewPager creates the handler that the page callback registered below uses.
        setClickData()
        initWallpaperAdapter()
        setUpTransformer()
        initViewPager()


        // Register the ViewPager callback using 'viewpager2'
        binding.viewpager.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            // Removing before posting leaves at most one pending advance, so a manual swipe
            // restarts the 3-second countdown instead of stacking extra advances.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 3000)
            }
        })

        // Opens LottieFragment, immediately for premium users or through the interstitial path
        // otherwise.
        binding.txtSillyEyesViewAll.setOnClickListener {


            if (BillingUtilsIAP.isPremium()) {

                // Don't show any loading, just load fragment
                loadLottieFragment()

            } else {
                // The ad unit id comes from interstitial_main, and the trailing lambda carries the
                // navigation; every free-user branch below uses this same shape.
                InterstitialClass.request_interstitial(
                    requireContext(),
                    requireActivity(),
                    getString(R.string.interstitial_main)
                ) {
                    // The 200 ms post goes to the main looper, so the fragment transaction runs on
                    // the UI thread as a separate message after the ad callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        ThreadUtils.runOnUiThread {
                        }
                        loadLottieFragment()
                    }, 200)
                }
            }


        }

        binding.subscription.setOnClickListener {
            if (isAdded) {
                startActivity(Intent(requireContext(), SubscriptionActivity::class.java))
            }
        }

    }

    /**
     * Adds the overlay on top of the activity content instead of replacing, so this fragment stays
     * underneath and Back pops the overlay. commitAllowingStateLoss avoids the
     * IllegalStateException a plain commit throws once the activity has saved its state, which can
     * happen while an ad is showing; such a transaction can be lost on restore.
     */
    private fun loadLottieFragment() {
        if (isAdded) {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LottieFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }


    /**
     * Wires the four style buttons; each sends ListViewActivity its own choseCategory value,
     * Style_1 to Style_4, and otherwise follows the same premium or interstitial split.
     */
    private fun setClickData() {
        binding.btnEyes.setOnClickListener {

            requireContext().disableViewForOneSecond(it)

            if (BillingUtilsIAP.isPremium()) {

                // SUBSCRIBED (PREMIUM) USERS: Open without ad

                if (isAdded) {
                    val intent = Intent(requireContext(), ListViewActivity::class.java)
                    intent.putExtra("choseCategory", "Style_1")
                    startActivity(intent)
                }
            } else {
                // FREE USERS: Show ad
                InterstitialClass.request_interstitial(
                    requireContext(),
                    requireActivity(),
                    getString(R.string.interstitial_main)
                ) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        ThreadUtils.runOnUiThread {
                        }
                        // Checked again because the ad may finish after the fragment was detached,
                        // and requireContext would throw then.
                        if (isAdded) {
                            val intent = Intent(requireContext(), ListViewActivity::class.java)
                            intent.putExtra("choseCategory", "Style_1")
                            startActivity(intent)
                        }
                    }, 200)
                }
            }
        }
        binding.btnWall.setOnClickListener {
            requireContext().disableViewForOneSecond(it)
            if (BillingUtilsIAP.isPremium()) {

                // SUBSCRIBED (PREMIUM) USERS: Open without ad

                if (isAdded) {
                    val intent = Intent(requireContext(), ListViewActivity::class.java)
                    intent.putExtra("choseCategory", "Style_2")
                    startActivity(intent)
                }
            } else {
                // FREE USERS: Show ad
                InterstitialClass.request_interstitial(
                    requireContext(),
                    requireActivity(),
                    getString(R.string.interstitial_main)
                ) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        ThreadUtils.runOnUiThread {
                        }
                        if (isAdded) {
                            val intent = Intent(requireContext(), ListViewActivity::class.java)
                            intent.putExtra("choseCategory", "Style_2")
                            startActivity(intent)
                        }
                    }, 200)
                }
            }
        }

        binding.btnAll.setOnClickListener {
            requireContext().disableViewForOneSecond(it)
            if (BillingUtilsIAP.isPremium()) {

                // SUBSCRIBED (PREMIUM) USERS: Open without ad

                if (isAdded) {
                    val intent = Intent(requireContext(), ListViewActivity::class.java)
                    intent.putExtra("choseCategory", "Style_3")
                    startActivity(intent)
                }
            } else {
                // FREE USERS: Show ad
                InterstitialClass.request_interstitial(
                    requireContext(),
                    requireActivity(),
                    getString(R.string.interstitial_main)
                ) {
                    Handler(Looper.getMainLooper()).postDelayed({

                        ThreadUtils.runOnUiThread {
                        }
                        if (isAdded) {
                            val intent = Intent(requireContext(), ListViewActivity::class.java)
                            intent.putExtra("choseCategory", "Style_3")
                            startActivity(intent)
                        }
                    }, 200)
                }
            }
        }
        binding.styleFour.setOnClickListener {
            requireContext().disableViewForOneSecond(it)
            if (BillingUtilsIAP.isPremium()) {

                // SUBSCRIBED (PREMIUM) USERS: Open without ad

                if (isAdded) {
                    val intent = Intent(requireContext(), ListViewActivity::class.java)
                    intent.putExtra("choseCategory", "Style_4")
                    startActivity(intent)
                }
            } else {
                // FREE USERS: Show ad
                InterstitialClass.request_interstitial(
                    requireContext(),
                    requireActivity(),
                    getString(R.string.interstitial_main)
                ) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        ThreadUtils.runOnUiThread {
                        }
                        if (isAdded) {
                            val intent = Intent(requireContext(), ListViewActivity::class.java)
                            intent.putExtra("choseCategory", "Style_4")
                            startActivity(intent)
                        }
                    }, 200)
                }
            }
        }
    }


    /**
     * Shows the shared wallpaperList; bindItemWallpaper receives each item with its adapter
     * position, and that position, not the item's content, decides which kind of wallpaper the row
     * opens.
     */
    private fun initWallpaperAdapter() {
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(requireContext())
            genericAdapter = GenericAdapter(
                R.layout.item_view_app_wallpaper_category,
                com.myapplication.helmentlivewallpaper.utils.List.wallpaperList,
                ::bindItemWallpaper
            )
            adapter = genericAdapter

        }
    }


    /**
     * Position 0 is the live row and reads categoryListPair, whose first is the preview image and
     * whose second is the video id sent to the live apply screen. Positions 1 and 2 read
     * categoryList, where one id is both shown and passed on, to the panorama screen for 1 and the
     * static screen for 2. Each list used needs at least five entries, or indexing throws. Rows at
     * position 3 or above get only their name and image-five visibility set.
     */
    private fun bindItemWallpaper(view: View, item: Any, position: Int) {

        val binding: ItemViewAppWallpaperCategoryBinding =
            ItemViewAppWallpaperCategoryBinding.bind(
                view
            )
        if (item is WallpaperCategoryModel) {
            binding.categoryName.text = item.categoryName
            // Image five is made visible on every bind, whatever the position.
            binding.staticWallpaperImageViewFive.visibility = View.VISIBLE
            if (position == 0) {
                loadImage(item.categoryListPair[0].first, binding.staticWallpaperImageViewOne)
                loadImage(item.categoryListPair[1].first, binding.staticWallpaperImageViewTwo)
                loadImage(item.categoryListPair[2].first, binding.staticWallpaperImageViewThree)
                loadImage(item.categoryListPair[3].first, binding.staticWallpaperImageViewFour)
                loadImage(item.categoryListPair[4].first, binding.staticWallpaperImageViewFive)
            } else if (position == 1 || position == 2) {
                loadImage(item.categoryList[0], binding.staticWallpaperImageViewOne)
                loadImage(item.categoryList[1], binding.staticWallpaperImageViewTwo)
                loadImage(item.categoryList[2], binding.staticWallpaperImageViewThree)
                loadImage(item.categoryList[3], binding.staticWallpaperImageViewFour)
                loadImage(item.categoryList[4], binding.staticWallpaperImageViewFive)


            }

            // Listeners are set again on every bind because row views are recycled; each new
            // lambda replaces the one captured for the previous item.
            if (position == 0) {
                binding.staticWallpaperImageViewOne.setOnClickListener {
                    gotoLiveWallpaperFragment(
                        it,
                        item.categoryListPair[0].second
                    )
                }
                binding.staticWallpaperImageViewTwo.setOnClickListener {
                    gotoLiveWallpaperFragment(
                        it,
                        item.categoryListPair[1].second
                    )
                }
                binding.staticWallpaperImageViewThree.setOnClickListener {
                    gotoLiveWallpaperFragment(
                        it,
                        item.categoryListPair[2].second
                    )
                }
                binding.staticWallpaperImageViewFour.setOnClickListener {
                    gotoLiveWallpaperFragment(
                        it,
                        item.categoryListPair[3].second
                    )
                }
                binding.staticWallpaperImageViewFive.setOnClickListener {
                    gotoLiveWallpaperFragment(
                        it,
                        item.categoryListPair[4].second
                    )
                }
                // View all on the live row opens the list screen with choseCategory set to live.
                binding.staticWallpaperViewAll.setOnClickListener {
                    gotoLiveWallpaperFeatureModule(it)
                }
            } else if (position == 1) {
                binding.staticWallpaperImageViewOne.setOnClickListener {
                    gotoPanoramaWallpaperFragment(
                        it,
                        item.categoryList[0]
                    )
                }
                binding.staticWallpaperImageViewTwo.setOnClickListener {
                    gotoPanoramaWallpaperFragment(
                        it,
                        item.categoryList[1]
                    )
                }
                binding.staticWallpaperImageViewThree.setOnClickListener {
                    gotoPanoramaWallpaperFragment(
                        it,
                        item.categoryList[2]
                    )
                }
                binding.staticWallpaperImageViewFour.setOnClickListener {
                    gotoPanoramaWallpaperFragment(
                        it,
                        item.categoryList[3]
                    )
                }
                binding.staticWallpaperImageViewFive.setOnClickListener {
                    gotoPanoramaWallpaperFragment(
                        it,
                        item.categoryList[4]
                    )
                }
                binding.staticWallpaperViewAll.setOnClickListener {
                    gotoPanoramaWallpaperFeatureModule(it)
                }
            } else if (position == 2) {
                binding.staticWallpaperImageViewOne.setOnClickListener {
                    gotoStaticWallpaperFragment(
                        it,
                        item.categoryList[0]
                    )
                }
                binding.staticWallpaperImageViewTwo.setOnClickListener {
                    gotoStaticWallpaperFragment(
                        it,
                        item.categoryList[1]
                    )
                }
                binding.staticWallpaperImageViewThree.setOnClickListener {
                    gotoStaticWallpaperFragment(
                        it,
                        item.categoryList[2]
                    )
                }
                binding.staticWallpaperImageViewFour.setOnClickListener {
                    gotoStaticWallpaperFragment(
                        it,
                        item.categoryList[3]
                    )
                }
                binding.staticWallpaperImageViewFive.setOnClickListener {
                    gotoStaticWallpaperFragment(
                        it,
                        item.categoryList[4]
                    )
                }
                binding.staticWallpaperViewAll.setOnClickListener {
                    gotoStaticWallpaperFeatureModule(it)
                }
            }
        }
    }

    /**
     * RoundedCorners(12) rounds by 12 px; thumbnail(0.1f) first shows a tenth-size copy while the
     * full request loads; sizeMultiplier(0.8f) decodes at 80% of the target size, so a 250 x 400
     * px view decodes at 200 x 320 px. Glide.with(this) ties the request to this fragment's
     * lifecycle.
     */
    private fun loadImage(image: Int, imageView: ImageView) {
        Glide.with(this).load(image).transform(RoundedCorners(12)).thumbnail(0.1f).sizeMultiplier(0.8f)
            .into(imageView)
    }

    /**
     * Routes a tap in the static row: newInstance receives the tapped drawable id, at once for
     * premium users or after the interstitial and 200 ms otherwise.
     */
    private fun gotoStaticWallpaperFragment(view: View, image: Int) {
        requireContext().disableViewForOneSecond(view)
        if (BillingUtilsIAP.isPremium()) {

            // SUBSCRIBED (PREMIUM) USERS: Open without ad

            if (isAdded) {
                val fragment = ApplyWallpaperFragment.newInstance(image)
                // Same layering as loadLottieFragment: the apply screen goes over the activity
                // content and Back pops it.
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        } else {
            // FREE USERS: Show ad
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_main)
            ) {
                Handler(Looper.getMainLooper()).postDelayed({

                    ThreadUtils.runOnUiThread {
                    }
                    if (isAdded) {
                        val fragment = ApplyWallpaperFragment.newInstance(image)
                        requireActivity().supportFragmentManager.beginTransaction()
                            .add(android.R.id.content, fragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss()
                    }

                }, 200)


            }
        }
    }

    /**
     * video is the second of the tapped pair, not the preview image shown in the row.
     */
    private fun gotoLiveWallpaperFragment(view: View, video: Int) {
        requireContext().disableViewForOneSecond(view)
        if (BillingUtilsIAP.isPremium()) {

            // SUBSCRIBED (PREMIUM) USERS: Open without ad

            if (isAdded) {
                val fragment = ApplyLiveWallpaperFragment.newInstance(video)
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        } else {
            // FREE USERS: Show ad
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_main)
            ) {
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {
                    }
                    if (isAdded) {
                        val fragment = ApplyLiveWallpaperFragment.newInstance(video)
                        requireActivity().supportFragmentManager.beginTransaction()
                            .add(android.R.id.content, fragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss()
                    }
                }, 200)

            }
        }
    }

    /**
     * image is the same id row 1 displays, passed on to ApplyPanoramaWallpaperFragment.
     */
    private fun gotoPanoramaWallpaperFragment(view: View, image: Int) {
        requireContext().disableViewForOneSecond(view)
        if (BillingUtilsIAP.isPremium()) {

            // SUBSCRIBED (PREMIUM) USERS: Open without ad

            if (isAdded) {
                val fragment = ApplyPanoramaWallpaperFragment.newInstance(image)
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        } else {
            // FREE USERS: Show ad
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_main)
            ) {
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {
                    }
                    if (isAdded) {
                        val fragment = ApplyPanoramaWallpaperFragment.newInstance(image)
                        requireActivity().supportFragmentManager.beginTransaction()
                            .add(android.R.id.content, fragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss()
                    }
                }, 200)

            }
        }
    }

    /**
     * View all for the static row; opens ListViewActivity with choseCategory set to static.
     */
    private fun gotoStaticWallpaperFeatureModule(view: View) {
        requireContext().disableViewForOneSecond(view)
        if (BillingUtilsIAP.isPremium()) {

            // SUBSCRIBED (PREMIUM) USERS: Open without ad

            if (isAdded) {
                val intent = Intent(requireContext(), ListViewActivity::class.java)
                intent.putExtra("choseCategory", "static")
                startActivity(intent)
            }
        } else {
            // FREE USERS: Show ad
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_main)
            ) {
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {
                    }
                    if (isAdded) {
                        val intent = Intent(requireContext(), ListViewActivity::class.java)
                        intent.putExtra("choseCategory", "static")
                        startActivity(intent)
                    }
                }, 200)

            }
        }
    }

    /**
     * View all for the live row; sends choseCategory live through the same premium or interstitial
     * split.
     */
    private fun gotoLiveWallpaperFeatureModule(view: View) {
        requireContext().disableViewForOneSecond(view)
        if (BillingUtilsIAP.isPremium()) {

            // SUBSCRIBED (PREMIUM) USERS: Open without ad

            if (isAdded) {
                val intent = Intent(requireContext(), ListViewActivity::class.java)
                intent.putExtra("choseCategory", "live")
                startActivity(intent)
            }
        } else {
            // FREE USERS: Show ad
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_main)
            ) {
                Handler(Looper.getMainLooper()).postDelayed({
                  ThreadUtils.runOnUiThread {
                  }
                    if (isAdded) {
                        val intent = Intent(requireContext(), ListViewActivity::class.java)
                        intent.putExtra("choseCategory", "live")
                        startActivity(intent)
                    }
                }, 200)


            }
        }
    }

    /**
     * View all for the panorama row; sends choseCategory panorama.
     */
    private fun gotoPanoramaWallpaperFeatureModule(view: View) {
        requireContext().disableViewForOneSecond(view)
        if (BillingUtilsIAP.isPremium()) {

            // SUBSCRIBED (PREMIUM) USERS: Open without ad

            if (isAdded) {
                val intent = Intent(requireContext(), ListViewActivity::class.java)
                intent.putExtra("choseCategory", "panorama")
                startActivity(intent)
            }
        } else {
            // FREE USERS: Show ad
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_main)
            ) {
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {
                    }
                    if (isAdded) {
                        val intent = Intent(requireContext(), ListViewActivity::class.java)
                        intent.putExtra("choseCategory", "panorama")
                        startActivity(intent)
                    }
                }, 200)

            }
        }
    }

    /**
     * Builds the carousel's look from two transformers applied in order to every page as it
     * scrolls.
     */
    private fun setUpTransformer() {
        val transformer = CompositePageTransformer()
        // Puts 40 px between adjacent pages.
        transformer.addTransformer(MarginPageTransformer(40))
        // scaleY = 0.85 + (1 - |position|) * 0.14: the centred page at 0 gets 0.99, a neighbour at
        // ±1 gets 0.85, a page halfway at 0.5 gets 0.92, and a page two away gets 0.71, so height
        // shrinks linearly away from the centre while width is unchanged.
        transformer.addTransformer { page, position ->
            val v = 0.85f + (1 - abs(position)) * 0.14f
            page.scaleY = v
        }
        binding.viewpager.setPageTransformer(transformer)
    }

    /**
     * Fills the carousel with five raw ids, attaches its adapter and jumps to a middle page
     * without animation.
     */
    private fun initViewPager() {
        // The !! would throw on a thread without a looper; onViewCreated runs on the main thread,
        // which has one.
        handler = Handler(Looper.myLooper()!!)
        imageList = arrayListOf()
        imageList.addAll(
            listOf(
                R.raw.demo3,
                R.raw.demo4,
                R.raw.demo,
                R.raw.demo2,
                R.raw.demo5
            )
        )

        // Overwrites the category adapter reference; from here on, genericAdapter is the carousel
        // adapter that runnableAddingList feeds.
        genericAdapter = GenericAdapter(
            R.layout.rv_item_silly_eyes_main, imageList, ::bindViewPagerItem
        )

        binding.viewpager.adapter = genericAdapter
        // Keeps three pages on each side laid out, and with clipping off for padding and children,
        // the scaled neighbours show beside the current page.
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.clipToPadding = false
        binding.viewpager.clipChildren = false
        // The pager's first child is its internal RecyclerView; turning off its overscroll removes
        // the edge effect at either end.
        binding.viewpager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        val itemCount = genericAdapter.itemCount
        // Starts mid-list so the user can swipe backward as well as forward: if itemCount reports
        // the five ids, start is 5 / 2 = 2; an empty adapter starts at 0.
        val startPosition = if (itemCount > 0) {
            itemCount / 2
        } else {
            0
        }
        Log.d("testing", startPosition.toString())
        binding.viewpager.setCurrentItem(startPosition, false)

    }

    /**
     * Binds one carousel page: item is a raw resource id that animationView loads and plays, and
     * the same id travels to the preview screen on tap.
     */
    private fun bindViewPagerItem(view: View, item: Any, position: Int) {
        // Named pageBinding so that binding still means the fragment binding, which the viewpager
        // post below needs.
        val pageBinding = RvItemSillyEyesMainBinding.bind(view)


        if (item is Int) {
            pageBinding.animationView.setAnimation(item)
            pageBinding.animationView.playAnimation()
            // Doubling triggers when the page four from the end is bound: with 5 ids at position
            // 1, with 10 ids at position 6, with 20 ids at position 16. Posting defers the list
            // change until after this bind, so the adapter is not altered while a page is being
            // laid out.
            if (position == imageList.size - 4) {
                binding.viewpager.post(runnableAddingList)
            }


            pageBinding.animationView.setOnClickListener {
                // Gate for subscribed (premium) users
                if (BillingUtilsIAP.isPremium()) {

                    // SUBSCRIBED (PREMIUM) USERS: Open without ad

                    if (isAdded) {
                        val intent = Intent(requireContext(), SillyPreviewActivity::class.java)
                        // The raw id itself becomes the selected_giff extra.
                        intent.putExtra("selected_giff", item)
                        startActivity(intent)
                    }
                } else {
                    // FREE USERS: Show ad
                    InterstitialClass.request_interstitial(
                        requireContext(),
                        requireActivity(),
                        getString(R.string.interstitial_main)
                    ) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            ThreadUtils.runOnUiThread {
                            }
                            if (isAdded) {
                                val intent =
                                    Intent(requireContext(), SillyPreviewActivity::class.java)
                                intent.putExtra("selected_giff", item)
                                startActivity(intent)
                            }
                        }, 200)

                    }
                }

            }
        }
    }

    /**
     * Stops auto-advance while paused; otherwise the runnable would keep firing, and each page
     * change would schedule it again.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the 3-second countdown on every resume, including the first one after
        // onViewCreated.
        handler.postDelayed(runnable, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only here, and the binding getter throws from this point on.
        _binding = null
    }


}
