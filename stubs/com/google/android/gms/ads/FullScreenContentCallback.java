// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.FullScreenContentCallback
// (SDK not served here); it serves no real ads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {}

    public void onAdShowedFullScreenContent() {}
}
