// Stand-in for Google Play Billing Library's QueryPurchasesParams (not served here).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class QueryPurchasesParams {
  private QueryPurchasesParams() {
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    @NonNull
    public Builder setProductType(@NonNull String productType) {
      // The type is ignored here; the library keeps it.
      return this;
    }

    @NonNull
    public QueryPurchasesParams build() {
      return new QueryPurchasesParams();
    }
  }
}
