/*
 * Shows a splash screen, runs the ad and consent flow for non-premium online users, then routes
 * the user to the next screen. onCreate checks premium status and network on the IO dispatcher.
 * Premium or offline users wait three seconds and go straight to proceedToNext. Everyone else goes
 * through requestConsent, then a one-time SDK setup that loads an app-open ad, sometimes a
 * language native ad, and starts a 16-second timer. The app-open ad shows either as soon as it
 * loads or when the timer fires, and its dismissal leads to proceedToNext.
 */
package com.myapplication.helmentlivewallpaper.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ads.AdManager
import com.myapplication.helmentlivewallpaper.ads.GoogleMobileAdsConsentManager
import com.myapplication.helmentlivewallpaper.databinding.ActivitySplashBinding
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.activities.languages.ActivityLanguages
import com.myapplication.helmentlivewallpaper.ui.activities.languages.BaseActivity
import com.myapplication.helmentlivewallpaper.utils.Constants
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences
import com.myapplication.helmentlivewallpaper.utils.PrefManagers
import com.myapplication.helmentlivewallpaper.utils.setStatusBarColor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    var openAd: AppOpenAd? = null

    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Guards initializeMobileAdsSdkOther, which can be reached up to three times from
     * requestConsent, so that only the first call loads ads and starts the timer.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Set both when the ad is shown and when navigation starts, so a late ad load can neither show
     * twice nor appear over the next screen.
     */
    private var isAlreadyShown = false
    /**
     * Read by the 16-second timer to choose between showing the ad and moving on without it.
     */
    private var isAdLoaded = false
    private var fullScreenContentCallback: FullScreenContentCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Log.d("SplashActivity", "onCreate 1")
        setStatusBarColor(this, Color.parseColor("#000000"), false)


        MySharedPreferences.initialize(this@SplashActivity)
        Log.d("SplashActivity", "onCreate 2")
        lifecycleScope.launch {
            // True when the user is premium or when there is no network connection, so both cases
            // skip consent and ads entirely.
            val isPurchased = withContext(Dispatchers.IO) {
                BillingUtilsIAP.isPremium() || !Constants.isNetworkConnected(this@SplashActivity)

            }
            if (!isPurchased) {
                    requestConsent()
                    Log.d("TEGSPLAH", "requestConsent delay")
            } else {
                delay(3000)
                proceedToNext()
                Log.d("TEGSPLAH", "is_premium")
            }
        }
    }


    /**
     * Each branch calls finish, so pressing back on the next screen does not return to the splash.
     */
    private fun proceedToNext() {
        isAlreadyShown = true
        Constants.setMovedToNext(true)
        val prefManager = PrefManagers(applicationContext)

        // Determine Navigation
        if (prefManager.isFirstTimeLaunch()) {
            // Navigate to Language/Onboarding Screen
            val intent = Intent(this, ActivityLanguages::class.java)
            intent.putExtra("origin", "splash")
            startActivity(intent)
            finish()
        } else {
            // Check Premium Status for Subsequent Launches
            if (BillingUtilsIAP.isPremium()) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            } else {
                val intent = Intent(this, SubscriptionActivity::class.java)
                intent.putExtra("source", "SplashActivity")
                startActivity(intent)
                finish()
            }
        }
    }

    private fun requestConsent() {
        Log.d("TEGSPLAH", "requestConsent")
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this@SplashActivity)
        // On a consent error and with canRequestAds true, both branches call
        // initializeMobileAdsSdkOther; the atomic flag turns the second call into a no-op.
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.e("TESTSPLASH", "consentError:   ")
                initializeMobileAdsSdkOther()
            }
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdkOther()
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                invalidateOptionsMenu()
            }
        }
        // Checked right after gatherConsent starts, without waiting for its callback. If ads are
        // already allowed, setup begins now and the callback's later calls return early.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdkOther()
        }
    }

    /**
     * Returns early for premium users. On success it stores the ad, marks it loaded and tries to
     * show it at once. On failure it only logs, leaving isAdLoaded false so the timer moves on.
     */
    fun loadSplashOpenAd(){
        if(BillingUtilsIAP.isPremium()){
            return
        }
        Log.d("TEGSPLAH", "onAdFailedLoaded: adid  = "+R.string.openad_splash)
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                Log.e("TESTSPLASH", "onAdLoaded: " + ad)
                Log.d("TEGSPLAH", "onAdLoaded: " + ad)
                openAd = ad
                isAdLoaded = true
                showSplashOpenAd()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.e("TESTSPLASH", "onAdFailedLoaded: " + loadAdError)
                Log.d("TEGSPLAH", "onAdFailedLoaded: " + loadAdError)
            }

        }
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            this, getString(R.string.openad_splash), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )

    }

    /**
     * Timing example: if the ad loads at 5 s, it shows then, and the timer's call at 16 s returns
     * at this check. If it loads at 20 s, the timer already called proceedToNext at 16 s, which
     * set isAlreadyShown, so the late call returns here.
     */
    fun showSplashOpenAd(){
        if (isAlreadyShown){
            return
        }
        Log.e("TESTSPLASH", "app open called")
        Log.d("TEGSPLAH", "app open called")
        val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                proceedToNext()
            }

            // Navigation is skipped when the activity is already finishing, so a second screen is
            // not started from a closing splash.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Check if the app is not finishing before starting the new activity
                if (!isFinishing) {
                    proceedToNext()
                    Log.d("TEGSPLAH", "onAdFailedToShowFullScreenContent:   ")
                }
            }

            override fun onAdShowedFullScreenContent() {}
        }
        this.fullScreenContentCallback = fullScreenContentCallback
        openAd?.fullScreenContentCallback = fullScreenContentCallback
        // Both callers reach this line only after onAdLoaded has assigned openAd.
        openAd!!.show(this)
        // A second call, such as from the timer, now returns at the isAlreadyShown check.
        isAlreadyShown =true


    }

    private fun initializeMobileAdsSdkOther() {
        Log.d("SplashActivity", "europianRegion")
        // getAndSet returns the previous value, so only the first caller sees false and continues.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        loadSplashOpenAd()

        // Load Language Native Ad if this is the first time launch
        val prefManager = PrefManagers(this@SplashActivity)
        // The language native ad is loaded only on first launch, the only case where proceedToNext
        // opens ActivityLanguages.
        if (prefManager.isFirstTimeLaunch()) {
            Log.d("SplashActivity", "First Time Launch so, Load native Ads for language and intro")

            loadLanguageNative()

        } else {
            Log.d(
                "SplashActivity",
                "Second Time Launch so, No need to load language and Intro native Ads"
            )
        }


        // Show the ad if it has loaded by now, otherwise move on
        lifecycleScope.launch {
            Log.d("TEGSPLAH", "after loadSplashOpenAd")
            // Fixed 16-second cap on waiting for the app-open ad. If it has not loaded by then,
            // the user moves on without it.
            delay(16000)
            Log.d("TEGSPLAH", "after 16 sec")
            if (isAdLoaded){
                Log.e("TESTSPLASH", "after 16 sec")
                Log.d("TEGSPLAH", "after 16 sec")
                showSplashOpenAd()
            }
            else{
                proceedToNext()
                Log.d("TEGSPLAH", "ad is not loaded:   ")
            }

        }


    }


    ///////////////////////////////////////////
    // Load Language Native Ad
    ///////////////////////////////////////////
    private fun loadLanguageNative() {
        // The loaded ad is handed to AdManager.setNativeAdLan for use by a later screen. A failed
        // load is only logged and does not block navigation.
        Log.d("SplashActivity", "intro_native : loadLanguageNative")
        val adLoader = AdLoader.Builder(this, getString(R.string.native_ad_id_language))
            .forNativeAd { nativeAd: NativeAd ->
                AdManager.setNativeAdLan(nativeAd)
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Log.d("SplashActivity", "language_native : onAdFailedToLoad : " + error.message)

                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("SplashActivity", "language_native : onAdLoaded")
                }


            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

}
