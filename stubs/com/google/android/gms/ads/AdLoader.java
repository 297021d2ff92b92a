// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdLoader (SDK not served
// here). It serves no real ads: each load delivers a plain native ad naming the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.internal.StandIn;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    public void loadAds(@NonNull AdRequest adRequest, int maxNumberOfAds) {
        // This stub posts exactly maxNumberOfAds loads, each on its own main-looper turn, while
        // the library delivers up to that many ads.
        for (int i = 0; i < maxNumberOfAds; i++) {
            StandIn.post(() -> {
                LoadAdError error = StandIn.loadError(adUnitId);
                if (error != null) {
                    if (adListener != null) adListener.onAdFailedToLoad(error);
                    return;
                }
                if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(new PlainNativeAd(adUnitId));
                if (adListener != null) adListener.onAdLoaded();
            });
        }
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitID) {
            this.adUnitId = adUnitID;
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.nativeAdListener = onNativeAdLoadedListener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            this.adListener = listener;
            return this;
        }

        @NonNull
        public Builder withNativeAdOptions(@NonNull NativeAdOptions options) {
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /**
     * A fixed ad with a grey icon and texts made from the ad unit id, where the library gives the
     * advertiser's assets.
     */
    private static final class PlainNativeAd extends NativeAd {
        private final String adUnitId;

        PlainNativeAd(String adUnitId) { this.adUnitId = adUnitId; }

        @Override
        public String getHeadline() { return "Native ad"; }

        @Override
        public String getBody() { return "Ad unit " + adUnitId; }

        @Override
        public String getCallToAction() { return "Open"; }

        @Override
        public Image getIcon() {
            return new Image() {
                @Override
                public Drawable getDrawable() { return new ColorDrawable(Color.GRAY); }
            };
        }

        @NonNull
        @Override
        public String toString() { return "NativeAd(" + adUnitId + ")"; }
    }
}
