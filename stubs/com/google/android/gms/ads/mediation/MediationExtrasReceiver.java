// Stand-in for the Google Mobile Ads SDK interface
// com.google.android.gms.ads.mediation.MediationExtrasReceiver (SDK not served here); it serves no
// real ads.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
