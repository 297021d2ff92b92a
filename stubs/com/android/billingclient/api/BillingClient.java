// Stand-in for Google Play Billing Library's BillingClient (com.android.billingclient.api), which
// is not served here. It answers unpaid: it holds no purchase, and a purchase it is asked for does
// not complete. Only test code may make it report a purchase (setPurchaseForTest).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

  private static final List<BillingClient> clients = new ArrayList<>();
  @Nullable private static String testPurchasedProductId;

  private final PurchasesUpdatedListener listener;
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  @NonNull
  public static Builder newBuilder(@NonNull Context context) {
    return new Builder();
  }

  /**
   * Test seam, for test code only: makes the stand-in hold a bought purchase of productId, and
   * reports it to every client's listener as a completed purchase. Null makes it hold none again.
   */
  public static void setPurchaseForTest(@Nullable String productId) {
    testPurchasedProductId = productId;
    if (productId != null) {
      for (BillingClient client : new ArrayList<>(clients)) {
        client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
            Collections.singletonList(new Purchase(productId)));
      }
    }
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
    List<Purchase> purchases = testPurchasedProductId == null
        ? Collections.<Purchase>emptyList()
        : Collections.singletonList(new Purchase(testPurchasedProductId));
    responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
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
      BillingClient client = new BillingClient(listener);
      clients.add(client);
      return client;
    }
  }
}
