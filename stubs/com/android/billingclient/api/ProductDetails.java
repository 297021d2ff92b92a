// Stand-in for Google Play Billing Library's ProductDetails (not served here). Its one
// subscription offer names no price: the stand-in knows none.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
  private final String productId;

  ProductDetails(String productId) {
    this.productId = productId;
  }

  @NonNull
  public String getProductId() {
    return productId;
  }

  @Nullable
  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return Collections.singletonList(new SubscriptionOfferDetails());
  }

  public static final class SubscriptionOfferDetails {
    SubscriptionOfferDetails() {
    }

    @NonNull
    public String getOfferToken() {
      return "stand-in-offer";
    }

    @NonNull
    public PricingPhases getPricingPhases() {
      return new PricingPhases();
    }
  }

  public static final class PricingPhases {
    PricingPhases() {
    }

    @NonNull
    public List<PricingPhase> getPricingPhaseList() {
      // Always empty in this stub, so no price can be read; the library lists each offer's pricing
      // phases.
      return Collections.emptyList();
    }
  }

  public static final class PricingPhase {
    private PricingPhase() {
    }

    @NonNull
    public String getFormattedPrice() {
      return "";
    }
  }
}
