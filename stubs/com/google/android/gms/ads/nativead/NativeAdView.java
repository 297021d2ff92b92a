// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdView
// (SDK not served here): a plain FrameLayout holding the ad's views. It serves no real ads.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private NativeAd nativeAd;

    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeadlineView(@Nullable View view) { headlineView = view; }

    public void setBodyView(@Nullable View view) { bodyView = view; }

    public void setCallToActionView(@Nullable View view) { callToActionView = view; }

    public void setIconView(@Nullable View view) { iconView = view; }

    /**
     * Only stored in this stub; the library binds the ad to the set views to track clicks and
     * impressions.
     */
    public void setNativeAd(@NonNull NativeAd nativeAd) { this.nativeAd = nativeAd; }
}
