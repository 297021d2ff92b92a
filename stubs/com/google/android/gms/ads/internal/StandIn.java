// Stand-in for the Google Mobile Ads SDK (not served here): shared plumbing of the stand-in classes.
// It serves no real ads.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.function.Supplier;

/** Not part of the SDK's API: helpers the stand-in ad classes share. */
public final class StandIn {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private StandIn() {}

    /** Runs the task later on the main looper, as the SDK's callbacks arrive. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** An empty ad unit id fails with a LoadAdError; any other id "loads" a plain ad. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Empty ad unit id", DOMAIN);
        }
        return null;
    }

    /** A full-screen ad's show(): reports shown, then dismissed, each posted. */
    public static void show(Supplier<FullScreenContentCallback> callback) {
        post(() -> {
            FullScreenContentCallback shown = callback.get();
            if (shown != null) shown.onAdShowedFullScreenContent();
            post(() -> {
                FullScreenContentCallback dismissed = callback.get();
                if (dismissed != null) dismissed.onAdDismissedFullScreenContent();
            });
        });
    }
}
