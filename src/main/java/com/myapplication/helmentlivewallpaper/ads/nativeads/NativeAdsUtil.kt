/*
 * Loads native ads through the Mobile Ads AdLoader and binds one to a NativeAdView. loadNativeAd
 * hands each ad that arrives to its callback. NativeAdsManager, the caller in this code, inflates
 * the small layout in that callback and passes the ad and view to populateUnifiedNativeAdView,
 * which looks up the layout's views by id, fills them and attaches the ad.
 */
package com.myapplication.helmentlivewallpaper.ads.nativeads

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.myapplication.helmentlivewallpaper.R

object NativeAdsUtil {

    /**
     * Requests up to [adCount] native ads for [adId], with the AdChoices mark at
     * [adChoicesPlacement]; [onLoaded] runs for each ad that arrives.
     */
    fun loadNativeAd(
        activity: Activity,
        adCount: Int,
        adId: String,
        adChoicesPlacement: Int,
        onLoaded: (NativeAd) -> Unit,
    ) {
        // NativeAdsManager passes 0 here, which is the value of
        // NativeAdOptions.ADCHOICES_TOP_LEFT.
        val options = NativeAdOptions.Builder().setAdChoicesPlacement(adChoicesPlacement).build()
        AdLoader.Builder(activity, adId)
            .forNativeAd { nativeAd -> onLoaded(nativeAd) }
            .withNativeAdOptions(options)
            .build()
            .loadAds(AdRequest.Builder().build(), adCount)
    }

    /**
     * Fills the views of an inflated ads_google_small_native layout from [nativeAd] and registers
     * them with [adView]; a missing asset hides its view.
     */
    fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // requireViewById throws instead of returning null, so a layout missing any of these four
        // ids fails here rather than later.
        val headline = ViewCompat.requireViewById<TextView>(adView, R.id.ad_headline)
        val body = ViewCompat.requireViewById<TextView>(adView, R.id.ad_body)
        val callToAction = ViewCompat.requireViewById<TextView>(adView, R.id.ad_call_to_action)
        val icon = ViewCompat.requireViewById<ImageView>(adView, R.id.ad_app_icon)
        // Registering the views tells the ad view which child shows which asset, for its click and
        // impression handling.
        adView.setHeadlineView(headline)
        adView.setBodyView(body)
        adView.setCallToActionView(callToAction)
        adView.setIconView(icon)

        headline.text = nativeAd.headline
        setTextOrHide(body, nativeAd.body)
        setTextOrHide(callToAction, nativeAd.callToAction)
        val drawable = nativeAd.icon?.drawable
        if (drawable == null) {
            icon.visibility = View.GONE
        } else {
            icon.setImageDrawable(drawable)
            icon.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
    }

    private fun setTextOrHide(view: TextView, text: String?) {
        view.text = text
        // INVISIBLE keeps the empty view's space so the layout does not shift, unlike the icon,
        // which collapses with GONE.
        view.visibility = if (text == null) View.INVISIBLE else View.VISIBLE
    }
}
