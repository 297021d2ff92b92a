package com.myapplication.helmentlivewallpaper.ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Holds the language screen's native ad: SplashActivity preloads it on a first launch, and the
 * language screen reads it back (null until it has loaded, or when none was loaded).
 */
object AdManager {
    private var nativeAdLan: NativeAd? = null

    fun setNativeAdLan(nativeAd: NativeAd?) {
        nativeAdLan = nativeAd
    }

    fun getNativeAdLan(): NativeAd? = nativeAdLan
}
