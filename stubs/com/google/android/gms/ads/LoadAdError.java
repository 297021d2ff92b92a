// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.LoadAdError (SDK not
// served here); it serves no real ads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
