/*
 * Hosts the main screen's four bottom-navigation tabs and swaps a freshly created fragment into
 * frameLayout whenever a tab is selected. Back presses are intercepted in three steps: pop the
 * fragment back stack if it has entries, otherwise return to the home tab, and only from the home
 * tab show an exit dialog. That dialog can close the app's task or, when given a high star rating,
 * send the user to the store listing through a market link with a web fallback.
 */
package com.myapplication.helmentlivewallpaper.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.bottom_navigation_fragments.FourKFragment
import com.myapplication.helmentlivewallpaper.bottom_navigation_fragments.HomeFragment
import com.myapplication.helmentlivewallpaper.bottom_navigation_fragments.PanoramaFragment
import com.myapplication.helmentlivewallpaper.bottom_navigation_fragments.SettingFragment
import com.myapplication.helmentlivewallpaper.databinding.ActivityMainBinding
import com.myapplication.helmentlivewallpaper.databinding.DialogExitWingBinding
import com.myapplication.helmentlivewallpaper.ui.activities.languages.BaseActivity
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences
import com.myapplication.helmentlivewallpaper.utils.setStatusBarColor

class MainActivity : BaseActivity(){
    private lateinit var binding: ActivityMainBinding

    private val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setupBottomNavigation runs, because that method
        // reads binding.bottomNavigation.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, Color.parseColor("#000000"), false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Prepares the shared preferences helper for code that runs after this activity starts.
        MySharedPreferences.initialize(this)

        setupBottomNavigation()
        setupBackButtonHandling()
    }

    private fun setupBottomNavigation() {
        // The listener is registered before the default selection is set, so setting item0
        // afterwards triggers it and loads HomeFragment on first launch.
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            val fragment = when (menuItem.itemId) {
                R.id.item0 -> HomeFragment()
                R.id.item1 -> FourKFragment()
                R.id.item2 -> PanoramaFragment()
                R.id.item3 -> SettingFragment()
                else -> throw IllegalArgumentException("Invalid menu item ID")
            }

            // Each selection builds a new fragment and replaces the old one without
            // addToBackStack, so tab state is not kept and tab switches add no back-stack entries.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit()
            // Returning true lets the navigation bar show the tapped item as selected.
            true
        }
        // Set default selected item
        binding.bottomNavigation.selectedItemId = R.id.item0
    }



    private fun setupBackButtonHandling() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    private fun handleBackPress() {
        // Tab switches here never add back-stack entries, so this branch runs only when some other
        // transaction added one.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            val currentSelection = binding.bottomNavigation.selectedItemId
            if (currentSelection != R.id.item0) {
                // Setting the selection goes through the listener above, so HomeFragment is
                // loaded, and the next back press reaches the exit dialog.
                binding.bottomNavigation.selectedItemId = R.id.item0
            } else {
                showExitDialog()
            }
        }
    }




    private fun showExitDialog() {
        val dialogBinding = DialogExitWingBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close the dialog, so only the two buttons or a
        // store launch take the user away from it.
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.yesExit.setOnClickListener {

            // finishAffinity finishes this activity and the ones below it in the task that share
            // its affinity.
            finishAffinity()
            dialog.dismiss()

        }
        dialogBinding.noExit.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.ratingbar.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating <= 3.0f) {
                Toast.makeText(this, "Thanks", Toast.LENGTH_SHORT).show()
            } else {
                openPlayStore()
            }
        }

        dialog.show()
    }

    // Method used to open the play store directly to the current app's page
    private fun openPlayStore() {
        // Use the current app's package name
        val uri: Uri = Uri.parse("market://details?id=${packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        // The market scheme throws if no app handles it, so the web URL is tried next, and a toast
        // is shown only if that also fails.
        try {
            startActivity(goToMarket)
        } catch (e: Exception) {
            val uriWeb = Uri.parse("https://market.android.com/details?id=${packageName}")
            val goToMarketWeb = Intent(Intent.ACTION_VIEW, uriWeb)

            try {
                startActivity(goToMarketWeb)
            } catch (e: Exception) {
                Toast.makeText(this, "No Application Found to open link", Toast.LENGTH_SHORT).show()
            }
        }
    }


}
