// Stand-in for Google Play Billing Library's QueryProductDetailsParams (not served here).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public final class QueryProductDetailsParams {
  final List<Product> products;

  private QueryProductDetailsParams(List<Product> products) {
    this.products = products;
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<Product> products;

    private Builder() {
    }

    @NonNull
    public Builder setProductList(@NonNull List<Product> productList) {
      this.products = productList;
      return this;
    }

    @NonNull
    public QueryProductDetailsParams build() {
      return new QueryProductDetailsParams(products);
    }
  }

  public static final class Product {
    final String productId;

    private Product(String productId) {
      this.productId = productId;
    }

    @NonNull
    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private String productId;

      private Builder() {
      }

      @NonNull
      public Builder setProductId(@NonNull String productId) {
        this.productId = productId;
        return this;
      }

      @NonNull
      public Builder setProductType(@NonNull String productType) {
        // The type is dropped in this stub; the library keeps it and sends it with the query.
        return this;
      }

      @NonNull
      public Product build() {
        return new Product(productId);
      }
    }
  }
}
