package com.myapplication.helmentlivewallpaper.ads

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAdView
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ads.nativeads.NativeAdsUtil

object NativeAdsManager {

    /**
     * Loads one native ad and puts it, filled into the layout for [size], into [container] in
     * place of what it held. Only the "small" layout exists, so every size uses it.
     */
    fun loadNativeAd(activity: Activity, container: ViewGroup, size: String) {
        NativeAdsUtil.loadNativeAd(activity, 1, activity.getString(R.string.ads_native_small_id), 0) { nativeAd ->
            val adView = activity.layoutInflater.inflate(R.layout.ads_google_small_native, container, false) as NativeAdView
            NativeAdsUtil.populateUnifiedNativeAdView(nativeAd, adView)
            container.removeAllViews()
            container.addView(adView)
        }
    }
}
