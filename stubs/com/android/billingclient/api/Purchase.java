// Stand-in for Google Play Billing Library's Purchase (not served here). Only
// BillingClient.setPurchaseForTest, a test seam, makes one.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class Purchase {
  public interface PurchaseState {
    int PURCHASED = 1;
  }

  private final String productId;

  Purchase(String productId) {
    this.productId = productId;
  }

  @NonNull
  public List<String> getProducts() {
    return Collections.singletonList(productId);
  }

  public int getPurchaseState() {
    return PurchaseState.PURCHASED;
  }
}
