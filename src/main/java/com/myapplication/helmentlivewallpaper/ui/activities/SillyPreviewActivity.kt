/*
 * Previews one animation and lets the user set it as the live wallpaper run by
 * SillyWallpaperService. onCreate plays the animation named by the "selected_giff" extra, wires
 * the back and apply buttons, and shows a native ad unless the user is premium. On apply, if the
 * service is already running, a dialog only saves the selection under "KEY_SELECTED_GIF" and opens
 * the success screen. Otherwise the selection is saved and the system live-wallpaper chooser is
 * launched. Its outcome is read from the static ApplyLiveWallpaperFragment.isWallpaperChanged
 * flag, which is cleared before the launch and again after it is read.
 */
package com.myapplication.helmentlivewallpaper.ui.activities

import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ads.NativeAdsManager
import com.myapplication.helmentlivewallpaper.databinding.ActivitySillyPreviewBinding
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.lottie_service.SillyWallpaperService
import com.myapplication.helmentlivewallpaper.ui.activities.languages.BaseActivity
import com.myapplication.helmentlivewallpaper.utils.PrefUtils
import com.myapplication.helmentlivewallpaper.utils.setStatusBarColor

class SillyPreviewActivity : BaseActivity() {
    private lateinit var binding: ActivitySillyPreviewBinding
    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires. The result code is ignored; only the shared flag decides
     * whether the success screen opens, and resetting it keeps a later return from reusing the
     * same value.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (ApplyLiveWallpaperFragment.isWallpaperChanged) {
                ApplyLiveWallpaperFragment.isWallpaperChanged = false
                val intent = Intent(this, WallpaperSuccessfulActivity::class.java)
                intent.putExtra("status", resources.getString(R.string.set_wallpaper_successfully))
                startActivity(intent)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySillyPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, Color.parseColor("#000000"), false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The extra is used directly as the animation resource; the same integer is later stored
        // as the selected GIF, so preview and wallpaper use one value.
        binding.animationView.setAnimation(intent.getIntExtra("selected_giff", 0))
        setClickData()

        // Premium users get the ad container hidden entirely; everyone else gets the "small"
        // native ad loaded into it.
        if (BillingUtilsIAP.isPremium()) {
            binding.nativeAd.visibility = View.GONE
        } else {
            NativeAdsManager.loadNativeAd(this, binding.nativeAd, "small")
        }
    }

    private fun setClickData() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnApply.setOnClickListener {
            applyAnimation()
        }

    }

    private fun applySelectedWallpaper() {
        val selectedPosition = intent.getIntExtra("selected_position", -1)
        if (selectedPosition != -1) {
            PrefUtils.setInt(applicationContext, "KEY_SELECTED_GIF", selectedPosition)
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(
                        this@SillyPreviewActivity,
                        SillyWallpaperService::class.java
                    )
                )
            }
            startActivity(intent)
            Toast.makeText(this, "Wallpaper applied!", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Failed to apply wallpaper.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun applyAnimation() {
        // If our wallpaper service is already active, only the selected GIF needs to change
        if (isServiceRunning(SillyWallpaperService::class.java)) {
            showDialogBox()
        } else {
            startWallpaperService()
        }
    }

    /**
     * Matches by fully qualified class name against each running service entry; Integer.MAX_VALUE
     * asks for every entry the system will return.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // On newer Android versions this call reports only the caller's own services, which still
        // covers this check because the service belongs to this app.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    private fun showDialogBox() {

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.live_wallpaper))
        builder.setMessage(getString(R.string.do_you_want_to))
        // Because the service is already the active wallpaper, no chooser is launched; the change
        // rests only on the updated preference. The intent read here is still the activity's
        // launch intent, since the local one is declared below.
        builder.setPositiveButton(getString(R.string.change)) { dialog, _ ->

            PrefUtils.setInt(
                this,
                "KEY_SELECTED_GIF",
                intent.getIntExtra("selected_giff", 0)
            )
            // This local intent shadows Activity.intent for the rest of the lambda.
            val intent = Intent(this, WallpaperSuccessfulActivity::class.java)
            intent.putExtra("status", resources.getString(R.string.set_wallpaper_successfully))
            startActivity(intent)
            dialog.dismiss()

        }
        // Cancel leaves the stored selection untouched.
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()

    }

    private fun startWallpaperService() {
        // Cleared first so that only a change recorded during this chooser session can open the
        // success screen when the result callback runs.
        ApplyLiveWallpaperFragment.isWallpaperChanged = false
        PrefUtils.setInt(
            this,
            "KEY_SELECTED_GIF",
            intent.getIntExtra("selected_giff", 0)
        )
        val componentName = ComponentName(
            this@SillyPreviewActivity,
            SillyWallpaperService::class.java
        )
        // Declared after the preference write, so the write above still reads the activity's
        // launch intent rather than this one.
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
            putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                componentName
            )
        }
        // Throws ActivityNotFoundException when no app handles the live-wallpaper change action;
        // the user then sees a not-supported dialog and the error is logged.
        try {
            getResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            android.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.wallpaper_not_supported))
                .setMessage(getString(R.string.wallpaper_not_supported_message))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }.show()
            Log.d("TAG", e.toString())
        }
    }
}
