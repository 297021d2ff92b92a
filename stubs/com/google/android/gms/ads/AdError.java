// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdError (SDK not served
// here); it serves no real ads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @NonNull
    public String getMessage() { return message; }

    @NonNull
    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
