package com.myapplication.helmentlivewallpaper.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP

object InterstitialClass {

    /**
     * Loads an interstitial for [adId] and shows it on [activity]; [onDone] runs exactly once,
     * after the ad is closed or when it fails to load or to show. Premium users get [onDone] at
     * once, without an ad.
     */
    fun request_interstitial(context: Context, activity: Activity, adId: String, onDone: () -> Unit) {
        if (BillingUtilsIAP.isPremium()) {
            onDone()
            return
        }
        var done = false
        val finish = {
            if (!done) {
                done = true
                onDone()
            }
        }
        InterstitialAd.load(context, adId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() = finish()

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) = finish()
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) = finish()
            })
    }
}
