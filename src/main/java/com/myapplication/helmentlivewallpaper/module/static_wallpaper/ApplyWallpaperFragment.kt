/*
 * Shows one drawable resource as a rounded preview and lets the user apply it as the home, lock or
 * both-screen wallpaper. The resource id comes in through the argument bundle from newInstance, is
 * read in onCreate and is used by every button handler. Each choice in the bottom sheet checks
 * premium status; other users see an interstitial first, and 200 ms after its callback the same
 * wallpaper routine runs. The home and both-screen paths stretch the image to the display size,
 * the lock path passes the raw resource, and success opens WallpaperSuccessfulActivity with the
 * status text.
 */
package com.myapplication.helmentlivewallpaper.module.static_wallpaper

import android.app.Dialog
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.ads.InterstitialClass
import com.myapplication.helmentlivewallpaper.databinding.BottomSheetBinding
import com.myapplication.helmentlivewallpaper.databinding.FragmentApplyWallpaperBinding
import com.myapplication.helmentlivewallpaper.removeadsPz.BillingUtilsIAP
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity
import com.myapplication.helmentlivewallpaper.utils.toast
import java.io.IOException
import org.chromium.base.ThreadUtils

class ApplyWallpaperFragment : Fragment() {
    private var _binding: FragmentApplyWallpaperBinding? = null
    /**
     * Valid only between onCreateView and the point where _binding is cleared; reading it outside
     * that window throws on the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Holds the drawable resource id from the arguments; handlers assert it non-null, so the
     * fragment must be created through newInstance.
     */
    private var image: Int? = null
    private lateinit var wallpaperManager: WallpaperManager
    /**
     * Message passed to the success screen; each set routine overwrites it just before applying,
     * so the text matches the chosen target.
     */
    private var status: String = ""

