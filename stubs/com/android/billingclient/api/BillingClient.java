// Stand-in for Google Play Billing Library's BillingClient (com.android.billingclient.api), which
// is not served here. It answers unpaid: it holds no purchase, and a purchase it is asked for does
// not complete.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers every call at once, on the calling thread.
 */
public class BillingClient {

  public interface BillingResponseCode {
    int OK = 0;
    int USER_CANCELED = 1;
    int ITEM_UNAVAILABLE = 4;
  }

  public interface ProductType {
    String SUBS = "subs";
  }

  private final PurchasesUpdatedListener listener;
  private boolean ready;

  protected BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  @NonNull
  public static Builder newBuilder(@NonNull Context context) {
    return new Builder();
  }

  public boolean isReady() {
    return ready;
  }

  public void startConnection(@NonNull BillingClientStateListener stateListener) {
    ready = true;
    stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
  }

  /** Each product asked for comes back with one offer that names no price. */
  public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params,
      @NonNull ProductDetailsResponseListener responseListener) {
    List<ProductDetails> details = new ArrayList<>();
    for (QueryProductDetailsParams.Product product : params.products) {
      details.add(new ProductDetails(product.productId));
    }
    responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
  }

  public void queryPurchasesAsync(@NonNull QueryPurchasesParams params,
      @NonNull PurchasesResponseListener responseListener) {
    responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK),
        Collections.<Purchase>emptyList());
  }

  /** The flow "opens", and its end is reported to the listener: the item can't be bought here. */
  @NonNull
  public BillingResult launchBillingFlow(@NonNull Activity activity,
      @NonNull BillingFlowParams params) {
    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE), null);
    return new BillingResult(BillingResponseCode.OK);
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    private Builder() {
    }

    @NonNull
    public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    @NonNull
    public Builder enablePendingPurchases() {
      return this;
    }

    @NonNull
    public BillingClient build() {
      return new BillingClient(listener);
    }
  }
}
