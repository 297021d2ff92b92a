// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdView (SDK not served
// here). It serves no real ads: a load shows a plain strip, white text on grey, naming the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.StandIn;

public final class AdView extends FrameLayout {
    private String adUnitId = "";
    private AdSize adSize;
    private AdListener adListener;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(@NonNull String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * This stub stores the size but never reads it; the library sizes the banner by it.
     */
    public void setAdSize(@NonNull AdSize adSize) { this.adSize = adSize; }

    public void setAdListener(@NonNull AdListener adListener) { this.adListener = adListener; }

    /**
     * The library throws if the size or unit id is unset; this stub ignores the size and reports
     * an empty id through onAdFailedToLoad.
     */
    public void loadAd(@NonNull AdRequest adRequest) {
        String unit = adUnitId;
        Bundle extras = adRequest.getNetworkExtrasBundle(AdMobAdapter.class);
        String collapsible = extras == null ? null : extras.getString("collapsible");
        StandIn.post(() -> {
            LoadAdError error = StandIn.loadError(unit);
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFFFFFFFF);
            text.setBackgroundColor(0xFF455A64);
            text.setPadding(0, 24, 0, 24);
            text.setText("Banner ad: " + unit + (collapsible == null ? "" : " (collapsible " + collapsible + ")"));
            removeAllViews();
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
