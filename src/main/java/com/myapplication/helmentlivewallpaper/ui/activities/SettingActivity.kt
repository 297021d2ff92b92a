/*
 * Settings screen that sends the clicks of six buttons through one onClick handler. Each action
 * except back first disables its view for 1000 ms, then starts an external intent: a
 * privacy-policy page, a developer page, the store listing for rating or updating, or a share
 * chooser. The store and share links are built from the fixed PACKAGE_NAME constant, not from the
 * running app's package name, and the market links fall back to a web URL when no store app
 * handles them.
 */
package com.myapplication.helmentlivewallpaper.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.databinding.ActivitySettingBinding
import com.myapplication.helmentlivewallpaper.utils.disableViewForOneSecond
import com.myapplication.helmentlivewallpaper.utils.setStatusBarColor
import com.myapplication.helmentlivewallpaper.utils.toast

class SettingActivity : AppCompatActivity(),View.OnClickListener {
     private val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBarColor(this, Color.parseColor("#000000"), false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding.backButton.setOnClickListener (this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.updateApp.setOnClickListener(this)
        binding.moreApp.setOnClickListener(this)
        binding.rateApp.setOnClickListener(this)
        binding.shareApp.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the binding's views by equality, and any other view is
        // ignored; updateApp and rateApp both lead to rateUs.
        when(v){
            binding.backButton -> finish()

            binding.privacyPolicy -> privacyPolicy(binding.privacyPolicy)

            binding.updateApp -> rateUs(binding.updateApp)

            binding.moreApp -> moreApp(binding.moreApp)

            binding.rateApp -> rateUs(binding.rateApp)

            binding.shareApp -> shareApp(binding.shareApp)

        }
    }
    private fun privacyPolicy(view: View){
        // Disable views for one second
      disableViewForOneSecond(view, 1000L)

        // Only ActivityNotFoundException is caught here and in moreApp, while rateUs catches any
        // Exception.
        try {
            val goToPrivacyPolicy = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://privacy.example/privacy-policy.html"))
            startActivity(goToPrivacyPolicy)
        } catch (anfe: ActivityNotFoundException) {
            this@SettingActivity.toast("Couldn't launch the market")
        }
    }
    private fun moreApp(view: View){

         disableViewForOneSecond(view, 1000L)

        try {
            val goToMorePolicy = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"))
            startActivity(goToMorePolicy)
        } catch (anfe: ActivityNotFoundException) {
            this@SettingActivity.toast("Couldn't launch the market")
        }

    }
    private fun rateUs(view: View){

          disableViewForOneSecond(view, 1000L)

        // Both intents are built up front; the web intent is used only if the market intent
        // throws.
        val uri = Uri.parse("market://details?id=$PACKAGE_NAME")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        val uriWeb = Uri.parse("https://market.android.com/details?id=$PACKAGE_NAME")
        val goToMarketWeb = Intent(Intent.ACTION_VIEW, uriWeb)

        try{

            startActivity(goToMarket)

        }catch (e:Exception){
            try {
                startActivity(goToMarketWeb)
            }catch (ex:Exception) {
                toast("No Application Found to open link")
            }
        }

    }
    private fun shareApp(view: View){

         disableViewForOneSecond(view, 1000L)

        val sharingIntent = Intent()

        sharingIntent.action = Intent.ACTION_SEND

        sharingIntent.type = "text/plain"

        // trimIndent strips the shared indentation and the blank first and last lines, so the
        // message has two lines: the app name followed by a colon, then the store URL.
        val shareMessage = """
            ${this@SettingActivity.getString(R.string.app_name)}:
            https://play.google.com/store/apps/details?id=$PACKAGE_NAME
            """.trimIndent()
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)

        // The chooser lets the user pick the target app each time; unlike the other actions, this
        // start is not wrapped in a try.
        startActivity(
            Intent.createChooser(
                sharingIntent, getString(R.string.share_app)
            )
        )

    }
   companion object{
       /**
        * Used by rateUs and shareApp to build the store and share links.
        */
       private const val PACKAGE_NAME = "com.helmeteyes.smileyeyes.livewallpapers.prankeyes.funkysmiles.staringeyes"

       private const val TAG = "SettingActivity"

   }

}
