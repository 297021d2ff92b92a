package com.myapplication.helmentlivewallpaper.ads.collapsibleBanner

/** Events of the banner that AdmobBannerAds loads. */
interface BannerCallBack {
    /** The ad has loaded, before it is put in its container. */
    fun onPreloaded()

    /** The ad has loaded and is in its container. */
    fun onAdLoaded()

    fun onAdFailedToLoad(err: String)

    fun onAdImpression()

    fun onAdClicked()

    /** The ad opened an overlay, such as the expanded form of a collapsible banner. */
    fun onAdOpened()

    fun onAdClosed()

    fun onAdSwipeGestureClicked()
}
