// Stand-in for the UMP consent library interface com.google.android.ump.ConsentInformation (not
// served here).
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * This stub declares fewer members than the UMP interface, which also has getConsentStatus(),
 * isConsentFormAvailable() and reset().
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                  @NonNull OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  @NonNull OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    boolean canRequestAds();

    @NonNull
    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@NonNull FormError formError);
    }
}
