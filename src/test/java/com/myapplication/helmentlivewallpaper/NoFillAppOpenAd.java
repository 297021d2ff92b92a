package com.myapplication.helmentlivewallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.StandIn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test shadow: every app-open ad request gets no fill (code 3), as when no ad is served. */
@Implements(AppOpenAd.class)
public class NoFillAppOpenAd {
    @Implementation
    protected static void load(Context context, String adUnitId, AdRequest request, int orientation,
                               AppOpenAd.AppOpenAdLoadCallback callback) {
        StandIn.post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill", StandIn.DOMAIN)));
    }
}
