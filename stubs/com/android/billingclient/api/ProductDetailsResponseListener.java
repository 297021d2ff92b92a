// Stand-in for Google Play Billing Library's ProductDetailsResponseListener (not served here).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface ProductDetailsResponseListener {
  void onProductDetailsResponse(@NonNull BillingResult billingResult,
      @NonNull List<ProductDetails> productDetailsList);
}
