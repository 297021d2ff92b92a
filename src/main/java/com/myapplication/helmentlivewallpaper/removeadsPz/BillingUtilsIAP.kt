package com.myapplication.helmentlivewallpaper.removeadsPz

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The app's one door to the store's billing client. A user is premium only while the client
 * reports the monthly subscription as bought; nothing stored on the device can make one premium.
 */
object BillingUtilsIAP : PurchasesUpdatedListener {
    private const val MONTHLY_PRODUCT_ID = "monthly_premium"

    private var billingClient: BillingClient? = null
    private var monthlyDetails: ProductDetails? = null
    private var onBuyResult: ((Boolean) -> Unit)? = null

    // Read from other threads (SplashActivity asks on Dispatchers.IO).
    @Volatile
    private var premium = false

    fun isPremium(): Boolean = premium

    /**
     * BaseActivity calls this from every onCreate: the first call builds the client and connects,
     * and each call asks the client again for the bought subscriptions.
     */
    fun init(context: Context) {
        val client = billingClient ?: BillingClient.newBuilder(context.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also { billingClient = it }
        if (client.isReady) {
            queryPurchases(client)
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchases(client)
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryPurchases(client: BillingClient) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        client.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                premium = purchases.any { isMonthlyBought(it) }
            }
        }
    }

    private fun isMonthlyBought(purchase: Purchase) =
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            MONTHLY_PRODUCT_ID in purchase.products

    /**
     * Asks the store for the monthly offer; onPrice gets its recurring price, or null when the store
     * gives none. The offer is kept for buy.
     */
    fun queryMonthlyPrice(onPrice: (String?) -> Unit) {
        val client = billingClient
        if (client == null || !client.isReady) {
            onPrice(null)
            return
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(MONTHLY_PRODUCT_ID)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        client.queryProductDetailsAsync(params) { _, detailsList ->
            monthlyDetails = detailsList.firstOrNull { it.productId == MONTHLY_PRODUCT_ID }
            val phases = monthlyDetails?.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList
            onPrice(phases?.lastOrNull()?.formattedPrice)
        }
    }

    /**
     * Opens the store's purchase of the monthly offer; onResult gets true once the store reports it
     * bought, false when the purchase did not complete.
     */
    fun buy(activity: Activity, onResult: (Boolean) -> Unit) {
        val client = billingClient
        val details = monthlyDetails
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (client == null || details == null || offerToken == null) {
            onResult(false)
            return
        }
        onBuyResult = onResult
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offerToken)
            .build()
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .build()
        val result = client.launchBillingFlow(activity, flowParams)
        // The listener may already have answered; only a flow still waiting is ended here.
        if (result.responseCode != BillingClient.BillingResponseCode.OK && onBuyResult != null) {
            onBuyResult = null
            onResult(false)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val bought = billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases?.any { isMonthlyBought(it) } == true
        if (bought) {
            premium = true
        }
        val callback = onBuyResult
        onBuyResult = null
        callback?.invoke(bought)
    }
}