    companion object {
        private const val ARG_PARAM1 = "param1"


        @JvmStatic
        fun newInstance(image: Int) =
            ApplyWallpaperFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, image)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no bundle is present, image stays null and any later button press throws.
        arguments?.let {
            image = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApplyWallpaperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wallpaperManager = WallpaperManager.getInstance(requireContext())
        status = getString(R.string.wallpaper_set_successfully)

        binding.previewButton.setOnClickListener {
            openFullViewWallpaper(image!!)
        }

        binding.backButton.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // Builds a new bottom sheet on every tap; each option dismisses the sheet after it has
        // started its set routine.
        binding.setWallpaperBtn.setOnClickListener {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            val dialogBinding = BottomSheetBinding.inflate(layoutInflater)
            dialogBinding.homeScreen.setOnClickListener {
                setHomeScreen()
                bottomSheetDialog.dismiss()
            }
            dialogBinding.lockScreen.setOnClickListener {
                setLockScreen()
                bottomSheetDialog.dismiss()
            }
            dialogBinding.bothScreen.setOnClickListener {
                setBothScreen()
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(dialogBinding.root)
            bottomSheetDialog.show()
        }

        // Loads the resource id straight into the preview and rounds its corners with a 50 px
        // radius.
        Glide.with(this).load(image).transform(RoundedCorners(50)).into(binding.mainImage)
    }

    private fun setHomeScreen() {
        if (BillingUtilsIAP.isPremium()) {
            status = getString(R.string.set_succes_home_wall)
            setHomeScreenWallpaper(image!!)
        } else {
            // Non-premium path: the wallpaper is set only inside the ad callback, so nothing is
            // applied until that callback runs.
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_main)
            )
            {
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {}
                    // The callback can fire after the user has left; getString and requireContext
                    // would throw on a fragment that is no longer added.
                    if (isAdded && !isDetached) {
                        status = getString(R.string.set_succes_home_wall)
                        setHomeScreenWallpaper(image!!)
                    }
                }, 200)

            }


        }
    }

    private fun setLockScreen() {
        if (BillingUtilsIAP.isPremium()) {
            status = getString(R.string.set_succes_lock_wall)
            setLockScreenWallpaper(image!!)

        } else {
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_main)
            ) {
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {}
                    if (isAdded && !isDetached) {

                        status = getString(R.string.set_succes_lock_wall)
                        setLockScreenWallpaper(image!!)
                    }
                }, 200)

            }


        }
    }

    private fun setBothScreen() {
        if (BillingUtilsIAP.isPremium()) {
            status = getString(R.string.set_succes_both_wall)
            setHomeAndLockScreenWallpaper(image!!)
        } else {
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_main)
            )
            {
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {}
                    if (isAdded && !isDetached) {

                        status = getString(R.string.set_succes_both_wall)
                        setHomeAndLockScreenWallpaper(image!!)
                    }
                }, 200)

            }


        }
    }

    private fun openFullViewWallpaper(image: Int) {
        // Uses a full-screen, titleless theme so that the image covers the whole display; the
        // dialog lives only until the close button is pressed.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar)
        dialog.setContentView(R.layout.full_view_static_app_wallpaper)
        dialog.show()

        val fullViewImage: ImageView = dialog.findViewById(R.id.fullViewImage)
        val closeButton: RelativeLayout = dialog.findViewById(R.id.closeButton)

        Glide.with(this).load(image)
            .into(fullViewImage)
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * If scaling yields no bitmap, nothing is set and no success screen opens.
     */
    private fun setHomeScreenWallpaper(imageResId: Int) {
        val bitmap = getScaledBitmap(imageResId)
        bitmap?.let {
            setWallpaper(it, WallpaperManager.FLAG_SYSTEM)
        }
    }

    private fun setLockScreenWallpaper(imageResId: Int) {
        try {
            // Sets the lock screen from the resource as it is, without the screen-size scaling
            // used by the other two paths; the success screen starts only if no IOException is
            // thrown.
            wallpaperManager.setResource(imageResId, WallpaperManager.FLAG_LOCK)
            val intent = Intent(requireContext(), WallpaperSuccessfulActivity::class.java)
            intent.putExtra("status", status)
            startActivity(intent)
        } catch (e: IOException) {
            activity?.let {
                toast(it, "Error Setting Wallpaper")
            }
            e.printStackTrace()
        }
    }

    /**
     * The inner catch only guards the call, because setWallpaper already handles IOException
     * itself and shows the toast.
     */
    private fun setHomeAndLockScreenWallpaper(imageResId: Int) {
        val bitmap = getScaledBitmap(imageResId)
        bitmap?.let {
            try {
                // FLAG_SYSTEM (1) or FLAG_LOCK (2) gives 3, which applies one bitmap to both
                // screens in a single call.
                setWallpaper(it, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every caller in this class passes a flag, so the success screen opens from the first branch;
     * the null branch sets the bitmap without navigating.
     */
    private fun setWallpaper(bitmap: Bitmap, flag: Int? = null) {
        try {
            if (flag != null) {
                // A null crop hint uses the whole bitmap, and true allows the wallpaper to be
                // included in backups.
                wallpaperManager.setBitmap(bitmap, null, true, flag)
                val intent = Intent(requireContext(), WallpaperSuccessfulActivity::class.java)
                intent.putExtra("status", status)
                startActivity(intent)
            } else {
                wallpaperManager.setBitmap(bitmap)
            }
        } catch (e: IOException) {
            activity?.let {
                toast(it, "Error Setting Wallpaper")
            }
            e.printStackTrace()
        }
    }

    /**
     * Decodes the full resource and then makes a second bitmap sized to the screen, so both exist
     * in memory for a moment.
     */
    private fun getScaledBitmap(imageResId: Int): Bitmap {
        val bitmap = BitmapFactory.decodeResource(resources, imageResId)
        // Above API 30, getRealSize gives the full display including system bars; on older
        // versions getMetrics gives the usable display metrics.
        val screenSize = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            Point().apply {
                requireActivity().windowManager.defaultDisplay.getRealSize(this)
            }
        } else {
            DisplayMetrics().run {
                requireActivity().windowManager.defaultDisplay.getMetrics(this)
                Point(widthPixels, heightPixels)
            }
        }
        // Stretches the image to exactly the screen size and ignores its aspect ratio, so a
        // 1000x1000 source on a 1080x2400 screen becomes 1080x2400 with filtering.
        return Bitmap.createScaledBitmap(bitmap, screenSize.x, screenSize.y, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference so that the view hierarchy is not held after the fragment is
        // destroyed.
        _binding = null
    }
}
