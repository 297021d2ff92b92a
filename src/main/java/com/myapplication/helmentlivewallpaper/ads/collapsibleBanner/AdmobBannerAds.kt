package com.myapplication.helmentlivewallpaper.ads.collapsibleBanner

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobBannerAds {
    private var adView: AdView? = null

    /**
     * Loads a banner for [adId] and, once loaded, puts it in [container] in place of what it held.
     * [collapsibleShown] counts the banners already shown collapsible: only while it is 0 is the
     * banner requested collapsible, anchored at [position]. Every event goes to [callBack].
     */
    fun loadBannerAds(
        activity: Activity,
        container: ViewGroup,
        adId: String,
        collapsibleShown: Int,
        position: CollapsiblePositionType,
        callBack: BannerCallBack,
    ) {
        adView?.destroy()
        val banner = AdView(activity)
        adView = banner
        banner.setAdUnitId(adId)
        banner.setAdSize(AdSize.BANNER)
        banner.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                callBack.onPreloaded()
                container.removeAllViews()
                container.addView(banner)
                callBack.onAdLoaded()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) = callBack.onAdFailedToLoad(adError.message)

            override fun onAdImpression() = callBack.onAdImpression()

            override fun onAdClicked() = callBack.onAdClicked()

            override fun onAdOpened() = callBack.onAdOpened()

            override fun onAdClosed() = callBack.onAdClosed()

            override fun onAdSwipeGestureClicked() = callBack.onAdSwipeGestureClicked()
        })
        val request = AdRequest.Builder()
        if (collapsibleShown == 0) {
            val extras = Bundle()
            extras.putString("collapsible", position.value)
            request.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        banner.loadAd(request.build())
    }
}
