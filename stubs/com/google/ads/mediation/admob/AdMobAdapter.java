// Stand-in for the Google Mobile Ads SDK class com.google.ads.mediation.admob.AdMobAdapter (SDK not
// served here): only the key of AdRequest network extras. It serves no real ads.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
