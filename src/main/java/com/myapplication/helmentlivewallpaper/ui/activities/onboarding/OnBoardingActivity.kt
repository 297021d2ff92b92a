/*
 * Runs the first-launch walkthrough: four Intro pages in a ViewPager2, with dot indicators kept in
 * step by a page-change callback and Next and Skip buttons. Non-premium users also see a native
 * ad. Both exits go through gotoMainActivity, which clears the first-run flags and opens
 * MainActivity for premium users or, after an interstitial request, SubscriptionActivity for
 * others.
 */
package com.myapplication.helmentlivewallpaper.ui.activities.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.nativead.NativeAdView
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ads.InterstitialClass
import com.myapplication.helmentlivewallpaper.ads.nativeads.NativeAdsUtil
import com.myapplication.helmentlivewallpaper.databinding.ActivityOnboardingBinding
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.activities.MainActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
import com.myapplication.helmentlivewallpaper.ui.activities.languages.BaseActivity
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences
import com.myapplication.helmentlivewallpaper.utils.PrefManagers
import com.myapplication.helmentlivewallpaper.utils.setStatusBarColor
import org.chromium.base.ThreadUtils

class OnBoardingActivity : BaseActivity() {

    private lateinit var binding: ActivityOnboardingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, Color.parseColor("#000000"), false)
        // Sets the process-wide default night mode to off, so later activities also use the light
        // theme whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Premium users get no ad; INVISIBLE rather than GONE keeps the placeholder's space so the
        // layout does not shift.
        if (BillingUtilsIAP.isPremium()){
            binding.nativeBannerPlaceHolder.visibility = View.INVISIBLE

        }else{
            val adId = getString(R.string.native_ad_id_intro)
            loadNative(adId)
        }

        // List order is page order; the fixed index 3 used by Next and Skip below assumes exactly
        // four entries.
        val list = arrayListOf(
            Intro(R.drawable.abc_1, getString(R.string.heading_one),getString(R.string.details_one)),
            Intro(R.drawable.abc_2, getString(R.string.heading_two),getString(R.string.details_two)),
            Intro(R.drawable.abc_3, getString(R.string.heading_four),getString(R.string.details_four)),
            Intro(R.drawable.abc_4, getString(R.string.heading_five),getString(R.string.details_five))
        )

        val adapter = ViewPagerAdapter(list)
        binding.viewpager.adapter = adapter
        binding.btnNext.setOnClickListener {
            // Index 3 is the last page: from page 2 a tap advances to 3, and only the following
            // tap calls gotoMainActivity.
            if (binding.viewpager.currentItem >= 3){
                gotoMainActivity()
            }else{
                binding.viewpager.setCurrentItem(binding.viewpager.currentItem + 1)
            }
            // Logs the index after the step, so a tap on page 1 logs 2; on the last page it still
            // logs 3.
            Log.e("position",binding.viewpager.currentItem.toString())
        }

        binding.skip.setOnClickListener {
            gotoMainActivity()
        }

        val indicators = binding.customIndicator
        // The dot count comes from the adapter, and dot 0 is selected up front so the first page
        // is marked before any change is reported.
        indicators.setupIndicators(adapter.itemCount)
        indicators.selectIndicator(0)
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicators.selectIndicator(position)
            }
        })

        // A second callback toggles Skip; on the last page Next already leads out, so Skip is
        // hidden there but keeps its space.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Hide "skip" on the last page
                if (position == 3){
                    binding.skip.visibility = View.INVISIBLE
                }else{
                    binding.skip.visibility = View.VISIBLE
                }
            }
        })

    }


    /**
     * Both branches clear the first-run markers in two stores before navigating and call finish so
     * Back does not return here.
     */
    private fun gotoMainActivity() {
        if (BillingUtilsIAP.isPremium()){
            MySharedPreferences.saveBoolean("isFirstRun", false)
            PrefManagers(applicationContext).setFirstTimeLaunch(false)
            val intent = Intent(this@OnBoardingActivity, MainActivity::class.java)
            intent.putExtra("source", "SplashActivity")
                            startActivity(intent)
                            // Finish the current activity
                            finish()
        }else{
            val adId = getString(R.string.interstitial_main)
            // The lambda runs when the interstitial call invokes it; the next screen then opens
            // 200 ms later through a main-looper Handler.
            InterstitialClass.request_interstitial(this,this, adId) {
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {
                    }
                    MySharedPreferences.saveBoolean("isFirstRun", false)
                    PrefManagers(applicationContext).setFirstTimeLaunch(false)
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    intent.putExtra("source", "SplashActivity")
                    startActivity(intent)
                    finish()
                }, 200) // When the interstitial ad is done, continue after 200 ms
            }
        }


    }


    /**
     * Inflates the small ad layout only when an ad arrives, fills it, and swaps it into
     * binding.nativeAd; removeAllViews keeps a later callback from stacking a second ad.
     */
    private fun loadNative(adId : String) {
        NativeAdsUtil.loadNativeAd(this, 1,adId,0){ nativeAd ->
            val adContainer = layoutInflater.inflate(R.layout.ads_google_small_native, null) as NativeAdView
            NativeAdsUtil.populateUnifiedNativeAdView(nativeAd, adContainer)

            binding.nativeAd.removeAllViews()
            binding.nativeAd.addView(adContainer)

        }
    }

}
