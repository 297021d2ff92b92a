// Stand-in for the Google Mobile Ads SDK class
// com.google.android.gms.ads.interstitial.InterstitialAd (SDK not served here). It serves no real
// ads: show() reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.StandIn;

public abstract class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The request is ignored in this stub; only an empty ad unit id fails the load.
     */
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
                            @NonNull InterstitialAdLoadCallback loadCallback) {
        StandIn.post(() -> {
            LoadAdError error = StandIn.loadError(adUnitId);
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId) {});
            }
        });
    }

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * This stub puts nothing on screen and ignores the activity.
     */
    public void show(@NonNull Activity activity) {
        StandIn.show(this::getFullScreenContentCallback);
    }

    @NonNull
    @Override
    public String toString() { return "InterstitialAd(" + adUnitId + ")"; }
}
