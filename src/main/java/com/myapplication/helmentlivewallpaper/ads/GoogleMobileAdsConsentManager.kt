package com.myapplication.helmentlivewallpaper.ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's ad consent through the UMP consent library. One instance per process.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** True once the stored consent allows ad requests. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** True when the app must offer a privacy options entry. */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information, shows the consent form when one is required, then calls
     * [onConsentGathered] once with the error, or null when there was none.
     */
    fun gatherConsent(activity: Activity, onConsentGathered: (FormError?) -> Unit) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentGathered(formError)
                }
            },
            { requestError -> onConsentGathered(requestError) }
        )
    }

    companion object {
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: GoogleMobileAdsConsentManager(context.applicationContext).also { instance = it }
    }
}
