// Stand-in for Google Play Billing Library's Purchase (not served here). The stand-in BillingClient
// makes none: it holds no purchase.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
  public interface PurchaseState {
    int PURCHASED = 1;
  }

  private final JSONObject json;

  /** jsonPurchaseInfo is the store's purchase record; its "productId" names what was bought. */
  public Purchase(@NonNull String jsonPurchaseInfo, @NonNull String signature) throws JSONException {
    this.json = new JSONObject(jsonPurchaseInfo);
  }

  @NonNull
  public List<String> getProducts() {
    return Collections.singletonList(json.optString("productId"));
  }

  public int getPurchaseState() {
    return PurchaseState.PURCHASED;
  }
}
