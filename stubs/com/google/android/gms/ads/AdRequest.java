// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdRequest (SDK not served
// here); it serves no real ads.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(@NonNull Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
    }

    @Nullable
    public <T extends MediationExtrasReceiver> Bundle getNetworkExtrasBundle(@NonNull Class<T> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    /**
     * This stub's Builder offers only network extras and build(), while the SDK's Builder also
     * sets keywords, a content URL and more.
     */
    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<? extends MediationExtrasReceiver> adapterClass,
                                              @NonNull Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
