// Stand-in for Google Play Billing Library's BillingClientStateListener (not served here).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
  void onBillingSetupFinished(@NonNull BillingResult billingResult);

  void onBillingServiceDisconnected();
}
