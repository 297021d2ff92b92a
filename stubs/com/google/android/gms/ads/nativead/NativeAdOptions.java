// Stand-in for the Google Mobile Ads SDK class
// com.google.android.gms.ads.nativead.NativeAdOptions (SDK not served here); it serves no real ads,
// so the options change nothing.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

public final class NativeAdOptions {
    private NativeAdOptions() {}

    public static final class Builder {
        @NonNull
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            return this;
        }

        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
