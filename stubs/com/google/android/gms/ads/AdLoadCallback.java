// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdLoadCallback (SDK not
// served here); it serves no real ads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(@NonNull AdT ad) {}

    public void onAdFailedToLoad(@NonNull LoadAdError adError) {}
}
