/*
 * Shows the settings tab and routes each tap on its rows to an activity, a store or web link, a
 * share sheet or the wallpaper removal helper. onViewCreated hides the premium card for premium
 * users and makes the fragment the click listener of every row. onClick then picks the action by
 * comparing the tapped view with the binding's views. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.myapplication.helmentlivewallpaper.bottom_navigation_fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.databinding.FragmentSettingBinding
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service.WallpaperUtils
import com.myapplication.helmentlivewallpaper.ui.activities.SettingActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SubscriptionActivity
import com.myapplication.helmentlivewallpaper.ui.activities.languages.ActivityLanguages
import com.myapplication.helmentlivewallpaper.utils.disableViewForOneSecond
import com.myapplication.helmentlivewallpaper.utils.toast

/**
 * The settings tab. Privacy policy, rate, update, share and more apps work as in SettingActivity;
 * a language changed on ActivityLanguages recreates the host activity, so it shows the language.
 */
class SettingFragment : Fragment(), View.OnClickListener {
    private var _binding: FragmentSettingBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView; onViewCreated and the clicks
     * run only in between.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a field so it exists before the fragment starts, which
     * registerForActivityResult requires; any result other than RESULT_OK is ignored.
     */
    private val languageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // activity is null once the fragment is detached, so a late result recreates
                // nothing.
                activity?.recreate()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked once per view creation, so after a purchase the card stays shown until the view
        // is created again.
        if (BillingUtilsIAP.isPremium()) {
            binding.premiumCardBtn.visibility = View.GONE
        }
        binding.btnSetting.setOnClickListener(this)
        binding.language.setOnClickListener(this)
        binding.deActivateWall.setOnClickListener(this)
        binding.premiumCardBtn.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.rateApp.setOnClickListener(this)
        binding.updateApp.setOnClickListener(this)
        binding.shareApp.setOnClickListener(this)
        binding.moreApp.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views compare by identity, so a null or unknown view matches no branch and the tap is
        // ignored.
        when (v) {
            binding.btnSetting -> startActivity(Intent(requireContext(), SettingActivity::class.java))

            binding.language -> languageResult.launch(Intent(requireContext(), ActivityLanguages::class.java))

            binding.deActivateWall -> WallpaperUtils.removeWallpaper(requireContext())

            binding.premiumCardBtn -> startActivity(Intent(requireContext(), SubscriptionActivity::class.java))

            binding.privacyPolicy -> openLink(v, getString(R.string.screens_url_privacy_policy))

            binding.moreApp -> openLink(v, "https://play.google.com/store/apps/dev?id=DEVELOPER_ID")

            // Both rows open the store page for this app's package name.
            binding.rateApp, binding.updateApp -> rateUs(v)

            binding.shareApp -> shareApp(v)
        }
    }

    private fun openLink(view: View, url: String) {
        requireContext().disableViewForOneSecond(view, 1000L)
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        } catch (anfe: ActivityNotFoundException) {
            // Only a missing handler is caught here; any other launch failure propagates.
            requireContext().toast("Couldn't launch the market")
        }
    }

    /** Tries the market scheme first and falls back to the web address, as SettingActivity does. */
    private fun rateUs(view: View) {
        requireContext().disableViewForOneSecond(view, 1000L)
        val packageName = requireContext().packageName
        try {
            // If no app handles the market scheme, the second try opens the same package id over
            // https; the toast shows only when both attempts fail.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: Exception) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://market.android.com/details?id=$packageName")))
            } catch (ex: Exception) {
                requireContext().toast("No Application Found to open link")
            }
        }
    }

    private fun shareApp(view: View) {
        requireContext().disableViewForOneSecond(view, 1000L)
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // The text is the app name and a colon on one line, then the store details address ending
        // in this package name.
        val shareMessage = getString(R.string.app_name) + ":\n" +
            "https://play.google.com/store/apps/details?id=" + requireContext().packageName
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_app)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment itself lives on, for
        // example on the back stack.
        _binding = null
    }
}
