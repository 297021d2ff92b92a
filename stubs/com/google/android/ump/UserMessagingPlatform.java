// Stand-in for the UMP consent library class com.google.android.ump.UserMessagingPlatform (not
// served here). No consent form is needed: the form step reports done without an error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                             @NonNull OnConsentInfoUpdateSuccessListener onSuccess,
                                             @NonNull OnConsentInfoUpdateFailureListener onFailure) {
            // Reports success without the server request UMP makes.
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            // Fixed here; UMP answers from gathered consent.
            return true;
        }

        @NonNull
        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    };

    private UserMessagingPlatform() {}

    @NonNull
    public static ConsentInformation getConsentInformation(@NonNull Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(@NonNull Activity activity,
                                                        @NonNull ConsentForm.OnConsentFormDismissedListener listener) {
        // Never shows a form, unlike UMP when consent is required.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
