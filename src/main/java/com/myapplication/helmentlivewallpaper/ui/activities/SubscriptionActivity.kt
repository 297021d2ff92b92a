/*
 * Runs the monthly subscription screen. onCreate asks BillingUtilsIAP for the price, which also
 * stores the offer that buy needs, and wires the buy, link and cancel controls. Until that answer
 * arrives, or when the store gives no offer, a buy tap gets false and a toast. Cancel, back and a
 * completed purchase all go through close.
 */
package com.myapplication.helmentlivewallpaper.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.databinding.SubscriptionLayoutBinding
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.activities.languages.BaseActivity
import com.myapplication.helmentlivewallpaper.utils.Permissions
import com.myapplication.helmentlivewallpaper.utils.toast

/**
 * The monthly offer. Opened from the launch flow (source = SplashActivity), close and back go on to
 * PermissionsActivity or MainActivity; opened from inside the app they just go back.
 */
class SubscriptionActivity : BaseActivity() {
    private val binding by lazy { SubscriptionLayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A price is shown only when the store gives one.
        binding.monthlyPrice.visibility = View.GONE
        binding.monthlyPerMonth.visibility = View.GONE
        // queryMonthlyPrice answers null at once when the billing client isn't connected, leaving
        // the price hidden. A price can arrive on another thread, hence runOnUiThread.
        BillingUtilsIAP.queryMonthlyPrice { price ->
            if (price != null) {
                runOnUiThread {
                    binding.monthlyPrice.text = price
                    binding.monthlyPrice.visibility = View.VISIBLE
                    binding.monthlyPerMonth.visibility = View.VISIBLE
                }
            }
        }

        binding.premiumCardBtn.setOnClickListener { buy() }
        binding.monthlyBtn.setOnClickListener { buy() }
        binding.privacyPolicyBtn.setOnClickListener {
            openPage(getString(R.string.screens_url_privacy_policy))
        }
        binding.termOfUseBtn.setOnClickListener {
            openPage(getString(R.string.screens_url_terms_of_use))
        }
        binding.cancelBtn.setOnClickListener { close() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })
    }

    private fun buy() {
        BillingUtilsIAP.buy(this) { bought ->
            runOnUiThread {
                // On false the screen stays open with a toast, so the user can try again.
                if (bought) close() else toast(getString(R.string.screens_purchase_not_completed))
            }
        }
    }

    private fun openPage(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            toast(getString(R.string.screens_no_app_to_open_link))
        }
    }

    private fun close() {
        // Without the extra, or with any other source, close only finishes and returns to the
        // screen below.
        if (intent.getStringExtra("source") == "SplashActivity") {
            // Notification permission decides the next screen: when it is granted, close goes
            // straight to MainActivity.
            val next = if (Permissions.hasPermissionNotification(this)) {
                MainActivity::class.java
            } else {
                PermissionsActivity::class.java
            }
            startActivity(Intent(this, next))
        }
        finish()
    }
}
