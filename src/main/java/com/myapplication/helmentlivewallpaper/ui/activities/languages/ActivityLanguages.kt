package com.myapplication.helmentlivewallpaper.ui.activities.languages

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.ads.nativead.NativeAdView
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ads.AdManager
import com.myapplication.helmentlivewallpaper.ads.nativeads.NativeAdsUtil
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.activities.onboarding.OnBoardingActivity
import java.util.Locale

/**
 * Lists the languages the app ships strings for; each radio button's tag is its language code.
 * Done saves the choice. Opened from the splash (origin = splash) it goes on to onboarding;
 * otherwise it returns RESULT_OK when the language changed, so the opener recreates itself.
 */
class ActivityLanguages : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_languages)

        val group = ActivityCompat.requireViewById<RadioGroup>(this, R.id.languages_group)
        val current = savedLanguage(this) ?: Locale.getDefault().language
        val currentButton = group.findViewWithTag<RadioButton>(current)
            ?: group.getChildAt(0) as RadioButton
        currentButton.isChecked = true

        ActivityCompat.requireViewById<Button>(this, R.id.languages_done).setOnClickListener {
            val checked = ViewCompat.requireViewById<RadioButton>(group, group.checkedRadioButtonId)
            val chosen = checked.tag as String
            val changed = chosen != savedLanguage(this)
            saveLanguage(this, chosen)
            if (intent.getStringExtra("origin") == "splash") {
                startActivity(Intent(this, OnBoardingActivity::class.java))
            } else if (changed) {
                setResult(RESULT_OK)
            }
            finish()
        }

        showNativeAd(ActivityCompat.requireViewById(this, R.id.languages_native_ad))
    }

    /** Shows the ad SplashActivity preloaded; premium users, and a missing ad, leave no slot. */
    private fun showNativeAd(container: FrameLayout) {
        val nativeAd = AdManager.getNativeAdLan()
        if (BillingUtilsIAP.isPremium() || nativeAd == null) {
            container.visibility = View.GONE
            return
        }
        val adView = layoutInflater.inflate(R.layout.ads_google_small_native, container, false)
            as NativeAdView
        NativeAdsUtil.populateUnifiedNativeAdView(nativeAd, adView)
        container.addView(adView)
    }
}
