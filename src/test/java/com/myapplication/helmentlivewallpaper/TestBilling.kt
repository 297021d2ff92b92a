package com.myapplication.helmentlivewallpaper

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import org.robolectric.RuntimeEnvironment

/**
 * Test code alone makes a user premium: it hands BillingUtilsIAP a billing client that reports the
 * monthly subscription as bought. unpaid() puts the stand-in back. Call one of them in @Before,
 * since BillingUtilsIAP is an object that outlives a test.
 */
object TestBilling {
    private class PaidClient : BillingClient(BillingUtilsIAP) {
        override fun queryPurchasesAsync(params: QueryPurchasesParams, responseListener: PurchasesResponseListener) {
            val bought = Purchase("""{"productId":"monthly_premium"}""", "")
            super.queryPurchasesAsync(params) { result, _ ->
                responseListener.onQueryPurchasesResponse(result, listOf(bought))
            }
        }
    }

    fun paid() = use(PaidClient().apply { startConnection(NoListener) })

    fun unpaid() = use(null)

    private fun use(client: BillingClient?) {
        BillingUtilsIAP::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
            .set(BillingUtilsIAP, client)
        BillingUtilsIAP::class.java.getDeclaredField("premium").apply { isAccessible = true }
            .setBoolean(BillingUtilsIAP, false)
        BillingUtilsIAP.init(RuntimeEnvironment.getApplication() as Context)
    }

    private object NoListener : com.android.billingclient.api.BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {}
        override fun onBillingServiceDisconnected() {}
    }
}
